/*
 * Lists the members-injection entry points of the application graph. Each void inject overload
 * takes an object that already exists, and the generated component sets that object's @Inject
 * fields and calls its @Inject methods, using bindings from the component's modules. Java picks
 * the overload at compile time from the argument's declared type, and Dagger injects only the
 * members visible on that parameter type and its supertypes. Every binding those members need must
 * exist in the component, or the build fails. No state lives here; any instance sharing comes from
 * the component's @Singleton scope.
 */
package com.welnevo.android.di;

import com.welnevo.android.LumaApplication;
import com.welnevo.android.controller.LumaActivity;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.alerts.AlertsFragment;
import com.welnevo.android.controller.alerts.details.AlertDetailsFragment;
import com.welnevo.android.controller.alerts.details.device.confirmation.DeviceDetailDeviceAlertConfirmationFragment;
import com.welnevo.android.controller.alerts.details.device.query.DeviceDetailDeviceAlertQueryFragment;
import com.welnevo.android.controller.assign.AssignFragment;
import com.welnevo.android.controller.debug.DebugFragment;
import com.welnevo.android.controller.devices.DevicesFragment;
import com.welnevo.android.controller.devices.details.DeviceDetailsFragment;
import com.welnevo.android.controller.devices.details.assign.DeviceDetailsAssignFragment;
import com.welnevo.android.controller.devices.details.block.confirmation.DeviceDetailsBlockDeviceConfirmationFragment;
import com.welnevo.android.controller.devices.details.block.query.DeviceDetailBlockDeviceQueryFragment;
import com.welnevo.android.controller.devices.details.permit.confirmation.DeviceDetailsPermitDeviceConfirmationFragment;
import com.welnevo.android.controller.devices.details.permit.query.DeviceDetailPermitDeviceQueryFragment;
import com.welnevo.android.controller.devices.forget.query.QueryForgetDeviceFragment;
import com.welnevo.android.controller.devices.prioritize.DevicePriorityFragment;
import com.welnevo.android.controller.devices.prioritize.grant.DevicePriorityGrantQueryFragment;
import com.welnevo.android.controller.devices.prioritize.remove.DevicePriorityRemoveQueryFragment;
import com.welnevo.android.controller.devices.rename.DeviceRenameDialogFragment;
import com.welnevo.android.controller.devices.type.DeviceTypeFragment;
import com.welnevo.android.controller.dialogs.LogoutDialogFragment;
import com.welnevo.android.controller.dialogs.timezone.TimeZoneSettingDialogFragment;
import com.welnevo.android.controller.dialogs.update.complete.UpdateCompleteDialogFragment;
import com.welnevo.android.controller.dialogs.update.progress.UpdateProgressDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.home.filtering.FilteringFragment;
import com.welnevo.android.controller.home.flyout.FlyoutDialogFragment;
import com.welnevo.android.controller.home.security.SecurityFragment;
import com.welnevo.android.controller.home.security.alerts.SecurityDeviceAlertsFragment;
import com.welnevo.android.controller.home.security.desktopprotection.SecurityDesktopProtectionFragment;
import com.welnevo.android.controller.home.security.detail.SecurityAlertDetailsFragment;
import com.welnevo.android.controller.home.security.detail.info.SecurityAlertDetailInfoFragment;
import com.welnevo.android.controller.home.security.mode.SecurityModeFragment;
import com.welnevo.android.controller.home.security.privatebrowsing.SecurityPrivateBrowsingFragment;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.SecurityPrivateBrowsingDevicesFragment;
import com.welnevo.android.controller.home.security.scan.SecurityScanFragment;
import com.welnevo.android.controller.home.wifi.WifiFragment;
import com.welnevo.android.controller.login.LoginFragment;
import com.welnevo.android.controller.luma.delete.LumaDeleteFragment;
import com.welnevo.android.controller.luma.details.LumaDetailsFragment;
import com.welnevo.android.controller.luma.details.dialogs.LumaRenameDialogFragment;
import com.welnevo.android.controller.luma.details.identify.LumaDetailsIdentifyQueryFragment;
import com.welnevo.android.controller.luma.details.reboot.LumaDetailsRebootQueryFragment;
import com.welnevo.android.controller.pause.QueryPauseFragment;
import com.welnevo.android.controller.register.RegisterFragment;
import com.welnevo.android.controller.resume.QueryResumeFragment;
import com.welnevo.android.controller.settings.account.AccountSettingsFragment;
import com.welnevo.android.controller.settings.account.defaults.pause.PauseDefaultFragment;
import com.welnevo.android.controller.settings.account.defaults.prioritize.PrioritizeDefaultFragment;
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsFragment;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsCardsCreateFragment;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsSummaryFragment;
import com.welnevo.android.controller.settings.wifi.WifiSettingsFragment;
import com.welnevo.android.controller.settings.wifi.advanced.AdvancedWifiSettingsFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.StaticDhcpLeaseFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.StaticDhcpPortForwardFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range.PortForwardRangeFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkNameEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkPasswordEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.NetworkNameEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.NetworkPasswordEditDialogFragment;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogFragment;
import com.welnevo.android.controller.setup.dialogs.remediation.another.AnotherRemediationDialogFragment;
import com.welnevo.android.controller.setup.home.HomeSetupFragment;
import com.welnevo.android.controller.setup.hub.activating.HubActivatingSetupFragment;
import com.welnevo.android.controller.setup.hub.booting.HubBootingSetupFragment;
import com.welnevo.android.controller.setup.hub.floor.HubFloorSetupFragment;
import com.welnevo.android.controller.setup.hub.name.HubNameSetupFragment;
import com.welnevo.android.controller.setup.hub.placement.HubPlacementSetupFragment;
import com.welnevo.android.controller.setup.hub.selection.HubSelectionSetupFragment;
import com.welnevo.android.controller.setup.internet.InternetSetupFragment;
import com.welnevo.android.controller.setup.intro.IntroSetupFragment;
import com.welnevo.android.controller.setup.location.LocationSetupFragment;
import com.welnevo.android.controller.setup.luma.error.ippoolfull.LumaSetupErrorIpPoolFullFragment;
import com.welnevo.android.controller.setup.luma.error.manylumas.LumaSetupErrorManyLumasFragment;
import com.welnevo.android.controller.setup.luma.error.nobluetooth.LumaSetupErrorNoBluetoothFragment;
import com.welnevo.android.controller.setup.luma.error.nointernet.LumaSetupErrorNoInternetFragment;
import com.welnevo.android.controller.setup.luma.error.nolocation.LumaSetupErrorNoLocationFragment;
import com.welnevo.android.controller.setup.luma.error.noluma.LumaSetupErrorNoLumaFoundFragment;
import com.welnevo.android.controller.setup.luma.error.nonetwork.LumaSetupErrorNoNetworkFragment;
import com.welnevo.android.controller.setup.luma.error.nonetwork.troubleshoot.LumaSetupErrorTroubleshootFragment;
import com.welnevo.android.controller.setup.luma.error.nopermission.LumaSetupErrorNoPermissionFragment;
import com.welnevo.android.controller.setup.luma.error.nowan.LumaSetupErrorNoWanFragment;
import com.welnevo.android.controller.setup.luma.error.other.LumaSetupErrorOtherFragment;
import com.welnevo.android.controller.setup.luma.success.SuccessLumaSetupFragment;
import com.welnevo.android.controller.setup.network.NetworkSetupFragment;
import com.welnevo.android.controller.setup.node.activating.NodeActivatingSetupFragment;
import com.welnevo.android.controller.setup.node.booting.NodeBootingSetupFragment;
import com.welnevo.android.controller.setup.node.floor.NodeFloorSetupFragment;
import com.welnevo.android.controller.setup.node.name.NodeNameSetupFragment;
import com.welnevo.android.controller.setup.node.placement.NodePlacementSetupFragment;
import com.welnevo.android.controller.setup.node.selection.NodeSelectionSetupFragment;
import com.welnevo.android.controller.setup.success.summary.SummarySuccessSetupFragment;
import com.welnevo.android.controller.splash.SplashActivity;
import com.welnevo.android.controller.users.UsersFragment;
import com.welnevo.android.controller.users.details.DetailsUserFragment;
import com.welnevo.android.controller.users.details.devices.DevicesDetailsUserFragment;
import com.welnevo.android.controller.users.details.devices.assign.AssignDevicesDetailsUserFragment;
import com.welnevo.android.controller.users.details.profile.ProfileDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.RestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.BedtimeRestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.days.DaysBedtimeFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.EndBedtimeDialogFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.StartBedtimeDialogFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionFragment;
import com.welnevo.android.controller.users.details.restrictions.policy.PolicyRestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.time.TimeRestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.edit.EditUserFragment;
import com.welnevo.android.controller.welcome.home.HomeWelcomeFragment;
import com.welnevo.android.services.AlertNotificationHandlerService;
import com.welnevo.android.services.LumaFirebaseMessagingService;

