/*
 * Keeps a ViewPager's page-change listener and a divider's visibility in step with a
 * StaticDhcpPortForwardViewModel. setViewModel() or a model notification sets bits in mDirtyFlags
 * under the binding's lock. executeBindings() takes and clears those bits and updates only the
 * views they cover. boundPageChangeListener remembers the listener last added, so each pass can
 * swap it out for the model's current one.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.StaticDhcpPortForwardViewModel;

public final class FragmentSettingsWifiAdvancedStaticDhcpPortForwardBinding extends android.databinding.ViewDataBinding {

   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private StaticDhcpPortForwardViewModel viewModel;
   /**
    * Listener last added to viewPager, kept so the next rebind can remove it before adding the new
    * one instead of letting listeners from earlier models stay attached.
    */
   private ViewPager.OnPageChangeListener boundPageChangeListener;
   public final TabLayout tabLayout;
   public final ViewPager viewPager;
   /**
    * Bit 1 is a new model or an id 0 notification, bit 2 is id 71, and bit 4 forces a full pass;
    * -1 lasts only until the constructor.
    */
   private long mDirtyFlags = -1L;
   private final CoordinatorLayout coordinatorLayout;
   private final View dividerView;
   public final Toolbar toolbar;

   static {
      // The toolbar and tab layout are found by id into slots 3 and 4; neither gets a tag cleared
      // and the binding never writes to them.
      sViewsWithIds.put(R.id.toolbar, 3);
      sViewsWithIds.put(R.id.tablayout, 4);
   }

   private FragmentSettingsWifiAdvancedStaticDhcpPortForwardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      // One observed field: slot 0, the view model registered in setViewModel().
      super(bindingComponent, root, 1);
      // collect the layout's views by their binding index
      Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.coordinatorLayout = (CoordinatorLayout)bindings[0];
      this.coordinatorLayout.setTag(null);
      this.dividerView = (View)bindings[1];
      this.dividerView.setTag(null);
      this.tabLayout = (TabLayout)bindings[4];
      this.toolbar = (Toolbar)bindings[3];
      this.viewPager = (ViewPager)bindings[2];
      this.viewPager.setTag(null);
      // attach this binding to the root view
      this.setRootTag(root);
      synchronized(this) {
         // Bit 4 is in both masks of executeBindings(), so the first pass runs even without a view model.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public void invalidateAll() {
       synchronized (this) {
           // Bit 4 is in both the 7 and the 5 mask, so the divider and the pager listener are both
           // redone.
           this.mDirtyFlags = 4L;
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
      this.setViewModel((StaticDhcpPortForwardViewModel)variable);
      return true;
   }

   /**
    * Re-registers slot 0 on the new model; bit 1 passes both masks, so a null model leaves the
    * divider at visibility 0 and passes a null listener to the pager.
    */
   public final void setViewModel(StaticDhcpPortForwardViewModel viewModel) {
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
    * Id 0 sets bit 1, which redoes both the divider and the listener; id 71 sets bit 2, which only
    * the 7 mask holds, so only the divider changes. Other ids return false and request nothing.
    */
   private boolean onChangeViewModel(int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      case 71:
         synchronized(this) {
            this.mDirtyFlags |= 2L;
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

      ViewPager.OnPageChangeListener pageChangeListener = null;
      int dividerVisibility = 0;
      StaticDhcpPortForwardViewModel viewModel = this.viewModel;
      if((7L & dirtyFlags) != 0L) {
         if((5L & dirtyFlags) != 0L && viewModel != null) {
            // Read as a plain field and tied to no property id, so a new value is picked up only
            // on bit 1 or 4.
            pageChangeListener = viewModel.onPageChangeListener;
         }

         // No narrower mask guards this read, so any dirty bit re-reads the divider visibility.
         if(viewModel != null) {
            dividerVisibility = viewModel.getDividerVisibility();
         }
      }

      if((7L & dirtyFlags) != 0L) {
         this.dividerView.setVisibility(dividerVisibility);
      }

      if((5L & dirtyFlags) != 0L) {
         // Removing the previous listener before adding the new one, then recording the new one,
         // is what lets the next pass detach exactly what this pass attached.
         this.viewPager.removeOnPageChangeListener(this.boundPageChangeListener);
         this.viewPager.addOnPageChangeListener(pageChangeListener);
         this.boundPageChangeListener = pageChangeListener;
      }

   }

   /**
    * Accepts only a root carrying this layout's tag string; otherwise throws RuntimeException
    * naming the tag found.
    */
   public static FragmentSettingsWifiAdvancedStaticDhcpPortForwardBinding bind(View root, android.databinding.DataBindingComponent bindingComponent) {
      if(!"layout/fragment_settings_wifi_advanced_static_dhcp_port_forward_0".equals(root.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
      } else {
         return new FragmentSettingsWifiAdvancedStaticDhcpPortForwardBinding(bindingComponent, root);
      }
   }

}
