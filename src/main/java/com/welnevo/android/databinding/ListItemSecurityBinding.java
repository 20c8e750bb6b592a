/*
 * Binds one security list row to a SecurityListItemViewModel: an icon, a title, the status text
 * and its color, the usage text and its container's visibility, and a caution icon's visibility.
 * setVariable stores and observes the model, onChangeViewModel records each changed property as a
 * dirty bit, and executeBindings clears the bits and rewrites only the views those bits select.
 * There are nine dirty bits: 0x1 for the model, eight property bits from 0x2 to 0x80, and 0x100
 * for a full invalidate. Each update mask is a property bit plus 0x101.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.home.security.SecurityListItemViewModel;

public final class ListItemSecurityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is reached by id alone. All eight slots are tagged views, and each one's tag is
        // cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    public final ImageView statusIcon;
    private final LinearLayout containerLayout;
    private final LinearLayout clickableLayout;
    private final TextView titleText;
    private final LinearLayout usageLayout;
    private final TextView usageText;
    private final ImageView cautionIcon;
    public final TextView statusText;
    // variables
    private SecurityListItemViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    private ListItemSecurityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 8 is the slot count: containerLayout at 0, clickableLayout at 1, and the remaining views
        // at 2 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.usageLayout = (LinearLayout) bindings[5];
        this.usageLayout.setTag(null);
        this.usageText = (TextView) bindings[6];
        this.usageText.setTag(null);
        this.cautionIcon = (ImageView) bindings[7];
        this.cautionIcon.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(root);
        // mark every binding as dirty
        synchronized(this) {
            // 256 is bit 0x100, which is part of every mask in executeBindings, so the first pass
            // writes all views.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x100 replaces any pending property bits, which is harmless because
            // 0x100 selects every block.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (variableId != BR.viewModel) {
            return false;
        }
        SecurityListItemViewModel viewModel = (SecurityListItemViewModel) object;
        // Observes the model in slot 0, which onFieldChange routes to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all eight bound values.
            mDirtyFlags |= 0x1L;
        }
        // viewModel
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // For example, statusColor (case 176) sets 0x10, which matches only 0x111. The pass
        // changes statusText's color but not its text, which needs 0x8 through 0x109. Unlisted
        // field ids set nothing and return false.
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 36: { // cautionIconVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 75: { // drawable
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 175: { // status
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 176: { // statusColor
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 199: { // title
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 209: { // usage
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 210: { // usageTextVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset share one lock, so a change during the pass sets bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        // With a null model, usageLayout and cautionIcon get visibility 0, which is View.VISIBLE.
        // statusText gets color 0, which is fully transparent ARGB, and the icon gets resource id
        // 0.
        android.view.View.OnClickListener viewModelOnClickListenerItem = null;
        int viewModelCautionIconVisibility = 0;
        int viewModelDrawable = 0;
        int viewModelStatusColor = 0;
        int viewModelUsageTextVisibility = 0;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelUsage = null;
        com.welnevo.android.controller.home.security.SecurityListItemViewModel viewModel = this.viewModel;

        // 0x1ff covers all nine bits. With none set, the read block is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x121L) != 0) && (viewModel != null)) {
                // read viewModel.usageTextVisibility
                viewModelUsageTextVisibility = viewModel.getUsageTextVisibility();
            }
            if (((dirtyFlags & 0x105L) != 0) && (viewModel != null)) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            if (((dirtyFlags & 0x141L) != 0) && (viewModel != null)) {
                // read viewModel.usage
                viewModelUsage = viewModel.getUsage();
            }
            if (((dirtyFlags & 0x109L) != 0) && (viewModel != null)) {
                // read viewModel.status
                viewModelStatus = viewModel.getStatus();
            }
            if (((dirtyFlags & 0x181L) != 0) && (viewModel != null)) {
                // read viewModel.cautionIconVisibility
                viewModelCautionIconVisibility = viewModel.getCautionIconVisibility();
            }
            if (((dirtyFlags & 0x111L) != 0) && (viewModel != null)) {
                // read viewModel.statusColor
                viewModelStatusColor = viewModel.getStatusColor();
            }
            if (((dirtyFlags & 0x103L) != 0) && (viewModel != null)) {
                // read viewModel.drawable
                viewModelDrawable = viewModel.getDrawable();
            }
            if (((dirtyFlags & 0x101L) != 0) && (viewModel != null)) {
                // read viewModel.onClickListenerItem
                viewModelOnClickListenerItem = viewModel.onClickListenerItem();
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.statusIcon.setImageResource(viewModelDrawable);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The listener goes on clickableLayout at slot 1, not on the root containerLayout.
            this.clickableLayout.setOnClickListener(viewModelOnClickListenerItem);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The usageTextVisibility value is applied to usageLayout, the container, rather than
            // to usageText itself.
            this.usageLayout.setVisibility(viewModelUsageTextVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.usageText, viewModelUsage);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.cautionIcon.setVisibility(viewModelCautionIconVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatus);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The text (bit 0x8) and the color (bit 0x10) are separate bits, so each can update
            // alone.
            this.statusText.setTextColor(viewModelStatusColor);
        }
    }
    public static ListItemSecurityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, including null, throws before a binding exists.
        if (!"layout/list_item_security_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSecurityBinding(bindingComponent, view);
    }
}
