/*
 * Keeps the DNS settings screen's views in step with one observable view model. setViewModel() or
 * a property notification sets bits in mDirtyFlags, and requestRebind() schedules
 * executeBindings(), which takes and clears those bits and then calls only the getters and updates
 * only the views whose masks they match. Bit 0x1 stands for the view model as a whole, bits 0x2 to
 * 0x20 each stand for one property, and 0x40 forces a full refresh. Every mask therefore combines
 * one property bit with 0x1 and 0x40. The static bind() is the entry point and checks the root's
 * layout tag before building anything.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsViewModel;

public final class AdvancedWifiSettingsDnsFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.toolbar to slot 8 so mapBindings() finds the toolbar by its id. The toolbar has no
     * binding expression, so the constructor never clears its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView primaryDnsText;
    public final TextView secondaryDnsText;
    public final Toolbar toolbar;
    private final LinearLayout dnsContainer;
    private final View dividerView;
    private final LinearLayout customDnsLayout;
    private final LinearLayout primaryDnsRow;
    private final LinearLayout secondaryDnsRow;
    private final LinearLayout emptyLayout;
    private com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsViewModel viewModel;
    /**
     * Bits for bindings still to run. Every read and write holds this object's lock, so a
     * notification that arrives during executeBindings() either lands before the snapshot or stays
     * set for the next pass.
     */
    private long mDirtyFlags = -1;

    private AdvancedWifiSettingsDnsFragmentBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // mapBindings() fills nine slots: 0 to 7 by binding tag, and 8 by the toolbar's id through
        // sViewsWithIds.
        Object[] bindings = mapBindings(viewController, root, 9, sIncludes, sViewsWithIds);
        this.dnsContainer = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings() relied on leaves each view's tag free once binding
        // is done.
        this.dnsContainer.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.customDnsLayout = (LinearLayout) bindings[2];
        this.customDnsLayout.setTag(null);
        this.primaryDnsRow = (LinearLayout) bindings[3];
        this.primaryDnsRow.setTag(null);
        this.primaryDnsText = (TextView) bindings[4];
        this.primaryDnsText.setTag(null);
        this.secondaryDnsRow = (LinearLayout) bindings[5];
        this.secondaryDnsRow.setTag(null);
        this.secondaryDnsText = (TextView) bindings[6];
        this.secondaryDnsText.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[7];
        this.emptyLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        setRootTag(root);
        synchronized (this) {
            // Every mask in executeBindings() contains 0x40, so the first pass sets every bound view.
            this.mDirtyFlags = 0x40L;
        }
        // Schedules the first executeBindings() instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them. 0x40 is in every mask, so the next pass
        // calls every getter and updates every view.
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any notification or invalidation until executeBindings() resets the
        // flags to zero.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled here; returning false tells the caller this
        // layout does not use the given id.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AdvancedWifiSettingsDnsViewModel) variable);
        return true;
    }

    public void setViewModel(com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsViewModel ViewModel) {
        // Moves the slot-0 property listener from the previous view model to this one, so later
        // notifications reach onFieldChange() with localFieldId 0. Bit 0x1 is in every mask, so
        // setting it below makes the next pass call every getter.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in setViewModel(). Returning true tells the base
        // class that a rebind is due.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Maps a property id from the view model's notification to its dirty bit. An id not listed
        // here returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                // every property
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Worked case: id 151 sets 0x8. In executeBindings() only mask 0x49 then matches, so
            // only getPrimaryDns() runs and only primaryDnsText is updated.
            case 151: {
                // primaryDns
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 71: {
                // dividerVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 53: {
                // customDnsVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 162: {
                // secondaryDns
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 80: {
                // emptyVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock; bits set after this point
        // wait in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelDividerVisibility = 0;
        android.view.View.OnClickListener ViewModelOnClickListenerSecondaryDns = null;
        int ViewModelEmptyVisibility = 0;
        int ViewModelCustomDnsVisibility = 0;
        java.lang.String ViewModelPrimaryDns = null;
        com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsViewModel ViewModel = viewModel;
        java.lang.String ViewModelSecondaryDns = null;
        android.view.View.OnClickListener ViewModelOnClickListenerPrimaryDns = null;

        // 0x7f covers every bit. When the flags are zero, no getter runs and every update below is
        // skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                    // With a null view model the locals keep their defaults: 0, which is
                    // View.VISIBLE, for the visibilities, and null for the texts and listeners.
                    if (ViewModel != null) {
                        ViewModelDividerVisibility = ViewModel.getDividerVisibility();
                    }
            }
            // The two click listeners have no property bit of their own. They are fetched again
            // only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (ViewModel != null) {
                        ViewModelOnClickListenerSecondaryDns = ViewModel.onClickListenerSecondaryDns();
                        ViewModelOnClickListenerPrimaryDns = ViewModel.onClickListenerPrimaryDns();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (ViewModel != null) {
                        ViewModelEmptyVisibility = ViewModel.getEmptyVisibility();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (ViewModel != null) {
                        ViewModelCustomDnsVisibility = ViewModel.getCustomDnsVisibility();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (ViewModel != null) {
                        ViewModelPrimaryDns = ViewModel.getPrimaryDns();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (ViewModel != null) {
                        ViewModelSecondaryDns = ViewModel.getSecondaryDns();
                    }
            }
        }
        // Each update repeats the mask used for its read, so a view is changed only in a pass that
        // refreshed its value.
        if ((dirtyFlags & 0x43L) != 0) {
            this.dividerView.setVisibility(ViewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.customDnsLayout.setVisibility(ViewModelCustomDnsVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.primaryDnsRow.setOnClickListener(ViewModelOnClickListenerPrimaryDns);
            this.secondaryDnsRow.setOnClickListener(ViewModelOnClickListenerSecondaryDns);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.emptyLayout.setVisibility(ViewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryDnsText, ViewModelPrimaryDns);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryDnsText, ViewModelSecondaryDns);
        }
    }

    public static AdvancedWifiSettingsDnsFragmentBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Only a root tagged with this layout's name is accepted. Any other tag, including null,
        // throws before a binding is built.
        if (!"layout/fragment_settings_wifi_advanced_dns_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdvancedWifiSettingsDnsFragmentBinding(viewController, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
}
