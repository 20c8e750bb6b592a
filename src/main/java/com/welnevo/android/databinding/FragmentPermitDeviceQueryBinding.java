/*
 * Ties a layout with a device-name text, a permit button and a cancel button to a
 * DeviceDetailPermitDeviceQueryViewModel. bind() accepts only a correctly tagged root. The
 * constructor casts the four tagged views and schedules a first pass. setViewModel() and the
 * model's notifications mark mDirtyFlags and request a rebind. executeBindings() drains those
 * flags once and copies the name and both click listeners into the views.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.devices.details.permit.query.DeviceDetailPermitDeviceQueryViewModel;

public final class FragmentPermitDeviceQueryBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  private final LinearLayout container;

  private final TextView deviceNameText;
 
  private final Button permitButton;
 
  private final Button cancelButton;

  // variables
  private DeviceDetailPermitDeviceQueryViewModel viewModel;

  // dirty flag
  private  long mDirtyFlags = -1L;
  private FragmentPermitDeviceQueryBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // One observable slot is reserved, and setViewModel uses it as slot 0.
    super(bindingComponent, root, 1);
      // The four entries are the container (0), the name text (1), the permit button (2) and the
      // cancel button (3), in the order the casts below expect.
      final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.container = (LinearLayout) bindings[0];
      this.container.setTag(null);
      this.deviceNameText = (TextView) bindings[1];
      this.deviceNameText.setTag(null);
      this.permitButton = (Button) bindings[2];
      this.permitButton.setTag(null);
      this.cancelButton = (Button) bindings[3];
      this.cancelButton.setTag(null);
    setRootTag(root);
    // mark everything dirty and schedule the first binding pass
    synchronized(this) {
      // Bit 0x2 is the rebind-everything bit. Because executeBindings masks with 0x3, it covers
      // every view just as a model change (0x1) does: 0x2 & 0x3 = 2, which is nonzero.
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
      // Any set bit counts as pending, whether it came from invalidateAll (0x2) or from the model
      // (0x1).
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
    setViewModel((com.welnevo.android.controller.devices.details.permit.query.DeviceDetailPermitDeviceQueryViewModel) variable);
    return true;
  }

  public final void setViewModel(DeviceDetailPermitDeviceQueryViewModel viewModel) {
    // Unhooks the previous model, if any, and listens to the new one in slot 0. A null model just
    // ends the listening.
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
      // Field id 0 is the only id that marks the binding dirty; for every other id this returns
      // false and nothing is rebound.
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
      // Reading and zeroing together under the lock ensures that a notification during the pass is
      // not erased by this pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener viewModelOnClickListenerPermitDevice = null;
    java.lang.String viewModelDeviceName = null;
    android.view.View.OnClickListener viewModelOnClickListenerCancel = null;
    com.welnevo.android.controller.devices.details.permit.query.DeviceDetailPermitDeviceQueryViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model all three values stay null, so both buttons lose their listeners and the
      // name text is set from null.
      if (viewModel != null) {
        // read viewModel::onClickListenerPermitDevice
        viewModelOnClickListenerPermitDevice = viewModel.onClickListenerPermitDevice();
        // read viewModel.deviceName
        viewModelDeviceName = viewModel.getDeviceName();
        // read viewModel::onClickListenerCancel
        viewModelOnClickListenerCancel = viewModel.onClickListenerCancel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviceName);
      this.permitButton.setOnClickListener(viewModelOnClickListenerPermitDevice);
      this.cancelButton.setOnClickListener(viewModelOnClickListenerCancel);
    }
  }
  public static FragmentPermitDeviceQueryBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // The tag check guards against binding a view inflated from another layout; a mismatch throws
    // a RuntimeException.
    if (!"layout/fragment_permit_device_query_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPermitDeviceQueryBinding(bindingComponent, view);
  }
}
