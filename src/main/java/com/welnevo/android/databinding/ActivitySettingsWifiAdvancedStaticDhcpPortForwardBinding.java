/*
 * Keeps the port-forward settings screen's divider and view pager in step with a
 * StaticDhcpPortForwardViewModel. The constructor maps the views, marks everything dirty and asks
 * for a rebind. After that, setVariable and the observed view model's property callbacks OR bits
 * into mDirtyFlags. executeBindings takes and clears those bits under the lock, then pushes only
 * the affected values to the views. Bit 1 means the view model was replaced or all its properties
 * changed, bit 2 means property 71 changed, and bit 4 means a full invalidation.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.StaticDhcpPortForwardViewModel;

public final class ActivitySettingsWifiAdvancedStaticDhcpPortForwardBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor narrows it to the
     * full-invalidation bit 4.
     */
    private long mDirtyFlags = -1;
    private final View divider;
    private StaticDhcpPortForwardViewModel viewModel;
    /**
     * Remembered so the next rebind can detach the listener it attached earlier before adding the
     * new one.
     */
    private ViewPager.OnPageChangeListener boundPageChangeListener;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    private final CoordinatorLayout coordinatorLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The toolbar and tab layout are located by resource id into slots 3 and 4 of the mapped
        // array, not by binding tags, so their tags are left alone below.
        sparseIntArray.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
    }

    private ActivitySettingsWifiAdvancedStaticDhcpPortForwardBinding(DataBindingComponent bindingComponent, View view) {
        // The last argument reserves one observable slot, slot 0, which setVariable later fills
        // with the view model.
        super(bindingComponent, view, 1);
        Object[] mapBindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mapBindings[0];
        this.coordinatorLayout = coordinatorLayout;
        coordinatorLayout.setTag((Object) null);
        View view2 = (View) mapBindings[1];
        this.divider = view2;
        view2.setTag((Object) null);
        this.tabLayout = (TabLayout) mapBindings[4];
        this.toolbar = (Toolbar) mapBindings[3];
        ViewPager viewPager = (ViewPager) mapBindings[2];
        this.viewPager = viewPager;
        viewPager.setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 makes the first executeBindings refresh both the divider and the pager
            // listener, even before any view model is set.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the pending bits, since bit 4 alone already satisfies
            // every mask in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            // Any non-zero bit, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    // Sets the layout variable, which is always the view model.
    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (variableId != BR.viewModel) {
            return false;
        }
        StaticDhcpPortForwardViewModel staticDhcpPortForwardViewModel = (StaticDhcpPortForwardViewModel) obj;
        // Moves the slot-0 observation to the new view model so its property changes reach
        // onFieldChange instead of the old one's.
        updateRegistration(0, staticDhcpPortForwardViewModel);
        this.viewModel = staticDhcpPortForwardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    // Called when a property of an observed field changes.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other local field id is reported as not affecting this
        // binding.
        if (localFieldId != 0) {
            return false;
        }
        return updateViewModelFlag(fieldId);
    }

    /**
     * Returns true only when the change matters: field id 0 (every property) sets bit 1, id 71
     * sets bit 2, and all other ids are dropped without a rebind.
     */
    private boolean updateViewModelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 71) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a change flagged while the
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewPager.OnPageChangeListener pageChangeListener = null;
        int dividerVisibility = 0;
        StaticDhcpPortForwardViewModel staticDhcpPortForwardViewModel = this.viewModel;
        // Mask 7 is any of the three bits, and mask 5 is a replaced view model or full
        // invalidation. For example, a change to property 71 alone gives flags 2: 2 & 7 refreshes
        // the divider, but 2 & 5 is 0, so the pager listener is left as it is.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0 && staticDhcpPortForwardViewModel != null) {
                pageChangeListener = staticDhcpPortForwardViewModel.onPageChangeListener;
            }
            // With no view model the divider keeps 0, which is View.VISIBLE.
            if (staticDhcpPortForwardViewModel != null) {
                dividerVisibility = staticDhcpPortForwardViewModel.getDividerVisibility();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 5) != 0) {
            // Removing the previous listener first keeps a replaced view model's listener from
            // staying attached beside the new one.
            this.viewPager.removeOnPageChangeListener(this.boundPageChangeListener);
            this.viewPager.addOnPageChangeListener(pageChangeListener);
            this.boundPageChangeListener = pageChangeListener;
        }
    }

    /**
     * Builds a binding only over a root view whose tag names this layout; any other tag throws.
     */
    public static ActivitySettingsWifiAdvancedStaticDhcpPortForwardBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_settings_wifi_advanced_static_dhcp_port_forward_0".equals(view.getTag())) {
            return new ActivitySettingsWifiAdvancedStaticDhcpPortForwardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
