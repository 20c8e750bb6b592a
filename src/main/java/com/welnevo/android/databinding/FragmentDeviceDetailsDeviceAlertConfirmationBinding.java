/*
 * Drives an alert confirmation screen from DeviceDetailDeviceAlertConfirmationViewModel, writing a
 * status text, message, status icon, assigned user name and the confirm button's click listener.
 * setViewModel or a model property change ORs a bit into mDirtyFlags, and executeBindings later
 * copies and clears that mask, then calls only the getters whose masks match. Bit 0 marks a new
 * model and bit 5 a full refresh; bits 1 to 4 each belong to one property. bind() checks the
 * root's tag and is the only path to the private constructor.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.alerts.details.device.confirmation.DeviceDetailDeviceAlertConfirmationViewModel;

public final class FragmentDeviceDetailsDeviceAlertConfirmationBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone, so every field comes from a tagged index.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final Button confirmButton;
    private final LinearLayout container;
    private final TextView statusText;
    private final TextView messageText;
    private final ImageView statusIcon;
    private final TextView assignedUserText;
    // variables
    private DeviceDetailDeviceAlertConfirmationViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1;

    private FragmentDeviceDetailsDeviceAlertConfirmationBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // Returns 6 views: the root container at index 0 and the five bound views at indices 1 to
        // 5.
        Object[] bindings = mapBindings(viewController, root, 6, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.assignedUserText = (TextView) bindings[4];
        this.assignedUserText.setTag(null);
        setRootTag(root);
        // runtime
        synchronized(this) {
            // 0x20 is bit 5. Every mask in executeBindings() includes it, so the first pass writes all five
            // properties.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 outright, since that bit already matches every mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any id other than BR.viewModel returns false. A value of another type fails the cast
        // with a ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DeviceDetailDeviceAlertConfirmationViewModel) viewModel);
        return true;
    }

    /**
     * Sets 0x1, which every mask in executeBindings() includes, so a new view model, or null, refreshes every
     * view.
     */
    public final void setViewModel(DeviceDetailDeviceAlertConfirmationViewModel ViewModel) {
        // Moves the property listener to the new model under local id 0, which is the only id
        // onFieldChange handles.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateRegistration(fieldId);
        }
        return false;
    }
    // marks the dirty bit belonging to the changed view model property
    private boolean updateRegistration(int fieldId) {
        boolean variableSet = true;
        // fieldId 175 sets 0x2 for the status text (mask 0x23), 124 sets 0x4 for the message
        // (0x25), 75 sets 0x8 for the icon (0x29) and 12 sets 0x10 for the assigned user (0x31).
        // fieldId 0 marks the whole model, and other ids return false so no rebind is scheduled.
        switch(fieldId) {
            case 0 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                break;
            }
            case 12 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
                }
                break;
            }
            case 75 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                }
                break;
            }
            case 124 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                break;
            }
            case 175 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                break;
            }
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it under the lock, so changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String statusText0 = null;
        java.lang.String messageText0 = null;
        java.lang.String assignedUserAssignedUserText = null;
        android.graphics.drawable.Drawable drawable = null;
        android.view.View.OnClickListener onClickListenerNext = null;
        // model variable
        DeviceDetailDeviceAlertConfirmationViewModel model = mViewModel;
        // A getter runs only with a model and a matching mask. With a null model, every view
        // receives null.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (((dirtyFlags & 0x31L) != 0) && model != null) {
                // read model.getAssignedUserName()
                assignedUserAssignedUserText = model.getAssignedUserName();
            }
            if (((dirtyFlags & 0x23L) != 0) && model != null) {
                // read model.getStatus()
                statusText0 = model.getStatus();
            }
            if (((dirtyFlags & 0x25L) != 0) && model != null) {
                // read model.getMessage()
                messageText0 = model.getMessage();
            }
            if (((dirtyFlags & 0x29L) != 0) && model != null) {
                // read model.getDrawable()
                drawable = model.getDrawable();
            }
            // Mask 0x21 holds no property bit. The listener is therefore re-read only for a new
            // model or a full refresh, never for a single property change.
            if (((dirtyFlags & 0x21L) != 0) && model != null) {
                // read model.onClickListenerNext()
                onClickListenerNext = model.onClickListenerNext();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Set directly instead of through the setOnClick adapter, so no clickable flag is
            // applied, and a null listener clears the click handler.
            this.confirmButton.setOnClickListener(onClickListenerNext);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. statusText, statusText0);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. messageText, messageText0);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, drawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null name is written as it is; unlike the device details screen, this binding has
            // no placeholder.
            android.databinding.adapters.TextViewBindingAdapter.setText(this. assignedUserText, assignedUserAssignedUserText);
        }
    }

    public static FragmentDeviceDetailsDeviceAlertConfirmationBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // The root must carry exactly this tag. A null or different tag throws before the
        // constructor runs.
        if (!"layout/fragment_device_details_device_alert_confirmation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceDetailsDeviceAlertConfirmationBinding(viewController, view);
    }

}
