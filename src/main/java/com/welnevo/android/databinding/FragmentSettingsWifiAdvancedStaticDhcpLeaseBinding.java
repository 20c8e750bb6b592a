/*
 * Keeps a layout's texts, visibilities, click listeners and save button state in step with a
 * StaticDhcpLeaseViewModel. The constructor fetches the views and schedules a first pass.
 * setViewModel(), or a property notification routed through onFieldChange(), sets bits in
 * mDirtyFlags. executeBindings() then takes those bits and re-reads only the model values behind
 * them, so a single notification touches a single group of views. mDirtyFlags is the only shared
 * state, and each method that reads or writes it holds the binding's lock.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.StaticDhcpLeaseViewModel;

public final class FragmentSettingsWifiAdvancedStaticDhcpLeaseBinding extends android.databinding.ViewDataBinding {

   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps R.id.toolbar to slot 12, so mapBindings() finds the toolbar by its id rather than by a
    * tag.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Current model, possibly null; each read in executeBindings() checks for null and falls back
    * to a default value instead.
    */
   private StaticDhcpLeaseViewModel viewModel;
   public final TextView lastIpOctetText;
   /**
    * Bit meanings: 1 is a new model or an id 0 notification, 2 to 128 each stand for one model
    * property, and 256 forces a full pass. The -1 only lasts until the constructor replaces it
    * with 256.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout headerLayout;
   private final View dividerView;
   private final TextView addPortForwardText;
   private final Button saveButton;
   private final LinearLayout portForwardLayout;
   private final TextView deviceNameText;
   private final TextView deviceMacAddressText;
   private final LinearLayout ipAddressLayout;
   private final TextView ipAddressText;
   private final View listDivider;
   public final RecyclerView portForwardList;
   public final Toolbar toolbar;

   static {
      sViewsWithIds.put(R.id.toolbar, 12);
   }

   private FragmentSettingsWifiAdvancedStaticDhcpLeaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      // The 1 is the number of observed fields; slot 0 is the view model, registered by
      // setViewModel() and reported back as localFieldId 0 in onFieldChange().
      super(bindingComponent, root, 1);
      // collect the layout's views by their binding index
      Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
      this.lastIpOctetText = (TextView)bindings[7];
      // The plain tag of each bound view is cleared once the view has been stored in its field.
      this.lastIpOctetText.setTag(null);
      this.headerLayout = (LinearLayout)bindings[0];
      this.headerLayout.setTag(null);
      this.dividerView = (View)bindings[1];
      this.dividerView.setTag(null);
      this.addPortForwardText = (TextView)bindings[10];
      this.addPortForwardText.setTag(null);
      this.saveButton = (Button)bindings[11];
      this.saveButton.setTag(null);
      this.portForwardLayout = (LinearLayout)bindings[2];
      this.portForwardLayout.setTag(null);
      this.deviceNameText = (TextView)bindings[3];
      this.deviceNameText.setTag(null);
      this.deviceMacAddressText = (TextView)bindings[4];
      this.deviceMacAddressText.setTag(null);
      this.ipAddressLayout = (LinearLayout)bindings[5];
      this.ipAddressLayout.setTag(null);
      this.ipAddressText = (TextView)bindings[6];
      this.ipAddressText.setTag(null);
      this.listDivider = (View)bindings[9];
      this.listDivider.setTag(null);
      this.portForwardList = (RecyclerView)bindings[8];
      this.portForwardList.setTag(null);
      // The toolbar comes from the id map, so it has no tag to clear, and no expression in
      // executeBindings() writes to it.
      this.toolbar = (Toolbar)bindings[12];
      // attach this binding to the root view
      this.setRootTag(root);
      synchronized(this) {
         // Bit 256 is part of every mask in executeBindings(), so the first pass sets all views even if no view
         // model is ever supplied.
         this.mDirtyFlags = 256L;
      }

      // Schedules the first executeBindings() pass; with flags at 256 it sets every view, to
      // defaults if no model has been set by then.
      this.requestRebind();
   }

   @Override
   public void invalidateAll() {
       synchronized (this) {
           this.mDirtyFlags = 256L;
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
      this.setViewModel((StaticDhcpLeaseViewModel)variable);
      return true;
   }

   /**
    * updateRegistration(0, ...) moves the slot 0 change listener onto the new model, so its later
    * notifications reach onFieldChange(). Bit 1 is in every mask, so the next pass refreshes every
    * view. A null model resets them: visibilities 0, null texts, no click listeners and a disabled
    * save button.
    */
   public final void setViewModel(StaticDhcpLeaseViewModel viewModel) {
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
    * Returns true only for the ids this layout reads. Id 0 sets bit 1, which every mask in executeBindings()
    * includes, so it refreshes all views.
    */
   private boolean onChangeViewModel(int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      // Each id from here on sets one bit that only one mask tests: 60 is bit 8 (MAC text, 265),
      // 61 is 4 (name text, 261), 71 is 2 (divider, 259), 104 is 16 (IP text, 273), 109 is 32
      // (last octet text, 289), 113 is 64 (list and its divider, 321), 160 is 128 (save button,
      // 385).
      case 60:
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      case 61:
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      case 71:
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      case 104:
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      case 109:
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      case 113:
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      case 160:
         synchronized(this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      // Ids this layout does not read return false, so no rebind is requested for them.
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

      int dividerVisibility = 0;
      boolean saveButtonEnabled = false;
      int listVisibility = 0;
      View.OnClickListener addPortForwardListener = null;
      String deviceMacAddress = null;
      String deviceName = null;
      View.OnClickListener ipAddressListener = null;
      String ipAddress = null;
      String lastIpOctet = null;
      View.OnClickListener saveButtonListener = null;
      StaticDhcpLeaseViewModel viewModel = this.viewModel;
      // 511 covers bits 1 through 256, so the model reads are skipped only when nothing is dirty.
      if((511L & dirtyFlags) != 0L) {
         if((259L & dirtyFlags) != 0L && viewModel != null) {
            dividerVisibility = viewModel.getDividerVisibility();
         }

         if((385L & dirtyFlags) != 0L && viewModel != null) {
            saveButtonEnabled = viewModel.getSaveButtonEnabled();
         }

         if((321L & dirtyFlags) != 0L && viewModel != null) {
            listVisibility = viewModel.getListVisibility();
         }

         // The three listeners hang on bits 1 and 256 alone, so they are re-read only for a new
         // model, an id 0 notification or a full invalidation.
         if((257L & dirtyFlags) != 0L && viewModel != null) {
            addPortForwardListener = viewModel.onClickListenerAddPortForward();
            ipAddressListener = viewModel.onClickListenerIpAddress();
            saveButtonListener = viewModel.onClickListenerSaveButton();
         }

         if((265L & dirtyFlags) != 0L && viewModel != null) {
            deviceMacAddress = viewModel.getDeviceMacAddress();
         }

         if((261L & dirtyFlags) != 0L && viewModel != null) {
            deviceName = viewModel.getDeviceName();
         }

         if((273L & dirtyFlags) != 0L && viewModel != null) {
            ipAddress = viewModel.getIpAddress();
         }

         if((289L & dirtyFlags) != 0L && viewModel != null) {
            lastIpOctet = viewModel.getLastIpOctet();
         }
      }

      // Each setter below uses the same mask as its read above, so a view is written only when its
      // value was just fetched or defaulted.
      if((289L & dirtyFlags) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.lastIpOctetText, lastIpOctet);
      }

      if((259L & dirtyFlags) != 0L) {
         this.dividerView.setVisibility(dividerVisibility);
      }

      if((257L & dirtyFlags) != 0L) {
         this.addPortForwardText.setOnClickListener(addPortForwardListener);
         this.saveButton.setOnClickListener(saveButtonListener);
         this.ipAddressLayout.setOnClickListener(ipAddressListener);
      }

      if((385L & dirtyFlags) != 0L) {
         this.saveButton.setEnabled(saveButtonEnabled);
      }

      if((261L & dirtyFlags) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, deviceName);
      }

      if((265L & dirtyFlags) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceMacAddressText, deviceMacAddress);
      }

      if((273L & dirtyFlags) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.ipAddressText, ipAddress);
      }

      if((321L & dirtyFlags) != 0L) {
         // One value drives both the list and the divider drawn with it.
         this.listDivider.setVisibility(listVisibility);
         this.portForwardList.setVisibility(listVisibility);
      }

   }

   /**
    * Accepts only a root whose tag equals this layout's tag string; any other tag, null included,
    * throws RuntimeException naming the tag found.
    */
   public static FragmentSettingsWifiAdvancedStaticDhcpLeaseBinding bind(View root, android.databinding.DataBindingComponent bindingComponent) {
      if(!"layout/fragment_settings_wifi_advanced_static_dhcp_lease_0".equals(root.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
      } else {
         return new FragmentSettingsWifiAdvancedStaticDhcpLeaseBinding(bindingComponent, root);
      }
   }

}
