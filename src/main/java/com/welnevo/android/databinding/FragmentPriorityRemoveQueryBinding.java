/*
 * Links a layout with a message text, a remove button and a cancel button to a
 * DevicePriorityRemoveQueryViewModel. On each binding pass the message is built from the string
 * resource device_priority_remove_query_text, with the model's device name as the format argument.
 * setViewModel() and the model's field-id-0 notifications set dirty bits and request a rebind.
 * executeBindings() takes those bits once and rewrites the message and both click listeners from
 * the current model.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.devices.prioritize.remove.DevicePriorityRemoveQueryViewModel;

public final class FragmentPriorityRemoveQueryBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  private final LinearLayout container;

  private final TextView messageText;
 
  private final Button removeButton;
 
  private final Button cancelButton;

  // variables
  private DevicePriorityRemoveQueryViewModel viewModel;

  // dirty flag
  private  long mDirtyFlags = -1L;
  private FragmentPriorityRemoveQueryBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // A single observable slot is reserved; the view model occupies slot 0.
    super(bindingComponent, root, 1);
      // Four entries: container at 0, message text at 1, remove button at 2 and cancel button at
      // 3.
      final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.container = (LinearLayout) bindings[0];
      this.container.setTag(null);
      this.messageText = (TextView) bindings[1];
      this.messageText.setTag(null);
      this.removeButton = (Button) bindings[2];
      this.removeButton.setTag(null);
      this.cancelButton = (Button) bindings[3];
      this.cancelButton.setTag(null);
    setRootTag(root);
    // mark everything dirty and schedule the first binding pass
    synchronized(this) {
      // The value 0x2 requests a full pass. Since executeBindings checks 0x3, either 0x2 or a
      // model change (0x1) is enough to refresh all three views.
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
    setViewModel((com.welnevo.android.controller.devices.prioritize.remove.DevicePriorityRemoveQueryViewModel) variable);
    return true;
  }

  public final void setViewModel(DevicePriorityRemoveQueryViewModel viewModel) {
    // Stops listening to any previous model and starts listening to this one, so its notifications
    // come back through onFieldChange with slot 0.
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
      // Field id 0 sets bit 0x1 and reports the change as handled; every other id returns false.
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
      // Clearing the flags in the same locked step as the read keeps changes that arrive during
      // the pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener viewModelOnClickListenerRemovePriority = null;
    java.lang.String viewModelDeviceName = null;
    android.view.View.OnClickListener viewModelOnClickListenerCancel = null;
    java.lang.String androidLumaResourcesMessageTextGetResourc = null;
    com.welnevo.android.controller.devices.prioritize.remove.DevicePriorityRemoveQueryViewModel viewModel = this.viewModel;

    // The string lookup runs whether or not a model is set. When the model is null, getString
    // receives a null name, and both click listeners are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel::onClickListenerRemovePriority
        viewModelOnClickListenerRemovePriority = viewModel.onClickListenerRemovePriority();
        // read viewModel.deviceName
        viewModelDeviceName = viewModel.getDeviceName();
        // read viewModel::onClickListenerCancel
        viewModelOnClickListenerCancel = viewModel.onClickListenerCancel();
      }


        // read messageText.getResources().getString(R.string.device_priority_remove_query_text, viewModelDeviceName)
        androidLumaResourcesMessageTextGetResourc = messageText.getResources().getString(R.string.device_priority_remove_query_text, viewModelDeviceName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The message view always shows the formatted resource string, not the raw device name.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, androidLumaResourcesMessageTextGetResourc);
      this.removeButton.setOnClickListener(viewModelOnClickListenerRemovePriority);
      this.cancelButton.setOnClickListener(viewModelOnClickListenerCancel);
    }
  }
  public static FragmentPriorityRemoveQueryBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // A root carrying any other tag, or none, causes a RuntimeException instead of a binding.
    if (!"layout/fragment_priority_remove_query_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPriorityRemoveQueryBinding(bindingComponent, view);
  }
}
