/*
 * Binds one list row to a StaticDhcpDeviceListItemViewModel: the model's device name and MAC
 * address go into two text views, its click listener onto the inner item layout, and its selected
 * flag onto an image view's selected state. setVariable and property notifications from the
 * registered model only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values to the views. bind() is
 * the only way to build the binding, and it checks the root tag first.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceListItemViewModel;

public final class StaticDhcpDeviceListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final LinearLayout itemLayout;
    private final TextView nameText;
    private final TextView macText;
    private final ImageView checkBox;
    private StaticDhcpDeviceListItemViewModel model;
    /**
     * Bit 0x1 marks a new model. Bits 0x2 to 0x8 each mark one property. 0x10 forces a full pass.
     * Every view mask in executeBindings() includes both 0x1 and 0x10.
     */
    private long dirtyFlags = -1;

    /**
     * Private; bind() builds it after checking the root tag. The 1 passed to super is the number
     * of observable fields this binding watches, which matches registration slot 0 used in
     * setVariable. mapBindings returns the five tagged views indexed by their binding tags, and
     * each tag is cleared once the view is held.
     */
    private StaticDhcpDeviceListItemBinding(android.databinding.DataBindingComponent runner, View root) {
        super(runner, root, 1);
        final Object[] bindings = mapBindings(runner, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.macText = (TextView) bindings[3];
        this.macText.setTag(null);
        this.checkBox = (ImageView) bindings[4];
        this.checkBox.setTag(null);
        setRootTag(root);
        // 0x10 is in every mask in executeBindings(), so the first pass sets all four views.
        synchronized (this) {
            // Initialize data bindings dirty flags
            this.dirtyFlags = 0x10L;
        }
        // Schedules the first executeBindings pass rather than running it here.
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for a pass of executeBindings().
     */
    @Override
    public void invalidateAll() {
        // Replaces the pending bits rather than ORing into them, because 0x10 alone already
        // selects every view, so earlier bits add nothing.
        synchronized (this) {
            this.dirtyFlags = 0x10L;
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
        // Only the viewModel variable belongs to this layout; false tells the caller the id was
        // not consumed.
        if (variableId != BR.viewModel) {
            return false;
        }
        // Any other type throws ClassCastException. A null model is accepted; executeBindings() then sets null
        // texts, a null listener and an unselected check box.
        StaticDhcpDeviceListItemViewModel viewModel = (StaticDhcpDeviceListItemViewModel) variable;
        // Moves the property listener in slot 0 from the old model to this one, so later change
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.model = viewModel;
        synchronized (this) {
            // 0x1 is in every mask, so a new model refreshes all four views on the next pass.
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
     * Maps a property id of the model to its dirty bit; an id with no case returns false and no
     * view refreshes. Id 0 sets 0x1 and so refreshes everything. The click listener has no bit of
     * its own and changes only with a new model or a full pass.
     */
    private boolean setFlagForField(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 60: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 61: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 167: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        // Copying and zeroing under the lock lets a change that arrives during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String devicenameViewmodelName = null;
        android.view.View.OnClickListener viewmodelOnClickListenerDeviceListItem = null;
        boolean viewmodelSelected = false;
        com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceListItemViewModel viewmodel = this.model;
        String devicemacMacAddress = null;

        // 0x1f is the union of all bits. Example: property 60 alone gives flags 0x4; 0x4 & 0x15 is
        // nonzero, while 0x4 masked with 0x19, 0x11 and 0x13 is zero, so only the MAC text is read
        // and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selected
                    viewmodelSelected = viewmodel.isSelected();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.onClickListenerDeviceListItem
                    viewmodelOnClickListenerDeviceListItem = viewmodel.onClickListenerDeviceListItem();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.deviceMacAddress
                    devicemacMacAddress = viewmodel.getDeviceMacAddress();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.deviceName
                    devicenameViewmodelName = viewmodel.getDeviceName();
                }
            }
        }
        // The view updates use the same masks as the reads above, so a view is written only when
        // its value was just read.
        if ((dirtyFlags & 0x11L) != 0) {

            this.itemLayout.setOnClickListener(viewmodelOnClickListenerDeviceListItem);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, devicenameViewmodelName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.macText, devicemacMacAddress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.checkBox.setSelected(viewmodelSelected);
        }
    }
    public static StaticDhcpDeviceListItemBinding bind(View root, android.databinding.DataBindingComponent runner) {
        // The tag must be this layout's root tag; any other root throws RuntimeException with the
        // tag it found in the message.
        if (!"layout/list_item_static_dhcp_device_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new StaticDhcpDeviceListItemBinding(runner, root);
    }
}
