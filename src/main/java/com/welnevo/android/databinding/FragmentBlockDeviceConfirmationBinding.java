/*
 * Shows a device's name and wires a confirm button for a block-device confirmation screen,
 * refreshing both from the view model whenever it is replaced, reports a change under id 0, or the
 * binding is invalidated. Bit 0x1 stands for the view model and 0x2 for the full refresh, and a
 * single 0x3 mask covers both bound views.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.devices.details.block.confirmation.DeviceDetailsBlockDeviceConfirmationViewModel;

public final class FragmentBlockDeviceConfirmationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public, though executeBindings() still replaces its click listener on every pass that has a
     * bit set.
     */
    public final Button confirmButton;
    private final TextView deviceNameText;
    private final LinearLayout rootLayout;
    private DeviceDetailsBlockDeviceConfirmationViewModel viewModel;
    private long mDirtyFlags;

    private FragmentBlockDeviceConfirmationBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        mDirtyFlags = -1L;
        // Three slots and no id table: every view is located without an id entry, and each tag is
        // cleared once taken.
        Object[] bindings = mapBindings(viewController, root, 3, sIncludes, sViewsWithIds);
        confirmButton = (Button) bindings[2];
        confirmButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        deviceNameText = (TextView) bindings[1];
        deviceNameText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Narrowed from -1 to the refresh bit before the first rebind, so the first pass
            // writes both the name and the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DeviceDetailsBlockDeviceConfirmationViewModel) object);
        return true;
    }

    public void setViewModel(DeviceDetailsBlockDeviceConfirmationViewModel viewModel) {
        // Switches the property listener in slot 0 to the new view model; events from it come back
        // through onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onFieldChange(i);
            default:
                return false;
        }
    }

    private boolean onFieldChange(int i) {
        switch (i) {
            // Only id 0 is handled, and it sets the same bit as replacing the view model, so such
            // an event rereads both values; every other property id returns false and changes
            // nothing.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so bits set during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListenerNext = null;
        String viewModelDeviceName = null;
        DeviceDetailsBlockDeviceConfirmationViewModel viewModel = this.viewModel;
        // Both getters share one mask, so the name and the listener are always refreshed together.
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                viewModelDeviceName = viewModel.getDeviceName();
                viewModelOnClickListenerNext = viewModel.onClickListenerNext();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.confirmButton.setOnClickListener(viewModelOnClickListenerNext);
            // With a null view model the text is set to null and the button's listener is removed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviceName);
        }
    }

    public static FragmentBlockDeviceConfirmationBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Any root without this layout's tag, null included, makes bind throw a RuntimeException
        // that quotes the tag.
        if ("layout/fragment_block_device_confirmation_0".equals(view.getTag())) {
            return new FragmentBlockDeviceConfirmationBinding(viewController, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Null because no view here needs an id lookup.
        sViewsWithIds = null;
    }
}