/**
 * Kept apart from AppComponent, which extends it and adds the module list and the scope. Any type
 * that implements or extends this interface must provide every overload below, so adding a method
 * here also adds it to the generated component.
 */
public interface AppInjector {
    /**
     * Dagger fills only the members declared on LumaApplication and its supertypes. If a subclass
     * is passed through this overload, fields declared in that subclass stay unset.
     */
    void inject(final LumaApplication lumaApplication);
    void inject(final LumaActivity lumaActivity);
    void inject(final LumaDialogFragment lumaDialogFragment);
    /**
     * For example, inject(this) written inside a method of LumaFragment compiles to this overload,
     * because this has static type LumaFragment there. That holds whatever the runtime class is.
     * An inject(this) written in a concrete fragment class that has its own overload resolves to
     * that narrower method instead.
     */
    void inject(final LumaFragment lumaFragment);
    void inject(final AlertsFragment alertsFragment);

    void inject(final AlertDetailsFragment alertDetailsFragment);

    void inject(final DeviceDetailDeviceAlertConfirmationFragment
                        deviceDetailDeviceAlertConfirmationFragment);

    void inject(final DeviceDetailDeviceAlertQueryFragment deviceDetailDeviceAlertQueryFragment);

    void inject(final AssignFragment assignFragment);

