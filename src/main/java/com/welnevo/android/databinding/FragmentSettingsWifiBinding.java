/*
 * Keeps a settings layout in step with a WifiSettingsViewModel: two name texts, a guest status
 * text and switch, several visibilities and six click listeners. setViewModel() or a model
 * notification sets bits in mDirtyFlags under the binding's lock, and executeBindings() takes and
 * clears them and re-reads only the values whose bits are set. Bit 1 stands for the model itself,
 * bits 2 to 128 each for one property, and 256 for a full refresh. Each mask that gates a read is
 * 256 + 1 + at most one property bit. The guest status text is chosen in the binding from two
 * string resources, using isGuestNetworkActive().
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.wifi.WifiSettingsViewModel;

public final class FragmentSettingsWifiBinding extends android.databinding.ViewDataBinding {

   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private WifiSettingsViewModel viewModel;
   public final LinearLayout guestNetworkRenamingLayout;
   public final LinearLayout guestNetworkPasswordLayout;
   /**
    * Holds -1 only until the constructor sets 256; afterwards bits 1 to 256 as set by
    * setViewModel(), onChangeViewModel() and invalidateAll().
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout advancedLayout;
   private final View dividerView;
   private final TextView guestNetworkNameText;
   private final LinearLayout guestNetworkRenamingDisabledLayout;
   private final TextView guestNetworkNameSummaryText;
   private final View advancedDivider;
   private final TextView advancedText;
   private final View advancedArrow;
   private final LinearLayout wifiSecurityLayout;
   private final TextView networkNameText;
   private final TextView guestNetworkStatusText;
   private final FrameLayout guestNetworkSwitchContainer;
   private final Switch guestNetworkSwitch;
   public final LinearLayout networkNameLayout;
   public final LinearLayout networkPasswordLayout;
   public final Toolbar toolbar;

   static {
      // Maps R.id.toolbar to slot 17; the toolbar is found by id and no expression here writes to
      // it.
      sViewsWithIds.put(R.id.toolbar, 17);
   }

   private FragmentSettingsWifiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      // One observed field, slot 0, which setViewModel() fills with the model.
      super(bindingComponent, root, 1);
      // collect the layout's views by their binding index
      Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
      this.guestNetworkRenamingLayout = (LinearLayout)bindings[9];
      this.guestNetworkRenamingLayout.setTag(null);
      this.guestNetworkPasswordLayout = (LinearLayout)bindings[13];
      this.guestNetworkPasswordLayout.setTag(null);
      this.advancedLayout = (LinearLayout)bindings[0];
      this.advancedLayout.setTag(null);
      this.dividerView = (View)bindings[1];
      this.dividerView.setTag(null);
      this.guestNetworkNameText = (TextView)bindings[10];
      this.guestNetworkNameText.setTag(null);
      this.guestNetworkRenamingDisabledLayout = (LinearLayout)bindings[11];
      this.guestNetworkRenamingDisabledLayout.setTag(null);
      this.guestNetworkNameSummaryText = (TextView)bindings[12];
      this.guestNetworkNameSummaryText.setTag(null);
      this.advancedDivider = (View)bindings[14];
      this.advancedDivider.setTag(null);
      this.advancedText = (TextView)bindings[15];
      this.advancedText.setTag(null);
      this.advancedArrow = (View)bindings[16];
      this.advancedArrow.setTag(null);
      this.wifiSecurityLayout = (LinearLayout)bindings[2];
      this.wifiSecurityLayout.setTag(null);
      this.networkNameText = (TextView)bindings[4];
      this.networkNameText.setTag(null);
      this.guestNetworkStatusText = (TextView)bindings[6];
      this.guestNetworkStatusText.setTag(null);
      this.guestNetworkSwitchContainer = (FrameLayout)bindings[7];
      this.guestNetworkSwitchContainer.setTag(null);
      this.guestNetworkSwitch = (Switch)bindings[8];
      this.guestNetworkSwitch.setTag(null);
      this.networkNameLayout = (LinearLayout)bindings[3];
      this.networkNameLayout.setTag(null);
      this.networkPasswordLayout = (LinearLayout)bindings[5];
      this.networkPasswordLayout.setTag(null);
      this.toolbar = (Toolbar)bindings[17];
      // attach this binding to the root view
      this.setRootTag(root);
      synchronized(this) {
         // Bit 256 is in every mask of executeBindings(), so the first pass sets all views even with no view
         // model.
         this.mDirtyFlags = 256L;
      }

      this.requestRebind();
   }

   @Override
   public void invalidateAll() {
       // Bit 256 alone passes every mask, so replacing the flags with it is enough to redo the
       // whole layout.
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
      this.setViewModel((WifiSettingsViewModel)variable);
      return true;
   }

   /**
    * Bit 1 is in every mask, so the next pass redoes everything; with a null model texts become
    * null, visibilities 0, listeners are removed, the switch is unchecked and the status shows the
    * disabled string.
    */
   public final void setViewModel(WifiSettingsViewModel viewModel) {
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
    * Maps each property id to the one bit whose mask covers its views: 3 is 128 (the three
    * advanced views, 385), 71 is 2 (divider, 259), 93 is 8 (status text and switch, 265), 94 is 32
    * (both guest name texts, 289), 96 is 64 (renaming-disabled layout, 321), 97 is 16 (renaming
    * layout, 273), 130 is 4 (network name, 261); id 0 sets bit 1, and any other id returns false.
    */
   private boolean onChangeViewModel(int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      case 3:
         synchronized(this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      case 71:
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      case 93:
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      case 94:
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      case 96:
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      case 97:
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      case 130:
         synchronized(this) {
            this.mDirtyFlags |= 4L;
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

      int guestNetworkRenamingEnabledVisibility = 0;
      View.OnClickListener guestNetworkNameListener = null;
      String networkName = null;
      int dividerVisibility = 0;
      int guestNetworkRenamingDisabledVisibility = 0;
      View.OnClickListener guestNetworkSwitchListener = null;
      String guestNetworkStatus = null;
      View.OnClickListener advancedListener = null;
      View.OnClickListener networkNameListener = null;
      boolean guestNetworkActive = false;
      String guestNetworkName = null;
      View.OnClickListener networkPasswordListener = null;
      int advancedVisibility = 0;
      View.OnClickListener guestNetworkPasswordListener = null;
      WifiSettingsViewModel viewModel = this.viewModel;
      if((511L & dirtyFlags) != 0L) {
         // Stays null unless the 265 branch runs, and in that case the 265 setter below runs too,
         // so a null is never written by mistake.
         String statusText = null;
         int computedRenamingVisibility;
         // Becomes 0 when mask 273 misses or the model is null; both later branches pass it on
         // unchanged, so the renaming layout's visibility is this read or 0.
         if((273L & dirtyFlags) != 0L && viewModel != null) {
            computedRenamingVisibility = viewModel.getGuestNetworkRenamingEnabledVisibility();
         } else {
            computedRenamingVisibility = 0;
         }

         int pendingRenamingVisibility;
         // No property id maps to the listeners, so they are re-read only on bit 1 or 256.
         if((257L & dirtyFlags) != 0L && viewModel != null) {
            guestNetworkNameListener = viewModel.onClickListenerGuestNetworkName();
            guestNetworkSwitchListener = viewModel.onClickListenerGuestNetworkSwitch();
            advancedListener = viewModel.onClickListenerAdvanced();
            networkNameListener = viewModel.onClickListenerNetworkName();
            networkPasswordListener = viewModel.onClickListenerNetworkPassword();
            guestNetworkPasswordListener = viewModel.onClickListenerGuestNetworkPassword();
            pendingRenamingVisibility = computedRenamingVisibility;
         } else {
            pendingRenamingVisibility = computedRenamingVisibility;
         }

         if((259L & dirtyFlags) != 0L && viewModel != null) {
            dividerVisibility = viewModel.getDividerVisibility();
         }

         if((321L & dirtyFlags) != 0L && viewModel != null) {
            guestNetworkRenamingDisabledVisibility = viewModel.getGuestNetworkRenamingDisabledVisibility();
         }

         if((261L & dirtyFlags) != 0L && viewModel != null) {
            networkName = viewModel.getNetworkName();
         }

         if((265L & dirtyFlags) != 0L && viewModel != null) {
            guestNetworkActive = viewModel.isGuestNetworkActive();
         }

         // This test has no null check of its own: with a null model guestNetworkActive stays
         // false and the disabled string is chosen.
         if((265L & dirtyFlags) != 0L) {
            if(guestNetworkActive) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }

            if(guestNetworkActive) {
               // The string is looked up through the status text view's own resources.
               statusText = this.guestNetworkStatusText.getResources().getString(R.string.settings_wifi_guest_network_enabled);
            } else {
               statusText = this.guestNetworkStatusText.getResources().getString(R.string.settings_wifi_guest_network_disabled);
            }

            guestNetworkRenamingEnabledVisibility = pendingRenamingVisibility;
         } else {
            guestNetworkRenamingEnabledVisibility = pendingRenamingVisibility;
         }

         if((289L & dirtyFlags) != 0L && viewModel != null) {
            guestNetworkName = viewModel.getGuestNetworkName();
         }

         if((385L & dirtyFlags) != 0L && viewModel != null) {
            advancedVisibility = viewModel.getAdvancedVisibility();
         }

         guestNetworkStatus = statusText;
      }

      if((257L & dirtyFlags) != 0L) {
         this.guestNetworkRenamingLayout.setOnClickListener(guestNetworkNameListener);
         this.guestNetworkPasswordLayout.setOnClickListener(guestNetworkPasswordListener);
         this.advancedText.setOnClickListener(advancedListener);
         // The switch itself gets no listener; its container does, and the switch's checked state
         // comes only from the model.
         this.guestNetworkSwitchContainer.setOnClickListener(guestNetworkSwitchListener);
         this.networkNameLayout.setOnClickListener(networkNameListener);
         this.networkPasswordLayout.setOnClickListener(networkPasswordListener);
      }

      if((273L & dirtyFlags) != 0L) {
         this.guestNetworkRenamingLayout.setVisibility(guestNetworkRenamingEnabledVisibility);
      }

      if((259L & dirtyFlags) != 0L) {
         this.dividerView.setVisibility(dividerVisibility);
      }

      if((289L & dirtyFlags) != 0L) {
         // One guest name value fills both the name text and its summary text.
         android.databinding.adapters.TextViewBindingAdapter.setText(this.guestNetworkNameText, guestNetworkName);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.guestNetworkNameSummaryText, guestNetworkName);
      }

      if((321L & dirtyFlags) != 0L) {
         this.guestNetworkRenamingDisabledLayout.setVisibility(guestNetworkRenamingDisabledVisibility);
      }

      if((385L & dirtyFlags) != 0L) {
         // One visibility value drives all three advanced views together.
         this.advancedDivider.setVisibility(advancedVisibility);
         this.advancedText.setVisibility(advancedVisibility);
         this.advancedArrow.setVisibility(advancedVisibility);
      }

      if((261L & dirtyFlags) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.networkNameText, networkName);
      }

      if((265L & dirtyFlags) != 0L) {
         // Status text and switch share bit 8 and one boolean, so after a pass they always agree.
         android.databinding.adapters.TextViewBindingAdapter.setText(this.guestNetworkStatusText, guestNetworkStatus);
         android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.guestNetworkSwitch, guestNetworkActive);
      }

   }

   /**
    * Accepts only a root whose tag is this layout's tag string; any other tag, null included,
    * throws RuntimeException naming it.
    */
   public static FragmentSettingsWifiBinding bind(View root, android.databinding.DataBindingComponent bindingComponent) {
      if(!"layout/fragment_settings_wifi_0".equals(root.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
      } else {
         return new FragmentSettingsWifiBinding(bindingComponent, root);
      }
   }

}
