/*
 * Drives the advanced Wi-Fi settings screen from an AdvancedWifiSettingsViewModel. It controls the
 * visibility of the IGMP, UPnP, static DHCP and custom DNS rows and their dividers, the checked
 * state of two switches, and four click listeners. Each of seven observable properties has its own
 * dirty bit, set by the observed view model's notifications; 0x1 marks a view-model swap and 0x100
 * the initial bind. executeBindings() calls only the getters whose bits are set and writes each
 * value to every view that shares it, so one visibility property shows or hides a whole row
 * together with its dividers.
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
import com.welnevo.android.controller.settings.wifi.advanced.AdvancedWifiSettingsViewModel;

public final class FragmentSettingsWifiAdvancedBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, and it lands in slot 17 after the expression-bound
        // slots 0 to 16.
        viewsWithIds.put(R.id.toolbar, 17);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Follows dividerVisibility, not the DHCP row's own visibility value.
     */
    private final View dhcpDivider;
    private final LinearLayout igmpSection;
    /**
     * This frame gets the IGMP click listener; the switch inside gets only its checked state.
     */
    private final FrameLayout igmpSwitchFrame;
    private final Switch igmpSwitch;
    private final View igmpDivider;
    private final View customDnsTopDivider;
    /**
     * This label takes both the custom DNS visibility and the DNS click listener.
     */
    private final TextView customDnsLabel;
    private final View customDnsBottomDivider;
    private final View dhcpTopDivider;
    private final LinearLayout staticDhcpRow;
    private final View dhcpBottomDivider;
    private final View upnpTopDivider;
    private final LinearLayout upnpRow;
    /**
     * Like the IGMP frame, this frame holds the UPnP click listener while upnpSwitch shows
     * upnpActive.
     */
    private final FrameLayout upnpSwitchFrame;
    private final Switch upnpSwitch;
    private final View upnpBottomDivider;
    /**
     * Public and id-only; executeBindings() never writes to it.
     */
    public final Toolbar toolbar;
    // variables
    private AdvancedWifiSettingsViewModel mViewModel;



    /**
     * Bits: 0x1 view model, 0x2 dividerVisibility, 0x4 dhcpAndPortForwardingVisibility, 0x8
     * upnpVisibility, 0x10 upnpActive, 0x20 igmpVisibility, 0x40 igmpActive, 0x80
     * customDnsVisibility, 0x100 initial bind.
     */
    private long dirtyFlags = -1;
    private FragmentSettingsWifiAdvancedBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);

        // 18 slots: the root at 0, the bound views at 1 to 16 and the toolbar at 17.
        final Object[] bindings = mapBindings(viewController, root, 18, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dhcpDivider = (View) bindings[1];
        this.dhcpDivider.setTag(null);
        this.igmpSection = (LinearLayout) bindings[10];
        this.igmpSection.setTag(null);
        this.igmpSwitchFrame = (FrameLayout) bindings[11];
        this.igmpSwitchFrame.setTag(null);
        this.igmpSwitch = (Switch) bindings[12];
        this.igmpSwitch.setTag(null);
        this.igmpDivider = (View) bindings[13];
        this.igmpDivider.setTag(null);
        this.customDnsTopDivider = (View) bindings[14];
        this.customDnsTopDivider.setTag(null);
        this.customDnsLabel = (TextView) bindings[15];
        this.customDnsLabel.setTag(null);
        this.customDnsBottomDivider = (View) bindings[16];
        this.customDnsBottomDivider.setTag(null);
        this.dhcpTopDivider = (View) bindings[2];
        this.dhcpTopDivider.setTag(null);
        this.staticDhcpRow = (LinearLayout) bindings[3];
        this.staticDhcpRow.setTag(null);
        this.dhcpBottomDivider = (View) bindings[4];
        this.dhcpBottomDivider.setTag(null);
        this.upnpTopDivider = (View) bindings[5];
        this.upnpTopDivider.setTag(null);
        this.upnpRow = (LinearLayout) bindings[6];
        this.upnpRow.setTag(null);
        this.upnpSwitchFrame = (FrameLayout) bindings[7];
        this.upnpSwitchFrame.setTag(null);
        this.upnpSwitch = (Switch) bindings[8];
        this.upnpSwitch.setTag(null);
        this.upnpBottomDivider = (View) bindings[9];
        this.upnpBottomDivider.setTag(null);
        this.toolbar = (Toolbar) bindings[17];
        setRootTag(root);
        // mark every binding dirty and schedule a rebind
        synchronized (this) {
            // 0x100 is set only here and makes every branch of the first executeBindings() pass run.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    // true while bindings are still pending
    @Override
    public void invalidateAll() {
        // This resets to the initial-bind bit only and drops pending property bits, since 0x100
        // already makes every branch run.
        synchronized (this) {
            dirtyFlags = 0x100L;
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
        setViewModel((AdvancedWifiSettingsViewModel) variable);
        return true;
    }

    /**
     * Null is accepted. The next pass then shows every row (visibility 0), unchecks both switches
     * and clears all four listeners.
     */
    public final void setViewModel(AdvancedWifiSettingsViewModel viewModel) {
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
        // Example: an igmpActive notification (id 100) sets 0x40. Only mask 0x141 matches, so
        // isIgmpActive() is the only getter called and only igmpSwitch's checked state is set.
        // Unknown ids return false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            case 53: { // customDnsVisibility
                synchronized (this) {
                    dirtyFlags |= 0x80;
                }
                return true;
            }
            case 70: { // dhcpAndPortForwardingVisibility
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
            case 71: { // dividerVisibility
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
            case 100: { // igmpActive
                synchronized (this) {
                    dirtyFlags |= 0x40;
                }
                return true;
            }
            case 101: { // igmpVisibility
                synchronized (this) {
                    dirtyFlags |= 0x20;
                }
                return true;
            }
            case 207: { // upnpActive
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
            case 208: { // upnpVisibility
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
        // Copy and clear under the lock so a notification that arrives mid-pass sets bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Without a view model the reads below are skipped but the writes still run, so every
        // visibility becomes 0 and both switches end up unchecked.
        int dhcpAndPortForwardingVisibility = 0;
        int viewModelCustomDnsVisibility = 0;
        boolean upnpActive = false;
        int dividerVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerIgmpSwitch = null;
        android.view.View.OnClickListener viewModelOnClickListenerStaticDhcp = null;
        int viewModelUpnpVisibility = 0;
        boolean igmpActive = false;
        android.view.View.OnClickListener viewModelOnClickListenerDns = null;
        int viewModelIgmpVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerUpnpSwitch = null;
        AdvancedWifiSettingsViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits and guards only the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x105 = 0x100 | 0x4 | 0x1; the other masks follow the same pattern with their own
            // property bit.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dhcpAndPortForwardingVisibility
                        dhcpAndPortForwardingVisibility = viewModel.getDhcpAndPortForwardingVisibility();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upnpActive
                        upnpActive = viewModel.isUpnpActive();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customDnsVisibility
                        viewModelCustomDnsVisibility = viewModel.getCustomDnsVisibility();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisibility
                        dividerVisibility = viewModel.getDividerVisibility();
                    }
            }
            // The four listeners have no bit of their own and are fetched again only on a
            // view-model swap or the initial bind.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerIgmpSwitch()
                        viewModelOnClickListenerIgmpSwitch = viewModel.onClickListenerIgmpSwitch();
                        // read viewModel.onClickListenerStaticDhcp()
                        viewModelOnClickListenerStaticDhcp = viewModel.onClickListenerStaticDhcp();
                        // read viewModel.onClickListenerDns()
                        viewModelOnClickListenerDns = viewModel.onClickListenerDns();
                        // read viewModel.onClickListenerUpnpSwitch()
                        viewModelOnClickListenerUpnpSwitch = viewModel.onClickListenerUpnpSwitch();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upnpVisibility
                        viewModelUpnpVisibility = viewModel.getUpnpVisibility();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.igmpActive
                        igmpActive = viewModel.isIgmpActive();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.igmpVisibility
                        viewModelIgmpVisibility = viewModel.getIgmpVisibility();
                    }
            }
        }
        // dhcpDivider follows dividerVisibility, while the DHCP row and its two dividers follow
        // dhcpAndPortForwardingVisibility, so the two can differ.
        if ((dirtyFlags & 0x103L) != 0) {

            this.dhcpDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The IGMP section and its divider share one value and always toggle together.
            this.igmpSection.setVisibility(viewModelIgmpVisibility);
            this.igmpDivider.setVisibility(viewModelIgmpVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The listeners go on the frames around the switches, on the DNS label and on the DHCP
            // row, not on the switches themselves.
            this.igmpSwitchFrame.setOnClickListener(viewModelOnClickListenerIgmpSwitch);
            this.customDnsLabel.setOnClickListener(viewModelOnClickListenerDns);
            this.staticDhcpRow.setOnClickListener(viewModelOnClickListenerStaticDhcp);
            this.upnpSwitchFrame.setOnClickListener(viewModelOnClickListenerUpnpSwitch);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.igmpSwitch, igmpActive);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // One custom DNS visibility hides the label and both of its dividers together.
            this.customDnsTopDivider.setVisibility(viewModelCustomDnsVisibility);
            this.customDnsLabel.setVisibility(viewModelCustomDnsVisibility);
            this.customDnsBottomDivider.setVisibility(viewModelCustomDnsVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The DHCP row and its top and bottom dividers share dhcpAndPortForwardingVisibility.
            this.dhcpTopDivider.setVisibility(dhcpAndPortForwardingVisibility);
            this.staticDhcpRow.setVisibility(dhcpAndPortForwardingVisibility);
            this.dhcpBottomDivider.setVisibility(dhcpAndPortForwardingVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.upnpTopDivider.setVisibility(viewModelUpnpVisibility);
            this.upnpRow.setVisibility(viewModelUpnpVisibility);
            this.upnpBottomDivider.setVisibility(viewModelUpnpVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // This runs only when upnpActive, the view model or the initial bit is dirty, so the
            // switch state a user sees is left alone on unrelated changes.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.upnpSwitch, upnpActive);
        }
    }
    /**
     * Any root not tagged for this layout is rejected before a binding is built.
     */
    public static FragmentSettingsWifiAdvancedBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        if (!"layout/fragment_settings_wifi_advanced_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsWifiAdvancedBinding(viewController, view);
    }
}
