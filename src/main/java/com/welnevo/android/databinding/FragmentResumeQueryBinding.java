/*
 * Connects a layout with a resume button and a cancel button to a QueryResumeViewModel. No data
 * reaches the views, only click handling: each binding pass installs the model's resume and cancel
 * listeners. setViewModel() and the model's field-id-0 notifications mark the binding dirty and
 * request a rebind. executeBindings() drains the flags and assigns both listeners in one step.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.controller.resume.QueryResumeViewModel;

public final class FragmentResumeQueryBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  private final LinearLayout container;

  private final Button resumeButton;
 
  private final Button cancelButton;

  // variables
  private QueryResumeViewModel viewModel;

  // dirty flag
  private  long mDirtyFlags = -1L;
  private FragmentResumeQueryBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // The single reserved observable slot holds the view model as slot 0.
    super(bindingComponent, root, 1);
      // Three entries: container at 0, resume button at 1 and cancel button at 2.
      final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.container = (LinearLayout) bindings[0];
      this.container.setTag(null);
      this.resumeButton = (Button) bindings[1];
      this.resumeButton.setTag(null);
      this.cancelButton = (Button) bindings[2];
      this.cancelButton.setTag(null);
    setRootTag(root);
    // mark everything dirty and schedule the first binding pass
    synchronized(this) {
      // Bit 0x2 requests a full pass. Because executeBindings masks with 0x3, this bit and a model
      // change (0x1) have the same effect: both listeners are reassigned.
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
    setViewModel((com.welnevo.android.controller.resume.QueryResumeViewModel) variable);
    return true;
  }

  public final void setViewModel(QueryResumeViewModel viewModel) {
    // Transfers change listening from any earlier model to this one in slot 0.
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
      // Only field id 0 dirties the binding; other ids return false.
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
      // The flags are read and reset in one locked step, so a change that arrives during the pass
      // survives into the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener viewModelOnClickListenerResume = null;
    android.view.View.OnClickListener viewModelOnClickListenerCancel = null;
    com.welnevo.android.controller.resume.QueryResumeViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // Without a model both listeners stay null, which removes click handling from the two
      // buttons.
      if (viewModel != null) {
        // read viewModel::onClickListenerResume
        viewModelOnClickListenerResume = viewModel.onClickListenerResume();
        // read viewModel::onClickListenerCancel
        viewModelOnClickListenerCancel = viewModel.onClickListenerCancel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.resumeButton.setOnClickListener(viewModelOnClickListenerResume);
      this.cancelButton.setOnClickListener(viewModelOnClickListenerCancel);
    }
  }
  public static FragmentResumeQueryBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any root not tagged for fragment_resume_query by throwing a RuntimeException.
    if (!"layout/fragment_resume_query_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentResumeQueryBinding(bindingComponent, view);
  }
}