    void inject(final DebugFragment debugFragment);

    /**
     * Removing an overload does not always break callers. If their argument also matches a listed
     * supertype, Java silently rebinds the call to that supertype's overload, and the concrete
     * class's own fields stop being injected.
     */
    void inject(final DevicesFragment devicesFragment);

    void inject(final DeviceDetailsFragment deviceDetailsFragment);

    void inject(final DeviceDetailsAssignFragment deviceDetailsAssignFragment);

    void inject(final DeviceDetailsBlockDeviceConfirmationFragment deviceDetailsBlockDeviceConfirmationFragment);

    void inject(final DeviceDetailBlockDeviceQueryFragment deviceDetailBlockDeviceQueryFragment);

    void inject(final DeviceDetailsPermitDeviceConfirmationFragment deviceDetailsPermitDeviceConfirmationFragment);

    void inject(final DeviceDetailPermitDeviceQueryFragment deviceDetailPermitDeviceQueryFragment);

    void inject(final QueryForgetDeviceFragment queryForgetDeviceFragment);

    /**
     * Adding an overload for a subtype of a listed type moves existing calls made with that
     * subtype's static type onto the new method after recompilation. Those calls then also receive
     * the subtype's own members.
     */
    void inject(final DevicePriorityFragment devicePriorityFragment);

    void inject(final DevicePriorityGrantQueryFragment devicePriorityGrantQueryFragment);
    void inject(final DevicePriorityRemoveQueryFragment devicePriorityRemoveQueryFragment);
    void inject(final DeviceRenameDialogFragment deviceRenameDialogFragment);

    void inject(final DeviceTypeFragment deviceTypeFragment);

    /**
     * Each concrete dialog class gets a separate overload. That separate overload is what lets
     * Dagger set fields declared in the class itself, rather than only those reachable from a base
     * parameter type.
     */
    void inject(final LogoutDialogFragment logoutDialogFragment);
    void inject(final TimeZoneSettingDialogFragment timeZoneSettingDialogFragment);
    void inject(final UpdateCompleteDialogFragment updateCompleteDialogFragment);

    void inject(final UpdateProgressDialogFragment updateProgressDialogFragment);

    /**
     * HomeActivity has its own entry, so the members it declares get filled. The caller must pass
     * a reference whose static type is HomeActivity for this overload to be chosen over a wider
     * one.
     */
    void inject(final HomeActivity homeActivity);

    void inject(final FilteringFragment filteringFragment);

    void inject(final FlyoutDialogFragment flyoutDialogFragment);

