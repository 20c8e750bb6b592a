/*
 * Binds one list row to a StaticDhcpLeaseListItemViewModel: welneVoPort() fills one text view,
 * getDevicePort() another, and the model's listener handles clicks on the whole row. Model swaps
 * and property notifications only set dirtyFlags bits and request a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose masks they hit. The root tag is
 * checked in bind() before construction.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.StaticDhcpLeaseListItemViewModel;

public final class StaticDhcpLeaseListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView lumaPortText;
    private final TextView devicePortText;
    private StaticDhcpLeaseListItemViewModel model;
    /**
     * Bit 0x1 marks a new model, 0x2 the property read by welneVoPort(), 0x4 the device port, and
     * 0x8 a full pass; every mask in executeBindings includes 0x1 and 0x8.
     */
    private long dirtyFlags = -1;

    private StaticDhcpLeaseListItemBinding(android.databinding.DataBindingComponent runner, View root) {
        super(runner, root, 1);
        // The three tagged views come back by binding index: 0 is the row, and 1 and 2 are the two
        // texts.
        final Object[] bindings = mapBindings(runner, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lumaPortText = (TextView) bindings[1];
        this.lumaPortText.setTag(null);
        this.devicePortText = (TextView) bindings[2];
        this.devicePortText.setTag(null);
        setRootTag(root);
        // 0x8 is in every mask used by executeBindings(), so the first pass sets both texts and the listener.
        synchronized (this) {
            // Initialize data bindings dirty flags
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone reaches every view, so the old bits are overwritten rather than kept.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        StaticDhcpLeaseListItemViewModel viewModel = (StaticDhcpLeaseListItemViewModel) variable;
        // Slot 0 now listens only to this model, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return setFlagForField(fieldId);
            default:
                return false;
        }
    }

    /**
     * Id 118 maps to 0x2 and id 63 to 0x4; id 0 sets 0x1 and refreshes every view. Unknown ids
     * return false, so their changes bind nothing. The row listener has no bit and refreshes only
     * with a new model or a full pass.
     */
    private boolean setFlagForField(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 63: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 118: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and zeroing them in one locked step keeps a change that lands
            // mid-pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String deviceDevicePort = null;
        android.view.View.OnClickListener viewmodelOnClickListenerPortForwardsListItem = null;
        java.lang.String lumaLumaPort = null;
        com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.StaticDhcpLeaseListItemViewModel viewmodel = this.model;

        // Example: property 118 gives flags 0x2; 0x2 & 0xb is nonzero, but 0x2 & 0xd and 0x2 & 0x9
        // are zero, so only the port text from welneVoPort() is read and written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.lumaPort
                    lumaLumaPort = viewmodel.welneVoPort();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.devicePort
                    deviceDevicePort = viewmodel.getDevicePort();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.onClickListenerPortForwardsListItem
                    viewmodelOnClickListenerPortForwardsListItem = viewmodel.onClickListenerPortForwardsListItem();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The listener goes on the root layout, so the whole row is clickable; a null model
            // passes a null listener, which removes any earlier one.
            this.rootLayout.setOnClickListener(viewmodelOnClickListenerPortForwardsListItem);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lumaPortText, lumaLumaPort);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.devicePortText, deviceDevicePort);
        }
    }
    public static StaticDhcpLeaseListItemBinding bind(View root, android.databinding.DataBindingComponent runner) {
        // Any other root tag throws RuntimeException naming the tag it found.
        if (!"layout/list_item_static_dhcp_lease_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new StaticDhcpLeaseListItemBinding(runner, root);
    }
}
