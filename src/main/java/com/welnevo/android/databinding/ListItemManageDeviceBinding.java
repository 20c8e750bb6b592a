/*
 * Binds one selectable device row to a SecurityPrivateBrowsingDevicesListItemViewModel.
 * setVariable stores the model and observes it in slot 0, onChangeViewModel records which property
 * changed as a dirty bit, and executeBindings clears the bits and rewrites only the affected
 * views. Both the selected state and the click listener go to the root layout. Bit 0x1 marks a new
 * model and 0x10 a full invalidate, and each mask in executeBindings contains both.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.SecurityPrivateBrowsingDevicesListItemViewModel;

public final class ListItemManageDeviceBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the view with id imageview, exposed as selectedIndicator. No expression
        // writes it, so the constructor does not clear its tag.
        sViewsWithIds.put(R.id.imageview, 3);
    }
    // views
    public final ImageView deviceIcon;
    public final ImageView selectedIndicator;
    private final LinearLayout rootLayout;
    public final TextView deviceNameText;
    // variables
    private SecurityPrivateBrowsingDevicesListItemViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    private ListItemManageDeviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // There are 4 slots: the root at 0, the icon at 1, the name text at 2, and the id-mapped
        // view at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.deviceIcon = (ImageView) bindings[1];
        this.deviceIcon.setTag(null);
        this.selectedIndicator = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceNameText = (TextView) bindings[2];
        this.deviceNameText.setTag(null);
        setRootTag(root);
        // mark every binding as dirty
        synchronized(this) {
            // 16 is bit 0x10. Every mask in executeBindings() contains it, so the first pass writes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending single-property bits with 0x10, which alone re-runs every
            // block.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (variableId != BR.viewModel) {
            return false;
        }
        SecurityPrivateBrowsingDevicesListItemViewModel viewModel = (SecurityPrivateBrowsingDevicesListItemViewModel) object;
        // Slot 0 is the one onFieldChange passes to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes all four bound values.
            mDirtyFlags |= 0x1L;
        }
        // viewModel
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // The bits are: isSelected 0x2, drawable 0x4, name 0x8. For example, an isSelected change
        // sets 0x2, which matches only 0x13, so the pass calls setSelected on rootLayout and
        // nothing else. Unlisted ids return false.
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 75: { // drawable
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 106: { // isSelected
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 126: { // name
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null-model defaults: resource id 0 for the icon, a null listener, false selection, and a
        // null name.
        int viewModelDrawable = 0;
        android.view.View.OnClickListener viewModelOnClickListenerDevice = null;
        boolean viewModelIsSelected = false;
        java.lang.String viewModelName = null;
        com.welnevo.android.controller.home.security.privatebrowsing.devices.SecurityPrivateBrowsingDevicesListItemViewModel viewModel = this.viewModel;

        // 0x1f is all five bits. An empty set skips every read and write.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) {
                // read viewModel.drawable
                viewModelDrawable = viewModel.getDrawable();
            }
            if (((dirtyFlags & 0x11L) != 0) && (viewModel != null)) {
                // read viewModel.onClickListenerDevice
                viewModelOnClickListenerDevice = viewModel.onClickListenerDevice();
            }
            if (((dirtyFlags & 0x19L) != 0) && (viewModel != null)) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            if (((dirtyFlags & 0x13L) != 0) && (viewModel != null)) {
                // read viewModel.isSelected
                viewModelIsSelected = viewModel.getIsSelected();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.deviceIcon.setImageResource(viewModelDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Clicks and selection both target the root layout, not the id-mapped indicator.
            this.rootLayout.setOnClickListener(viewModelOnClickListenerDevice);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // This gets false when the model is null, so a row with no model shows as unselected.
            this.rootLayout.setSelected(viewModelIsSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelName);
        }
    }
    public static ListItemManageDeviceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, including null, throws before construction.
        if (!"layout/list_item_manage_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemManageDeviceBinding(bindingComponent, view);
    }
}
