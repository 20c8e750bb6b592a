/*
 * Binds the port-forwarding range form to a PortForwardRangeViewModel in both directions. Outward,
 * executeBindings() writes the start and end port strings into both an editable field and a plain
 * text view, formats the title from a string resource and the device name, and sets the save
 * button's listener and enabled state, each guarded by its dirty bit. Inward, two small watcher
 * classes are attached to the two inputs and forward every text change to the view model's start
 * or end handler. The watchers are created once and kept in fields, and each pass that rebinds the
 * view model points them at the current one.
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
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range.PortForwardRangeViewModel;

public final class FragmentSettingsWifiAdvancedDhcpPortForwardingRangeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The layout has no id-only views, so no id table is needed.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ScrollView scrollView;
    private final LinearLayout rootLayout;
    private final EditText portRangeStartInput;
    private final EditText portRangeEndInput;
    private final TextView titleText;
    private final TextView portRangeStartText;
    private final TextView portRangeEndText;
    private final Button saveButton;
    // variables
    private PortForwardRangeViewModel mViewModel;
    // listeners
    private RangeEndWatcher rangeEndWatcher;
    private RangeStartWatcher rangeStartWatcher;



    /**
     * Bits: 0x1 view model, 0x2 start port, 0x4 end port, 0x8 saveButtonEnabled, 0x10 initial
     * bind.
     */
    private long dirtyFlags = -1;
    private FragmentSettingsWifiAdvancedDhcpPortForwardingRangeBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);

        // Eight slots, all holding expression-bound views, from the scroll view at 0 to the save
        // button at 7.
        final Object[] bindings = mapBindings(viewController, root, 8, includes, viewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.portRangeStartInput = (EditText) bindings[2];
        this.portRangeStartInput.setTag(null);
        this.portRangeEndInput = (EditText) bindings[3];
        this.portRangeEndInput.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.portRangeStartText = (TextView) bindings[5];
        this.portRangeStartText.setTag(null);
        this.portRangeEndText = (TextView) bindings[6];
        this.portRangeEndText.setTag(null);
        this.saveButton = (Button) bindings[7];
        this.saveButton.setTag(null);
        setRootTag(root);
        // mark every binding dirty and schedule a rebind
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // true while bindings are still pending
    @Override
    public void invalidateAll() {
        // This resets to the initial-bind bit alone, which already makes every branch run.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // sets the layout's only variable
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((PortForwardRangeViewModel) variable);
        return true;
    }

    /**
     * Null is accepted; the next pass then clears both watchers, both port texts and the save
     * listener, and disables the button.
     */
    public final void setViewModel(PortForwardRangeViewModel viewModel) {
        // observe the view model as local field 0
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        // schedule a rebind
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange(fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(int fieldId) {
        // Ids 119 and 120 set the end and start bits, and 160 sets the save-button bit.
        // deviceName, the listener and the watchers have no bit of their own and change only on a
        // view-model swap or the initial bind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            case 119: { // lumaPortRangeEnd
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
            case 120: { // lumaPortRangeStart
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
            case 160: { // saveButtonEnabled
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so that edits reported during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals stay null or false without a view model: the watchers, listener and port
        // texts written below are null, the button is disabled, and the title is formatted with a
        // null device name.
        RangeEndWatcher viewModelPortRangeEndInputAndroidTextAttrChanged = null;
        RangeStartWatcher viewModelPortRangeStartInputAndroidTextAttrChanged = null;
        java.lang.String viewModelDeviceName = null;
        java.lang.String titleTextGetResourcesGetStringSettingsWifiAdvancedStaticDhcpPortForwardPortsViewModelDeviceName = null;
        PortForwardRangeViewModel viewModel = mViewModel;
        boolean viewModelSaveButtonEnabled = false;
        android.view.View.OnClickListener viewModelOnClickListenerSave = null;
        java.lang.String viewModelLumaPortRangeEnd = null;
        java.lang.String viewModelLumaPortRangeStart = null;

        // Example: only the end port changed, so dirtyFlags is 0x4. Only the 0x15 branch matches,
        // so welneVoPortRangeEnd() is read and portRangeEndInput and portRangeEndText are updated,
        // while the watchers and title are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 matches only a view-model swap or the initial bind.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerSave()
                        viewModelOnClickListenerSave = viewModel.onClickListenerSave();
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                        // read viewModel::onLumaPortsRangeEndChanged
                        if (rangeEndWatcher == null) {
                            // The first pass with a view model creates the watcher and caches it
                            // in the field.
                            viewModelPortRangeEndInputAndroidTextAttrChanged = new RangeEndWatcher();
                            rangeEndWatcher = viewModelPortRangeEndInputAndroidTextAttrChanged;
                        } else {
                            viewModelPortRangeEndInputAndroidTextAttrChanged = rangeEndWatcher;
                        }
                        // Retargeting the reused watcher means text typed after a swap reaches the
                        // new view model.
                        viewModelPortRangeEndInputAndroidTextAttrChanged.value = viewModel;
                        if (viewModel == null) {
                            viewModelPortRangeEndInputAndroidTextAttrChanged = null;
                        }
                        // read viewModel::onLumaPortsRangeStartChanged
                        if (rangeStartWatcher == null) {
                            viewModelPortRangeStartInputAndroidTextAttrChanged = new RangeStartWatcher();
                            rangeStartWatcher = viewModelPortRangeStartInputAndroidTextAttrChanged;
                        } else {
                            viewModelPortRangeStartInputAndroidTextAttrChanged = rangeStartWatcher;
                        }
                        viewModelPortRangeStartInputAndroidTextAttrChanged.value = viewModel;
                        if (viewModel == null) {
                            viewModelPortRangeStartInputAndroidTextAttrChanged = null;
                        }
                    }


                    // read titleText.getResources().getString(R.string.settings_wifi_advanced_static_dhcp_port_forward_ports, viewModel.deviceName)
                    titleTextGetResourcesGetStringSettingsWifiAdvancedStaticDhcpPortForwardPortsViewModelDeviceName = titleText.getResources().getString(R.string.settings_wifi_advanced_static_dhcp_port_forward_ports, viewModelDeviceName);
            }
            // 0x19 = 0x10 | 0x8 | 0x1, so the enabled state follows saveButtonEnabled
            // notifications.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonEnabled
                        viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lumaPortRangeEnd
                        viewModelLumaPortRangeEnd = viewModel.welneVoPortRangeEnd();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lumaPortRangeStart
                        viewModelLumaPortRangeStart = viewModel.welneVoPortRangeStart();
                    }
            }
        }
        // The start value goes to both the input and the read-only text, so after a pass the two
        // show the same string.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.portRangeStartInput, viewModelLumaPortRangeStart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.portRangeStartText, viewModelLumaPortRangeStart);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Only the on-text-changed slot is filled; the before, after and attribute-change
            // slots stay null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.portRangeStartInput, null, viewModelPortRangeStartInputAndroidTextAttrChanged, null, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.portRangeEndInput, null, viewModelPortRangeEndInputAndroidTextAttrChanged, null, null);
            // The title uses the settings_wifi_advanced_static_dhcp_port_forward_ports string with
            // the device name as its format argument. It is computed outside the null check, so it
            // is rebuilt even when there is no view model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGetResourcesGetStringSettingsWifiAdvancedStaticDhcpPortForwardPortsViewModelDeviceName);
            this.saveButton.setOnClickListener(viewModelOnClickListenerSave);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.portRangeEndInput, viewModelLumaPortRangeEnd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.portRangeEndText, viewModelLumaPortRangeEnd);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Disabled when no view model is set, because the local keeps its false default.
            this.saveButton.setEnabled(viewModelSaveButtonEnabled);
        }
    }
    /**
     * Any root not tagged for this layout is rejected before a binding is built.
     */
    public static FragmentSettingsWifiAdvancedDhcpPortForwardingRangeBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        if (!"layout/fragment_settings_wifi_advanced_dhcp_port_forwarding_range_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsWifiAdvancedDhcpPortForwardingRangeBinding(viewController, view);
    }
    // Listener Stub Implementations
    public static final class RangeStartWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * value is set in executeBindings() before the watcher is passed to the input. onTextChanged() forwards all four
         * text change arguments unchanged to onLumaPortsRangeStartChanged.
         */
        PortForwardRangeViewModel value;
        /**
         * Runs on each edit of portRangeStartInput, where executeBindings() installed this
         * watcher.
         */
        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onLumaPortsRangeStartChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Mirrors RangeStartWatcher for portRangeEndInput; executeBindings() installs it there and
     * caches it in rangeEndWatcher.
     */
    public static final class RangeEndWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * value is set in executeBindings() before the watcher is passed to the input. onTextChanged() forwards all four
         * text change arguments unchanged to onLumaPortsRangeEndChanged.
         */
        PortForwardRangeViewModel value;
        /**
         * Runs on each edit of portRangeEndInput.
         */
        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onLumaPortsRangeEndChanged(arg0, arg1, arg2, arg3);
        }
    }
}