    /**
     * Security screen overloads follow in package order. Parameter names vary from here on, some
     * spelled out and some just fragment. Only the parameter type matters to both Java resolution
     * and Dagger's generated code.
     */
    void inject(final SecurityFragment securityFragment);

    void inject(final SecurityDeviceAlertsFragment securityDeviceAlertsFragment);

    void inject(final SecurityDesktopProtectionFragment securityDesktopProtectionFragment);

    void inject(final SecurityAlertDetailsFragment securityAlertDetailsFragment);

    void inject(final SecurityAlertDetailInfoFragment securityAlertDetailInfoFragment);

    void inject(final SecurityModeFragment securityModeFragment);

    void inject(final SecurityPrivateBrowsingFragment securityPrivateBrowsingFragment);

    void inject(final SecurityPrivateBrowsingDevicesFragment securityPrivateBrowsingDevicesFragment);

    void inject(final SecurityScanFragment fragment);

    void inject(final WifiFragment wifiFragment);

    void inject(final LoginFragment loginFragment);

    void inject(final LumaDeleteFragment lumaDeleteFragment);

    void inject(final LumaDetailsFragment lumaDetailsFragment);

    void inject(final LumaRenameDialogFragment lumaRenameDialogFragment);

    void inject(final LumaDetailsIdentifyQueryFragment lumaDetailsIdentifyQueryFragment);

    void inject(final LumaDetailsRebootQueryFragment lumaDetailsRebootQueryFragment);

    void inject(final QueryPauseFragment queryPauseFragment);

    void inject(final RegisterFragment registerFragment);

    void inject(final QueryResumeFragment queryResumeFragment);

    /**
     * Account and subscription settings overloads follow. The rules are the same: each class has a
     * single entry, and duplicating a parameter type here would be a compile error because the two
     * methods would share a signature.
     */
    void inject(final AccountSettingsFragment accountSettingsFragment);

    void inject(final PauseDefaultFragment pauseDefaultFragment);

    void inject(final PrioritizeDefaultFragment prioritizeDefaultFragment);

    void inject(final SubscriptionSettingsFragment subscriptionSettingsFragment);

    void inject(final PaymentsCardsCreateFragment paymentsCardsCreateFragment);

    void inject(final PaymentsSummaryFragment paymentsSummaryFragment);

    /**
     * Overloads for types under controller.settings.wifi follow, including the advanced, DHCP,
     * port-forward and DNS subpackages. A class nested deeper in a package still needs its own
     * line; package position gives no injection.
     */
    void inject(final WifiSettingsFragment wifiSettingsFragment);

    void inject(final AdvancedWifiSettingsFragment advancedWifiSettingsFragment);

    void inject(final StaticDhcpFragment staticDhcpFragment);

    void inject(final StaticDhcpDeviceFragment staticDhcpDeviceFragment);

    void inject(final StaticDhcpLeaseFragment staticDhcpLeaseFragment);

    void inject(final StaticDhcpPortForwardFragment staticDhcpPortForwardFragment);

    void inject(final PortForwardRangeFragment portForwardRangeFragment);

    void inject(final PortForwardSingleFragment portForwardSingleFragment);

    void inject(final AdvancedWifiSettingsDnsFragment advancedWifiSettingsDnsFragment);

    /**
     * The edit dialog overloads take distinct types. A caller holding one of them through a wider
     * static type reaches a base overload only if one matches; otherwise the call does not
     * compile.
     */
    void inject(final GuestNetworkNameEditDialogFragment guestNetworkNameEditDialogFragment);

    void inject(final GuestNetworkPasswordEditDialogFragment guestNetworkPasswordEditDialogFragment);

    void inject(final NetworkNameEditDialogFragment networkNameEditDialogFragment);

    void inject(final NetworkPasswordEditDialogFragment networkPasswordEditDialogFragment);

    /**
     * SetupActivity has a separate entry, like HomeActivity. Its own members are set only when the
     * argument's static type is SetupActivity at the call site.
     */
    void inject(final SetupActivity setupActivity);

    void inject(final LightringDialogFragment lightringDialogFragment);

    void inject(final AnotherRemediationDialogFragment anotherRemediationDialogFragment);

