/*
 * Connects a layout with a message text, a grant button and a cancel button to a
 * DevicePriorityGrantQueryViewModel. The message is not shown raw: each binding pass formats the
 * string resource device_priority_grant_query_text with the model's device name and writes the
 * result. The model reaches the binding through setViewModel(), and its notifications set dirty
 * bits. executeBindings() clears those bits and refreshes the text and both listeners together.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.devices.prioritize.grant.DevicePriorityGrantQueryViewModel;

public final class FragmentPriorityGrantQueryBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  private final LinearLayout container;

  private final TextView messageText;
 
  private final Button grantButton;
 
  private final Button cancelButton;

  // variables
  private DevicePriorityGrantQueryViewModel viewModel;

  // dirty flag
  private  long mDirtyFlags = -1L;
  private FragmentPriorityGrantQueryBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // One observable slot is reserved for the view model, which registers as slot 0.
    super(bindingComponent, root, 1);
      // Four entries, in order: container, message text, grant button, cancel button.
      final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.container = (LinearLayout) bindings[0];
      this.container.setTag(null);
      this.messageText = (TextView) bindings[1];
      this.messageText.setTag(null);
      this.grantButton = (Button) bindings[2];
      this.grantButton.setTag(null);
      this.cancelButton = (Button) bindings[3];
      this.cancelButton.setTag(null);
    setRootTag(root);
    // mark everything dirty and schedule the first binding pass
    synchronized(this) {
      // Bit 0x2 forces a full pass. With the mask 0x3 in executeBindings, the result 0x2 & 0x3 = 2
      // is nonzero, so the message is formatted and both buttons are wired on the first pass.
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
    setViewModel((com.welnevo.android.controller.devices.prioritize.grant.DevicePriorityGrantQueryViewModel) variable);
    return true;
  }

  public final void setViewModel(DevicePriorityGrantQueryViewModel viewModel) {
    // Moves change listening to the new model in slot 0 and drops any earlier one.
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
      // Only field id 0 sets bit 0x1; any other id returns false and no pass is scheduled from
      // here.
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
      // Bits are copied and cleared in one locked step, so a notification that arrives mid-pass
      // leaves bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDeviceName = null;
    android.view.View.OnClickListener viewModelOnClickListenerGrantPriority = null;
    android.view.View.OnClickListener viewModelOnClickListenerCancel = null;
    java.lang.String androidLumaResourcesMessageTextGetResourc = null;
    com.welnevo.android.controller.devices.prioritize.grant.DevicePriorityGrantQueryViewModel viewModel = this.viewModel;

    // The resource lookup sits outside the null check, so every pass formats the message. With no
    // model the name argument is null, and both listeners stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.deviceName
        viewModelDeviceName = viewModel.getDeviceName();
        // read viewModel::onClickListenerGrantPriority
        viewModelOnClickListenerGrantPriority = viewModel.onClickListenerGrantPriority();
        // read viewModel::onClickListenerCancel
        viewModelOnClickListenerCancel = viewModel.onClickListenerCancel();
      }


        // read messageText.getResources().getString(R.string.device_priority_grant_query_text, viewModelDeviceName)
        androidLumaResourcesMessageTextGetResourc = messageText.getResources().getString(R.string.device_priority_grant_query_text, viewModelDeviceName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Writing the formatted string, rather than the bare name, is why the name only ever appears
      // inside the resource's wording.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, androidLumaResourcesMessageTextGetResourc);
      this.grantButton.setOnClickListener(viewModelOnClickListenerGrantPriority);
      this.cancelButton.setOnClickListener(viewModelOnClickListenerCancel);
    }
  }
  public static FragmentPriorityGrantQueryBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // Only a root tagged for fragment_priority_grant_query is accepted; anything else throws.
    if (!"layout/fragment_priority_grant_query_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPriorityGrantQueryBinding(bindingComponent, view);
  }
}
