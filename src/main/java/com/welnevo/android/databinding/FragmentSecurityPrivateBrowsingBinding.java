/*
 * Binds the private-browsing layout to a SecurityPrivateBrowsingViewModel. The constructor
 * captures six views from the inflated tree. setViewModel, or a property change reported by the
 * view model, sets bits in dirtyFlags. executeBindings later takes those bits once, calls only the
 * getters they select and pushes the results into the views. The only shared state is the
 * dirtyFlags mask and the viewModel reference, and the mask is always changed under the instance
 * lock. bind() is the entry point and rejects any root view whose tag doesn't name this layout.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.privatebrowsing.SecurityPrivateBrowsingViewModel;

public final class FragmentSecurityPrivateBrowsingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * Bit layout: 0x1 is the view model reference itself, 0x2, 0x4 and 0x8 each belong to one view
     * model property, and 0x10 means rebind everything. Zero means nothing is pending.
     */
    private long dirtyFlags = -1;
    private final LinearLayout container;
    private final TextView infoText;
    private final LinearLayout infoLayout;
    private final LinearLayout manageDevicesLayout;
    private final LinearLayout manageDevicesTipsLayout;
    public final Toolbar toolbar;

    private SecurityPrivateBrowsingViewModel viewModel;

    private FragmentSecurityPrivateBrowsingBinding(final android.databinding.DataBindingComponent vc, final View view) {
        // The last argument is the number of observable slots; slot 0 is the only one used, by
        // updateRegistration in setViewModel.
        super(vc, view, 1);
        // Fills an array of six views by binding position; toolbar lands at index 5 because
        // sViewsWithIds maps its id there.
        final Object[] bindings = mapBindings(vc, view, 6, sIncludes, sViewsWithIds);
        container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        infoText = (TextView) bindings[1];
        this.infoText.setTag(null);
        infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        manageDevicesLayout = (LinearLayout) bindings[3];
        this.manageDevicesLayout.setTag(null);
        manageDevicesTipsLayout = (LinearLayout) bindings[4];
        this.manageDevicesTipsLayout.setTag(null);
        toolbar = (Toolbar) bindings[5];
        setRootTag(view);
        synchronized(this) {
                    // Replaces the -1 initializer with just the 0x10 bit. Every mask in executeBindings()
                    // includes 0x10, so the first pass writes every view even when no view model
                    // is set.
                    this.dirtyFlags = 0x10L;
            }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone already matches every mask in
            // executeBindings.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false; a matching id with an object of another
        // type fails the cast.
        if (variableId != BR.viewModel) {
            return false;
        }

        setViewModel((SecurityPrivateBrowsingViewModel) variable);
        return true;
    }

    public final void setViewModel(SecurityPrivateBrowsingViewModel viewModel) {
        // Runs before the field is assigned so the old view model stops reporting under slot 0 and
        // the new one starts; a null view model leaves slot 0 unregistered.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
                    this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        // Only slot 0 is handled; any other slot returns false, so the base class sees no change.
        switch (localFieldId) {
        case 0 :
            return updateDirtyFlags(fieldId);
        }
        return false;
    }

    private boolean updateDirtyFlags(final int fieldId) {
        switch (fieldId) {
        // Id 0 maps to 0x1, which every mask includes, so the whole view model is re-read.
        case 0 :
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        // Each remaining id maps to a bit read by a single mask. Example: id 103 sets 0x4. In
        // executeBindings, 0x4 & 0x15 is nonzero while 0x4 & 0x11, 0x19 and 0x13 are zero, so only
        // infoLayout's visibility is re-read and set.
        case 103 :
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        case 82 :
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        case 123 :
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelInfoVisibility = 0;
        int viewModelManageDevicesVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerManageDevices = null;
        android.view.View.OnClickListener viewModelOnClickListenerShowTips = null;
        int viewModelEnabledLabelVisibility = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a change reported while views are being
            // written sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every getter in this pass sees the same view model even if setViewModel
        // runs meanwhile.
        SecurityPrivateBrowsingViewModel viewModel = this.viewModel;

        // The click listeners are re-read only on 0x1 or 0x10; no single property bit refreshes
        // them.
        if (((dirtyFlags & 0x11L) != 0)) {

                // With a null view model the defaults stand: visibilities are set to 0 and both
                // click listeners are cleared to null.
                if (viewModel != null) {
                    viewModelOnClickListenerManageDevices = viewModel.onClickListenerManageDevices();
                    viewModelOnClickListenerShowTips = viewModel.onClickListenerShowTips();
                }
        }
        if (((dirtyFlags & 0x15L) != 0)) {

                if (viewModel != null) {
                    viewModelInfoVisibility = viewModel.getInfoVisibility();
                }
        }
        if (((dirtyFlags & 0x19L) != 0)) {

                if (viewModel != null) {
                    viewModelManageDevicesVisibility = viewModel.getManageDevicesVisibility();
                }
        }
        if (((dirtyFlags & 0x13L) != 0)) {

                if (viewModel != null) {
                    viewModelEnabledLabelVisibility = viewModel.getEnabledLabelVisibility();
                }
        }
        if (((dirtyFlags & 0x13L) != 0)) {
            this.infoText.setVisibility(viewModelEnabledLabelVisibility);
        }
        if (((dirtyFlags & 0x15L) != 0)) {
            this.infoLayout.setVisibility(viewModelInfoVisibility);
        }
        if (((dirtyFlags & 0x11L) != 0)) {
            this.manageDevicesLayout.setOnClickListener(viewModelOnClickListenerManageDevices);
            this.manageDevicesTipsLayout.setOnClickListener(viewModelOnClickListenerShowTips);
        }
        if (((dirtyFlags & 0x19L) != 0)) {
            this.manageDevicesLayout.setVisibility(viewModelManageDevicesVisibility);
            this.manageDevicesTipsLayout.setVisibility(viewModelManageDevicesVisibility);
        }
    }

    public static FragmentSecurityPrivateBrowsingBinding bind(final View view, final android.databinding.DataBindingComponent vc) {
        // A null tag also fails this equals check and throws.
        if (!"layout/fragment_security_private_browsing_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new FragmentSecurityPrivateBrowsingBinding(vc, view);
    }

}
