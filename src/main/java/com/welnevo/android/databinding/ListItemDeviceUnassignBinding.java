/*
 * Binds one device row's views to a DevicesDetailsUserListItemViewModel. setVariable stores the
 * model and observes it, onChangeViewModel turns each reported property into a bit in mDirtyFlags,
 * and executeBindings later reads only the properties whose bits are set and writes them to the
 * matching views. Every read and write of the flags happens under the instance lock, and
 * executeBindings takes and clears them in one step. Bit 0x1 stands for the model itself and 0x20
 * for a full invalidate, so each update mask includes both. Instances come only from bind(), which
 * checks the root view's tag first.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.details.devices.DevicesDetailsUserListItemViewModel;

public final class ListItemDeviceUnassignBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id imageDeviceType to slot 6 of the array mapBindings returns. No expression in
     * executeBindings writes that view, so the constructor does not clear its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageDeviceType, 6);
    }
    // views
    public final TextView unassignButton;
    public final TextView nameText;
    public final FrameLayout deviceTypeFrame;
    private final LinearLayout rootLayout;
    private final ImageView deviceTypeImage;
    private final ImageView badgeImage;
    private final TextView dateText;
    // variables
    private DevicesDetailsUserListItemViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    private ListItemDeviceUnassignBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields. Slot 0 is the one that updateRegistration
        // and onFieldChange use for the view model.
        super(bindingComponent, root, 1);
        // 7 is the slot count, 0 to 6. Each cast below must match the view type at its slot, or
        // construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.unassignButton = (TextView) bindings[5];
        this.unassignButton.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.deviceTypeFrame = (FrameLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceTypeImage = (ImageView) bindings[1];
        this.deviceTypeImage.setTag(null);
        this.badgeImage = (ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        // mark every binding as dirty
        synchronized(this) {
            // Only bit 0x20 is set here, replacing the -1 initializer. Every mask in executeBindings() includes
            // 0x20, so the first pass writes all views whatever the view model holds.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
    /**
     * True while any dirty bit is still waiting for executeBindings() to consume it.
     */
    @Override
    public void invalidateAll() {
        // Resetting to 0x20 drops any single-property bits. That loses nothing, because 0x20 alone
        // re-runs every block in executeBindings.
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setVariable or recognized property change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // An object of another type throws ClassCastException here, before the field or the flags
        // change. On success it returns true; ids other than BR.viewModel return false.
        DevicesDetailsUserListItemViewModel viewModel = (DevicesDetailsUserListItemViewModel) object;
        // Puts the model in observed slot 0, the slot onFieldChange routes to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 alone selects every read in executeBindings, because each mask contains it.
            mDirtyFlags |= 0x1L;
        }
        // viewModel
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // For example, a name change (case 126) sets only 0x8. In executeBindings 0x8 matches 0x29
        // but not 0x21, 0x23, 0x25 or 0x31, so only nameText is rewritten. Field ids not listed
        // set no bit and return false.
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: { // badgingVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 75: { // drawable
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 108: { // lastActiveDateTime
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and zeroing under one lock means a change that arrives while the views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null: a null listener, null strings,
        // resource id 0 for the image, and visibility 0, which equals View.VISIBLE.
        android.view.View.OnClickListener viewModelOnClickListenerUnassign = null;
        java.lang.String viewModelLastActiveDateTime = null;
        int viewModelBadgingVisibility = 0;
        int viewModelDrawable = 0;
        java.lang.String viewModelName = null;
        java.lang.String dateTextString = null;
        com.welnevo.android.controller.users.details.devices.DevicesDetailsUserListItemViewModel viewModel = this.viewModel;

        // 0x3f covers all six bits. With no bits set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x29L) != 0) && (viewModel != null)) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.lastActiveDateTime
                    viewModelLastActiveDateTime = viewModel.getLastActiveDateTime();
                }

                // Formatted whenever 0x31 matches, even when the model is null, in which case null
                // is passed as the format argument.
                dateTextString = dateText.getResources().getString(R.string.user_details_devices_date, viewModelLastActiveDateTime);
            }
            if (((dirtyFlags & 0x25L) != 0) && (viewModel != null)) {
                // read viewModel.badgingVisibility
                viewModelBadgingVisibility = viewModel.getBadgingVisibility();
            }
            if (((dirtyFlags & 0x21L) != 0) && (viewModel != null)) {
                // read viewModel.onClickListenerUnassign
                viewModelOnClickListenerUnassign = viewModel.onClickListenerUnassign();
            }
            if (((dirtyFlags & 0x23L) != 0) && (viewModel != null)) {
                // read viewModel.drawable
                viewModelDrawable = viewModel.getDrawable();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null listener is passed straight through when there is no model.
            this.unassignButton.setOnClickListener(viewModelOnClickListenerUnassign);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.deviceTypeImage.setImageResource(viewModelDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.badgeImage.setVisibility(viewModelBadgingVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextString);
        }
    }
    /**
     * The only way shown to create this binding, since the constructor is private.
     */
    public static ListItemDeviceUnassignBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag marks the root of this layout. Any other tag, including null, throws
        // before a binding is created.
        if (!"layout/list_item_device_unassign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDeviceUnassignBinding(bindingComponent, view);
    }
}
