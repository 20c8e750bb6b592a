/*
 * Binds a layout made of a container, a device-name text and a next button to a
 * DeviceDetailsPermitDeviceConfirmationViewModel. bind() checks the root's tag and then builds the
 * binding. setViewModel() and model notifications set bits in mDirtyFlags and ask for a rebind.
 * executeBindings() later takes and clears those bits, then copies the model's name and click
 * listener into the views. Every read or write of mDirtyFlags happens under the instance lock.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.devices.details.permit.confirmation.DeviceDetailsPermitDeviceConfirmationViewModel;

public final class FragmentPermitDeviceConfirmationBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  public final Button nextButton;

  private final LinearLayout container;

  private final TextView deviceNameText;

  // variables
  private DeviceDetailsPermitDeviceConfirmationViewModel viewModel;

  // dirty flag
  private  long mDirtyFlags = -1L;
  private FragmentPermitDeviceConfirmationBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // The 1 reserves a single observable slot; setViewModel fills it as slot 0.
    super(bindingComponent, root, 1);
      // The array has 3 entries filled from the tagged views under root: 0 is the container, 1 the
      // name text and 2 the button, which match the casts below.
      final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.nextButton = (Button) bindings[2];
      this.nextButton.setTag(null);
      this.container = (LinearLayout) bindings[0];
      this.container.setTag(null);
      this.deviceNameText = (TextView) bindings[1];
      this.deviceNameText.setTag(null);
    setRootTag(root);
    // mark everything dirty and schedule the first binding pass
    synchronized(this) {
      // Bit 0x2 means rebind everything and bit 0x1 means a new or changed model. executeBindings
      // tests the mask 0x3, so either bit refreshes both views: 0x2 & 0x3 = 2 and 0x1 & 0x3 = 1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // true while changes are waiting to be bound
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // the only layout variable is the view model
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (variableId != BR.viewModel) {
      return false;
    }
    setViewModel((com.welnevo.android.controller.devices.details.permit.confirmation.DeviceDetailsPermitDeviceConfirmationViewModel) variable);
    return true;
  }

  public final void setViewModel(DeviceDetailsPermitDeviceConfirmationViewModel viewModel) {
    // Moves the change listener from any earlier model to this one, so the model's notifications
    // reach onFieldChange with localFieldId 0.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  // a property of a registered observable changed
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(int fieldId) {
    switch (fieldId) {
      // Only field id 0 dirties the binding; notifications with any other id return false and
      // leave the views untouched.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  // pushes the dirty values into the views
  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change that arrives during this pass sets
      // fresh bits, and the next pass picks it up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDeviceName = null;
    android.view.View.OnClickListener viewModelOnClickListenerNext = null;
    com.welnevo.android.controller.devices.details.permit.confirmation.DeviceDetailsPermitDeviceConfirmationViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // With no model both values stay null, so the button loses its listener and the text is set
      // from null.
      if (viewModel != null) {
        // read viewModel.deviceName
        viewModelDeviceName = viewModel.getDeviceName();
        // read viewModel::onClickListenerNext
        viewModelOnClickListenerNext = viewModel.onClickListenerNext();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviceName);
    }
  }
  public static FragmentPermitDeviceConfirmationBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // Any root without exactly this tag, including an untagged one, raises a RuntimeException
    // before any binding exists.
    if (!"layout/fragment_permit_device_confirmation_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPermitDeviceConfirmationBinding(bindingComponent, view);
  }
}
