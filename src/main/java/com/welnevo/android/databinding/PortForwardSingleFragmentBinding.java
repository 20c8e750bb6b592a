/*
 * Binds the single port-forward form to an observable view model in both directions. Getters fill
 * the device name label, the two port fields and the save button's enabled state, and two text
 * watchers pass each edit of a port field back to the view model. Changes arrive through
 * setViewModel() or property notifications, which set bits in mDirtyFlags; executeBindings() takes
 * and clears those bits and refreshes only what they name. Bit 0x1 means the view model itself
 * changed, bits 0x2 to 0x10 each stand for one property, and 0x20 forces a full refresh. bind()
 * checks the root's layout tag before building the binding.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleViewModel;

public final class PortForwardSingleFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all six are reached through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final EditText devicePortEdit;
    private final Button saveButton;
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    private final EditText lumaPortEdit;
    private final TextView deviceNameText;
    private com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleViewModel viewModel;
    /**
     * One watcher per port field is created on first need and then kept. Each pass that rebinds
     * the listeners points it at the current view model.
     */
    private DevicePortWatcher devicePortWatcher;
    private LumaPortWatcher lumaPortWatcher;
    /**
     * Bits for bindings still to run. Every read and write holds this object's lock, so bits set
     * during a pass are kept for the next one.
     */
    private long mDirtyFlags = -1;

    private PortForwardSingleFragmentBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // Six slots are filled by binding tag. Slot 0 is the root scroll view, and no slot is left
        // for an id lookup.
        Object[] bindings = mapBindings(viewController, root, 6, sIncludes, sViewsWithIds);
        this.devicePortEdit = (EditText) bindings[4];
        this.devicePortEdit.setTag(null);
        this.saveButton = (Button) bindings[5];
        this.saveButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.lumaPortEdit = (EditText) bindings[2];
        this.lumaPortEdit.setTag(null);
        this.deviceNameText = (TextView) bindings[3];
        this.deviceNameText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the first-bind bit is set. Every mask tested in executeBindings() contains 0x20, so the first
            // pass sets every view.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x20, which is in every mask, so the next pass calls every
            // getter and resets every listener and watcher.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any notification or invalidation until executeBindings() resets the
            // flags to zero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; returning false tells the caller this layout
        // does not use the given id.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((PortForwardSingleViewModel) variable);
        return true;
    }

    /**
     * Null is accepted. executeBindings() then writes null text, a disabled save button and null listeners.
     */
    public void setViewModel(com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleViewModel ViewModel) {
        // Moves the slot-0 property listener to the new view model, so its notifications reach
        // onFieldChange() with localFieldId 0. Bit 0x1 is in every mask, so the next pass
        // refreshes everything.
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
        // Slot 0 is the only registration. Returning true makes the base class schedule a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Maps the view model's property id to its dirty bit. An unlisted id returns false and
        // triggers nothing.
        switch (fieldId) {
            case 0: {
                // every property
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 61: {
                // deviceName
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 63: {
                // devicePort
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Worked case: id 118 sets 0x2. In executeBindings() only mask 0x23 then matches, so
            // welneVoPort() is read and only lumaPortEdit's text is updated.
            case 118: {
                // lumaPort
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 160: {
                // saveButtonEnabled
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen together under the lock; later bits wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelLumaPort = null;
        java.lang.String ViewModelDevicePort = null;
        boolean ViewModelSaveButtonEnabled = false;
        java.lang.String ViewModelDeviceName = null;
        android.view.View.OnClickListener ViewModelOnClickListenerSave = null;
        DevicePortWatcher ViewModelDevicePortWatcher = null;
        LumaPortWatcher ViewModelLumaPortWatcher = null;
        com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleViewModel ViewModel = viewModel;
        java.lang.String deviceNameTextAndroidStringsSettingsWifiAdvancedStaticDhcpPortForwardPortDeviceName = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                    if (ViewModel != null) {
                        ViewModelLumaPort = ViewModel.welneVoPort();
                    }
            }
            // The save listener and both watchers depend only on 0x1 and 0x20, so no property
            // notification ever swaps them.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (ViewModel != null) {
                        ViewModelOnClickListenerSave = ViewModel.onClickListenerSave();

                        // The watcher object is kept across passes and only its viewModel field
                        // changes. The field therefore keeps the same watcher instance for as long
                        // as the view model is non-null.
                        if (devicePortWatcher == null) {
                            devicePortWatcher = new DevicePortWatcher();
                        }
                        devicePortWatcher.viewModel = ViewModel;
                        ViewModelDevicePortWatcher = devicePortWatcher;

                        if (lumaPortWatcher == null) {
                            lumaPortWatcher = new LumaPortWatcher();
                        }
                        lumaPortWatcher.viewModel = ViewModel;
                        ViewModelLumaPortWatcher = lumaPortWatcher;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModel != null) {
                        ViewModelSaveButtonEnabled = ViewModel.getSaveButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (ViewModel != null) {
                        ViewModelDevicePort = ViewModel.getDevicePort();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (ViewModel != null) {
                        ViewModelDeviceName = ViewModel.getDeviceName();
                    }


                // Formatting runs even when the view model is null, in which case the resource
                // string receives a null argument.
                deviceNameTextAndroidStringsSettingsWifiAdvancedStaticDhcpPortForwardPortDeviceName = deviceNameText.getResources().getString(R.string.settings_wifi_advanced_static_dhcp_port_forward_port, ViewModelDeviceName);
            }
        }
        // On a full pass the order matters. lumaPortEdit's text is set here, before the watchers
        // are attached below. devicePortEdit's text is set afterwards, so a change to it goes
        // through its watcher to onDevicePortSingleChanged().
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lumaPortEdit, ViewModelLumaPort);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // setTextWatcher replaces the watcher this adapter last attached to the field. Null
            // watchers, as with a null view model, only remove the old one.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devicePortEdit, null, ViewModelDevicePortWatcher, null, null);
            this.saveButton.setOnClickListener(ViewModelOnClickListenerSave);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lumaPortEdit, null, ViewModelLumaPortWatcher, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.saveButton.setEnabled(ViewModelSaveButtonEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.devicePortEdit, ViewModelDevicePort);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, deviceNameTextAndroidStringsSettingsWifiAdvancedStaticDhcpPortForwardPortDeviceName);
        }
    }

    public static PortForwardSingleFragmentBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Only a root tagged with this layout's name is accepted; any other tag, including null,
        // throws.
        if (!"layout/fragment_settings_wifi_advanced_dhcp_port_forwarding_single_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PortForwardSingleFragmentBinding(viewController, view);
    }
    /**
     * Forwards each text change in the device port field to the view model. Because the class is
     * static, it holds no reference to the binding.
     */
    public static final class DevicePortWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * executeBindings() writes this field directly on every pass that matches 0x21.
         */
        com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleViewModel viewModel;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // executeBindings() creates this watcher only for a non-null view model and sets this field before
            // handing the watcher to the view.
            viewModel.onDevicePortSingleChanged(s, start, before, count);
        }
    }
    /**
     * Forwards each text change in the luma port field to the view model's
     * onLumaPortSingleChanged().
     */
    public static final class LumaPortWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Like the device port watcher's field, executeBindings() rewrites this field on every
         * pass that matches 0x21.
         */
        com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleViewModel viewModel;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // executeBindings() sets this field to a non-null view model before the watcher is handed to the
            // view.
            viewModel.onLumaPortSingleChanged(s, start, before, count);
        }
    }
}
