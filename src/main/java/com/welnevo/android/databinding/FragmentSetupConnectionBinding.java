/*
 * Sets a next button's click listener from a ConnectionSetupViewModel. setViewModel() or an id 0
 * notification sets bit 1, while the constructor and invalidateAll() set bit 2. executeBindings()
 * takes and clears the flags and, when either bit is set, installs the model's listener, or
 * removes it if the model is null.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.connection.ConnectionSetupViewModel;

public final class FragmentSetupConnectionBinding extends android.databinding.ViewDataBinding {

   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private ConnectionSetupViewModel viewModel;
   /**
    * Holds -1 until the constructor stores 2; afterwards only bits 1 and 2 are ever set.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout containerLayout;
   private final Button nextButton;
   public final Toolbar toolbar;

   static {
      // Maps R.id.toolbar to slot 2, so the toolbar is found by id; no expression here writes to
      // it, and its tag is left alone.
      sViewsWithIds.put(R.id.toolbar, 2);
   }

   private FragmentSetupConnectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      // One observed field, slot 0, which setViewModel() fills with the model.
      super(bindingComponent, root, 1);
      // collect the layout's views by their binding index
      Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.containerLayout = (LinearLayout)bindings[0];
      this.containerLayout.setTag(null);
      this.nextButton = (Button)bindings[1];
      this.nextButton.setTag(null);
      this.toolbar = (Toolbar)bindings[2];
      // attach this binding to the root view
      this.setRootTag(root);
      synchronized(this) {
         // Bit 2 is in mask 3 of executeBindings(), so the first pass runs even without a view model.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void invalidateAll() {
       synchronized (this) {
           // Bit 2 passes mask 3, so the next pass re-reads the listener.
           this.mDirtyFlags = 2L;
       }
       requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
       if (variableId != BR.viewModel) {
           return false;
       }
      this.setViewModel((ConnectionSetupViewModel)variable);
      return true;
   }

   /**
    * Re-registers slot 0 on the new model and sets bit 1, so the next pass takes that model's
    * listener, or none for a null model.
    */
   public final void setViewModel(ConnectionSetupViewModel viewModel) {
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModel(fieldId);
      default:
         return false;
      }
   }

   /**
    * Only id 0 requests a rebind; the single value read, the next listener, has no property bit,
    * so other ids return false.
    */
   private boolean onChangeViewModel(int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      default:
         return false;
      }
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener nextListener = null;
      ConnectionSetupViewModel viewModel = this.viewModel;
      // With a null model nextListener stays null, so the button's click listener is cleared.
      if((3L & dirtyFlags) != 0L && viewModel != null) {
         nextListener = viewModel.onClickListenerNext();
      }

      if((3L & dirtyFlags) != 0L) {
         this.nextButton.setOnClickListener(nextListener);
      }

   }

   /**
    * Accepts only a root with this layout's tag string; any other tag, null included, throws
    * RuntimeException naming it.
    */
   public static FragmentSetupConnectionBinding bind(View root, android.databinding.DataBindingComponent bindingComponent) {
      if(!"layout/fragment_setup_connection_0".equals(root.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
      } else {
         return new FragmentSetupConnectionBinding(bindingComponent, root);
      }
   }

}
