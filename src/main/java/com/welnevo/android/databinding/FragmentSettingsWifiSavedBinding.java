/*
 * Sets an OK button's click listener from a SavedWifiSettingsViewModel. setViewModel() or an id 0
 * notification sets bit 1, while the constructor and invalidateAll() set bit 2. executeBindings()
 * takes and clears the flags and, if either bit is set, installs the model's listener, or removes
 * it when the model is null.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.controller.settings.wifi.save.SavedWifiSettingsViewModel;

public final class FragmentSettingsWifiSavedBinding extends android.databinding.ViewDataBinding {

   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Null because no view is looked up by id; both bound views come from the layout's binding
    * tags.
    */
   private static final SparseIntArray sViewsWithIds = null;
   private SavedWifiSettingsViewModel viewModel;
   /**
    * Holds -1 only until the constructor stores 2; afterwards only bits 1 and 2 are ever set.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout containerLayout;
   private final Button okButton;


   private FragmentSettingsWifiSavedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      // One observed field, slot 0, the model registered by setViewModel().
      super(bindingComponent, root, 1);
      // collect the layout's views by their binding index
      Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.containerLayout = (LinearLayout)bindings[0];
      this.containerLayout.setTag(null);
      this.okButton = (Button)bindings[1];
      this.okButton.setTag(null);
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
           // Bit 2 passes mask 3, so the listener is re-read on the next pass.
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
      this.setViewModel((SavedWifiSettingsViewModel)variable);
      return true;
   }

   /**
    * Moves the slot 0 change listener to the new model and sets bit 1 so the OK listener is
    * re-read from it.
    */
   public final void setViewModel(SavedWifiSettingsViewModel viewModel) {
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
    * Only id 0 asks for a rebind; other property ids return false, because the single value read
    * here, the OK listener, has no bit of its own.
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

      View.OnClickListener okListener = null;
      SavedWifiSettingsViewModel viewModel = this.viewModel;
      // A null model leaves okListener null, so the button's click listener is cleared.
      if((3L & dirtyFlags) != 0L && viewModel != null) {
         okListener = viewModel.onClickListenerOk();
      }

      if((3L & dirtyFlags) != 0L) {
         this.okButton.setOnClickListener(okListener);
      }

   }

   /**
    * Accepts only a root with this layout's tag string; any other tag throws RuntimeException
    * naming it.
    */
   public static FragmentSettingsWifiSavedBinding bind(View root, android.databinding.DataBindingComponent bindingComponent) {
      if(!"layout/fragment_settings_wifi_saved_0".equals(root.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
      } else {
         return new FragmentSettingsWifiSavedBinding(bindingComponent, root);
      }
   }

}