    /**
     * Setup flow overloads for the home, hub, internet, intro and location packages. Each is a
     * distinct class with its own generated injector, so no two of them share injection code even
     * when their fields match.
     */
    void inject(final HomeSetupFragment fragment);

    void inject(final HubActivatingSetupFragment fragment);

    void inject(final HubBootingSetupFragment fragment);

    void inject(final HubFloorSetupFragment fragment);

    void inject(final HubNameSetupFragment fragment);

    void inject(final HubPlacementSetupFragment fragment);

    void inject(final HubSelectionSetupFragment fragment);

    void inject(final InternetSetupFragment fragment);

    void inject(final IntroSetupFragment fragment);

    void inject(final LocationSetupFragment fragment);

    /**
     * Error screens from controller.setup.luma.error. A new error screen class needs a line here.
     * Without one, calls made with its concrete type fall back to the nearest listed supertype
     * overload if one matches, or fail to compile if none does.
     */
    void inject(final LumaSetupErrorIpPoolFullFragment lumaSetupErrorIpPoolFullFragment);

    void inject(final LumaSetupErrorManyLumasFragment lumaSetupErrorManyLumasFragment);

    void inject(final LumaSetupErrorNoBluetoothFragment lumaSetupErrorNoBluetoothFragment);

    void inject(final LumaSetupErrorNoInternetFragment fragment);

    void inject(final LumaSetupErrorNoLocationFragment fragment);

    void inject(final LumaSetupErrorNoLumaFoundFragment fragment);

    void inject(final LumaSetupErrorNoNetworkFragment fragment);

    void inject(final LumaSetupErrorTroubleshootFragment fragment);

    void inject(final LumaSetupErrorNoPermissionFragment fragment);

    void inject(final LumaSetupErrorNoWanFragment lumaSetupErrorNoWanFragment);

    void inject(final LumaSetupErrorOtherFragment lumaSetupErrorOtherFragment);

    void inject(final SuccessLumaSetupFragment fragment);

    void inject(final NetworkSetupFragment fragment);

    /**
     * Node setup overloads follow the same shape as the hub ones above. Each type's injected
     * members are checked against the component's bindings independently.
     */
    void inject(final NodeActivatingSetupFragment fragment);

    void inject(final NodeBootingSetupFragment fragment);

    void inject(final NodeFloorSetupFragment fragment);

    void inject(final NodeNameSetupFragment fragment);

    void inject(final NodePlacementSetupFragment fragment);

    void inject(final NodeSelectionSetupFragment fragment);

    void inject(final SummarySuccessSetupFragment fragment);

    void inject(final SplashActivity splashActivity);

    /**
     * User screen overloads, covering details, devices, profile and the restriction subpackages.
     * Bindings needed by any of these classes must come from one of the component's modules.
     */
    void inject(final UsersFragment usersFragment);

    void inject(final DetailsUserFragment fragment);

    void inject(final DevicesDetailsUserFragment fragment);

    void inject(final AssignDevicesDetailsUserFragment fragment);

    void inject(final ProfileDetailsUserFragment fragment);

    void inject(final RestrictionsDetailsUserFragment fragment);

    /**
     * Bedtime restriction overloads include both plain fragments and the start and end dialogs.
     * Each is resolved by its exact declared type.
     */
    void inject(final BedtimeRestrictionsDetailsUserFragment fragment);

    void inject(final DaysBedtimeFragment fragment);

    void inject(final EndBedtimeDialogFragment fragment);

    void inject(final StartBedtimeDialogFragment fragment);

    void inject(final BedtimeTimeZoneSelectionFragment fragment);

    void inject(final PolicyRestrictionsDetailsUserFragment fragment);

    void inject(final TimeRestrictionsDetailsUserFragment fragment);

    void inject(final EditUserFragment editUserFragment);

    /**
     * This is the last screen overload; the service overloads below follow the same resolution and
     * injection rules.
     */
    void inject(final HomeWelcomeFragment homeWelcomeFragment);

    /**
     * Dagger receives the existing service instance and never constructs it. Fields are set only
     * when this method is actually called, so anything the service reads first must not depend on
     * injected members.
     */
    void inject(final AlertNotificationHandlerService service);
    /**
     * Both service overloads use the parameter name service. That is allowed because overloads
     * differ by parameter type, and Dagger generates a separate members injector for each.
     */
    void inject(final LumaFirebaseMessagingService service);
}
