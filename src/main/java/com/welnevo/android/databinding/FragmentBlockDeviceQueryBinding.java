/*
 * Fills a block-device query screen: the view model supplies the device name and the listeners for
 * a block button and a cancel button, and all three are reread and reapplied together. The view
 * model is the only observed object, and only a change reported under id 0 marks the binding
 * dirty; executeBindings() then drains the flags under the object's lock.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.devices.details.block.query.DeviceDetailBlockDeviceQueryViewModel;

/**
 * Binds the device name and the block and cancel listeners of
 * DeviceDetailBlockDeviceQueryViewModel. Bit 0x1 is the view model and 0x2 the initial bind, so
 * both 0x3 checks in executeBindings() pass on either one.
 */
public final class FragmentBlockDeviceQueryBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final Button blockButton;
    private final Button cancelButton;
    private final TextView deviceNameText;
    private final LinearLayout rootLayout;
    private DeviceDetailBlockDeviceQueryViewModel viewModel;
    private long mDirtyFlags;

    private FragmentBlockDeviceQueryBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        mDirtyFlags = -1L;
        // Four slots, all found without an id table, each tag cleared once the view is taken.
        Object[] bindings = mapBindings(viewController, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        deviceNameText = (TextView) bindings[1];
        deviceNameText.setTag(null);
        blockButton = (Button) bindings[2];
        blockButton.setTag(null);
        cancelButton = (Button) bindings[3];
        cancelButton.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Replaces the -1 set above with the refresh bit, so the first scheduled pass writes
            // the name and both listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 already forces every view to be rewritten.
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
        // Returns false for other variable ids so callers know the value was not taken; a wrong
        // type under this id throws ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DeviceDetailBlockDeviceQueryViewModel) object);
        return true;
    }

    public void setViewModel(DeviceDetailBlockDeviceQueryViewModel viewModel) {
        // Registers the new view model in slot 0 and stops observing the previous one, so the old
        // object no longer marks this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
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
            // Only id 0 counts, and it sets the same bit as replacing the view model. Any other
            // property id returns false, so a change reported under a specific id does not refresh
            // the name.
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
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps bits set by another thread during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDeviceName = null;
        android.view.View.OnClickListener viewModelOnClickListenerBlockDevice = null;
        android.view.View.OnClickListener viewModelOnClickListenerCancel = null;
        DeviceDetailBlockDeviceQueryViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3) != 0) {
            // With a null view model all three values stay null, so the name is cleared and both
            // buttons lose their listeners.
            if (viewModel != null) {
                viewModelOnClickListenerBlockDevice = viewModel.onClickListenerBlockDevice();
                viewModelDeviceName = viewModel.getDeviceName();
                viewModelOnClickListenerCancel = viewModel.onClickListenerCancel();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviceName);
            this.blockButton.setOnClickListener(viewModelOnClickListenerBlockDevice);
            this.cancelButton.setOnClickListener(viewModelOnClickListenerCancel);
        }
    }

    public static FragmentBlockDeviceQueryBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Rejects any root whose tag is not this layout's marker by throwing a RuntimeException
        // that shows the tag found.
        if ("layout/fragment_block_device_query_0".equals(view.getTag())) {
            return new FragmentBlockDeviceQueryBinding(viewController, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No id lookups are needed, so the table is null.
        sViewsWithIds = null;
    }
}
