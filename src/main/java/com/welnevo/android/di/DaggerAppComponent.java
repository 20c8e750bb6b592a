/*
 * Builds one shared object graph for the app and uses it to fill the dependency fields of
 * activities, fragments, dialogs and a notification service. A caller gets a Builder from
 * newBuilder, sets the app module and the WebConfigModule, and calls build. build fills in the
 * remaining modules and constructs the component, whose constructor runs initialize once.
 * initialize wraps each factory in DoubleCheck, so each binding yields one cached instance, and
 * hands those shared providers to one MembersInjector per target type. Each inject overload later
 * forwards its argument to its injector, so all injected objects work against the same manager
 * objects.
 */
package com.welnevo.android.di;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.welnevo.android.LumaApplication;
import com.welnevo.android.LumaApplicationMembersInjector;
import com.welnevo.android.controller.LumaActivity;
import com.welnevo.android.controller.LumaActivity_MembersInjector;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.controller.alerts.AlertsFragment;
import com.welnevo.android.controller.alerts.AlertsFragment_MembersInjector;
import com.welnevo.android.controller.alerts.details.AlertDetailsFragment;
import com.welnevo.android.controller.alerts.details.AlertDetailsFragment_MembersInjector;
import com.welnevo.android.controller.alerts.details.device.confirmation.DeviceDetailDeviceAlertConfirmationFragment;
import com.welnevo.android.controller.alerts.details.device.confirmation.DeviceDetailDeviceAlertConfirmationFragment_MembersInjector;
import com.welnevo.android.controller.alerts.details.device.query.DeviceDetailDeviceAlertQueryFragment;
import com.welnevo.android.controller.alerts.details.device.query.DeviceDetailDeviceAlertQueryFragment_MembersInjector;
import com.welnevo.android.controller.assign.AssignFragment;
import com.welnevo.android.controller.assign.AssignFragment_MembersInjector;
import com.welnevo.android.controller.debug.DebugFragment;
import com.welnevo.android.controller.debug.DebugFragment_MembersInjector;
import com.welnevo.android.controller.devices.DevicesFragment;
import com.welnevo.android.controller.devices.DevicesFragment_MembersInjector;
import com.welnevo.android.controller.devices.details.DeviceDetailsFragment;
import com.welnevo.android.controller.devices.details.DeviceDetailsFragment_MembersInjector;
import com.welnevo.android.controller.devices.details.assign.DeviceDetailsAssignFragment;
import com.welnevo.android.controller.devices.details.assign.DeviceDetailsAssignFragment_MembersInjector;
import com.welnevo.android.controller.devices.details.block.confirmation.DeviceDetailsBlockDeviceConfirmationFragment;
import com.welnevo.android.controller.devices.details.block.confirmation.DeviceDetailsBlockDeviceConfirmationFragment_MembersInjector;
import com.welnevo.android.controller.devices.details.block.query.DeviceDetailBlockDeviceQueryFragment;
import com.welnevo.android.controller.devices.details.block.query.DeviceDetailBlockDeviceQueryFragment_MembersInjector;
import com.welnevo.android.controller.devices.details.permit.confirmation.DeviceDetailsPermitDeviceConfirmationFragment;
import com.welnevo.android.controller.devices.details.permit.confirmation.DeviceDetailsPermitDeviceConfirmationFragment_MembersInjector;
import com.welnevo.android.controller.devices.details.permit.query.DeviceDetailPermitDeviceQueryFragment;
import com.welnevo.android.controller.devices.details.permit.query.DeviceDetailPermitDeviceQueryFragment_MembersInjector;
import com.welnevo.android.controller.devices.forget.query.QueryForgetDeviceFragment;
import com.welnevo.android.controller.devices.forget.query.QueryForgetDeviceFragment_MembersInjector;
import com.welnevo.android.controller.devices.prioritize.DevicePriorityFragment;
import com.welnevo.android.controller.devices.prioritize.DevicePriorityFragment_MembersInjector;
import com.welnevo.android.controller.devices.prioritize.grant.DevicePriorityGrantQueryFragment;
import com.welnevo.android.controller.devices.prioritize.grant.DevicePriorityGrantQueryFragment_MembersInjector;
import com.welnevo.android.controller.devices.prioritize.remove.DevicePriorityRemoveQueryFragment;
import com.welnevo.android.controller.devices.prioritize.remove.DevicePriorityRemoveQueryFragment_MembersInjector;
import com.welnevo.android.controller.devices.rename.DeviceRenameDialogFragment;
import com.welnevo.android.controller.devices.rename.DeviceRenameDialogFragment_MembersInjector;
import com.welnevo.android.controller.devices.type.DeviceTypeFragment;
import com.welnevo.android.controller.devices.type.DeviceTypeFragment_MembersInjector;
import com.welnevo.android.controller.dialogs.LogoutDialogFragment;
import com.welnevo.android.controller.dialogs.LogoutDialogFragment_MembersInjector;
import com.welnevo.android.controller.dialogs.timezone.TimeZoneSettingDialogFragment;
import com.welnevo.android.controller.dialogs.timezone.TimeZoneSettingDialogFragment_MembersInjector;
import com.welnevo.android.controller.dialogs.update.complete.UpdateCompleteDialogFragment;
import com.welnevo.android.controller.dialogs.update.complete.UpdateCompleteDialogFragment_MembersInjector;
import com.welnevo.android.controller.dialogs.update.progress.UpdateProgressDialogFragment;
import com.welnevo.android.controller.dialogs.update.progress.UpdateProgressDialogFragment_MembersInjector;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.home.HomeActivity_MembersInjector;
import com.welnevo.android.controller.home.filtering.FilteringFragment;
import com.welnevo.android.controller.home.filtering.FilteringFragment_MembersInjector;
import com.welnevo.android.controller.home.flyout.FlyoutDialogFragment;
import com.welnevo.android.controller.home.flyout.FlyoutDialogFragment_MembersInjector;
import com.welnevo.android.controller.home.security.SecurityFragment;
import com.welnevo.android.controller.home.security.SecurityFragment_MembersInjector;
import com.welnevo.android.controller.home.security.alerts.SecurityDeviceAlertsFragment;
import com.welnevo.android.controller.home.security.alerts.SecurityDeviceAlertsFragment_MembersInjector;
import com.welnevo.android.controller.home.security.desktopprotection.SecurityDesktopProtectionFragment;
import com.welnevo.android.controller.home.security.desktopprotection.SecurityDesktopProtectionFragment_MembersInjector;
import com.welnevo.android.controller.home.security.detail.SecurityAlertDetailsFragment;
import com.welnevo.android.controller.home.security.detail.SecurityAlertDetailsFragment_MembersInjector;
import com.welnevo.android.controller.home.security.detail.info.SecurityAlertDetailInfoFragment;
import com.welnevo.android.controller.home.security.detail.info.SecurityAlertDetailInfoFragment_MembersInjector;
import com.welnevo.android.controller.home.security.mode.SecurityModeFragment;
import com.welnevo.android.controller.home.security.mode.SecurityModeFragment_MembersInjector;
import com.welnevo.android.controller.home.security.privatebrowsing.SecurityPrivateBrowsingFragment;
import com.welnevo.android.controller.home.security.privatebrowsing.SecurityPrivateBrowsingFragment_MembersInjector;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.SecurityPrivateBrowsingDevicesFragment;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.SecurityPrivateBrowsingDevicesFragment_MembersInjector;
import com.welnevo.android.controller.home.security.scan.SecurityScanFragment;
import com.welnevo.android.controller.home.security.scan.SecurityScanFragment_MembersInjector;
import com.welnevo.android.controller.home.wifi.WifiFragment;
import com.welnevo.android.controller.home.wifi.WifiFragment_MembersInjector;
import com.welnevo.android.controller.login.LoginFragment;
import com.welnevo.android.controller.login.LoginFragment_MembersInjector;
import com.welnevo.android.controller.luma.delete.LumaDeleteFragment;
import com.welnevo.android.controller.luma.delete.LumaDeleteFragment_MembersInjector;
import com.welnevo.android.controller.luma.details.LumaDetailsFragment;
import com.welnevo.android.controller.luma.details.LumaDetailsFragment_MembersInjector;
import com.welnevo.android.controller.luma.details.dialogs.LumaRenameDialogFragment;
import com.welnevo.android.controller.luma.details.dialogs.LumaRenameDialogFragment_MembersInjector;
import com.welnevo.android.controller.luma.details.identify.LumaDetailsIdentifyQueryFragment;
import com.welnevo.android.controller.luma.details.identify.LumaDetailsIdentifyQueryFragment_MembersInjector;
import com.welnevo.android.controller.luma.details.reboot.LumaDetailsRebootQueryFragment;
import com.welnevo.android.controller.luma.details.reboot.LumaDetailsRebootQueryFragment_MembersInjector;
import com.welnevo.android.controller.pause.QueryPauseFragment;
import com.welnevo.android.controller.pause.QueryPauseFragment_MembersInjector;
import com.welnevo.android.controller.register.RegisterFragment;
import com.welnevo.android.controller.register.RegisterFragment_MembersInjector;
import com.welnevo.android.controller.resume.QueryResumeFragment;
import com.welnevo.android.controller.resume.QueryResumeFragment_MembersInjector;
import com.welnevo.android.controller.settings.account.AccountSettingsFragment;
import com.welnevo.android.controller.settings.account.AccountSettingsFragment_MembersInjector;
import com.welnevo.android.controller.settings.account.defaults.pause.PauseDefaultFragment;
import com.welnevo.android.controller.settings.account.defaults.pause.PauseDefaultFragment_MembersInjector;
import com.welnevo.android.controller.settings.account.defaults.prioritize.PrioritizeDefaultFragment;
import com.welnevo.android.controller.settings.account.defaults.prioritize.PrioritizeDefaultFragment_MembersInjector;
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsFragment;
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsFragment_MembersInjector;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsCardsCreateFragment;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsCardsCreateFragment_MembersInjector;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsSummaryFragment;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsSummaryFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.WifiSettingsFragment;
import com.welnevo.android.controller.settings.wifi.WifiSettingsFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.advanced.AdvancedWifiSettingsFragment;
import com.welnevo.android.controller.settings.wifi.advanced.AdvancedWifiSettingsFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.device.StaticDhcpDeviceFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.StaticDhcpLeaseFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.StaticDhcpLeaseFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.StaticDhcpPortForwardFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.StaticDhcpPortForwardFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range.PortForwardRangeFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range.PortForwardRangeFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dns.AdvancedWifiSettingsDnsFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkNameEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkNameEditDialogFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkPasswordEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkPasswordEditDialogFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.dialogs.NetworkNameEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.NetworkNameEditDialogFragment_MembersInjector;
import com.welnevo.android.controller.settings.wifi.dialogs.NetworkPasswordEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.NetworkPasswordEditDialogFragment_MembersInjector;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.controller.setup.SetupActivity_MembersInjector;
import com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogFragment_MembersInjector;
import com.welnevo.android.controller.setup.dialogs.remediation.another.AnotherRemediationDialogFragment;
import com.welnevo.android.controller.setup.dialogs.remediation.another.AnotherRemediationDialogFragment_MembersInjector;
import com.welnevo.android.controller.setup.home.HomeSetupFragment;
import com.welnevo.android.controller.setup.home.HomeSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.hub.activating.HubActivatingSetupFragment;
import com.welnevo.android.controller.setup.hub.activating.HubActivatingSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.hub.booting.HubBootingSetupFragment;
import com.welnevo.android.controller.setup.hub.booting.HubBootingSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.hub.floor.HubFloorSetupFragment;
import com.welnevo.android.controller.setup.hub.floor.HubFloorSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.hub.name.HubNameSetupFragment;
import com.welnevo.android.controller.setup.hub.name.HubNameSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.hub.placement.HubPlacementSetupFragment;
import com.welnevo.android.controller.setup.hub.placement.HubPlacementSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.hub.selection.HubSelectionSetupFragment;
import com.welnevo.android.controller.setup.hub.selection.HubSelectionSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.internet.InternetSetupFragment;
import com.welnevo.android.controller.setup.internet.InternetSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.intro.IntroSetupFragment;
import com.welnevo.android.controller.setup.intro.IntroSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.location.LocationSetupFragment;
import com.welnevo.android.controller.setup.location.LocationSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.ippoolfull.LumaSetupErrorIpPoolFullFragment;
import com.welnevo.android.controller.setup.luma.error.ippoolfull.LumaSetupErrorIpPoolFullFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.lumafaraway.LumaSetupErrorLumaFarAwayFragment;
import com.welnevo.android.controller.setup.luma.error.lumafaraway.LumaSetupErrorLumaFarAwayFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.manylumas.LumaSetupErrorManyLumasFragment;
import com.welnevo.android.controller.setup.luma.error.manylumas.LumaSetupErrorManyLumasFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.nobluetooth.LumaSetupErrorNoBluetoothFragment;
import com.welnevo.android.controller.setup.luma.error.nobluetooth.LumaSetupErrorNoBluetoothFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.nointernet.LumaSetupErrorNoInternetFragment;
import com.welnevo.android.controller.setup.luma.error.nointernet.LumaSetupErrorNoInternetFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.nolocation.LumaSetupErrorNoLocationFragment;
import com.welnevo.android.controller.setup.luma.error.nolocation.LumaSetupErrorNoLocationFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.noluma.LumaSetupErrorNoLumaFoundFragment;
import com.welnevo.android.controller.setup.luma.error.noluma.LumaSetupErrorNoLumaFoundFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.nonetwork.LumaSetupErrorNoNetworkFragment;
import com.welnevo.android.controller.setup.luma.error.nonetwork.LumaSetupErrorNoNetworkFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.nonetwork.troubleshoot.LumaSetupErrorTroubleshootFragment;
import com.welnevo.android.controller.setup.luma.error.nonetwork.troubleshoot.LumaSetupErrorTroubleshootFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.nopermission.LumaSetupErrorNoPermissionFragment;
import com.welnevo.android.controller.setup.luma.error.nopermission.LumaSetupErrorNoPermissionFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.nowan.LumaSetupErrorNoWanFragment;
import com.welnevo.android.controller.setup.luma.error.nowan.LumaSetupErrorNoWanFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.error.other.LumaSetupErrorOtherFragment;
import com.welnevo.android.controller.setup.luma.error.other.LumaSetupErrorOtherFragment_MembersInjector;
import com.welnevo.android.controller.setup.luma.success.SuccessLumaSetupFragment;
import com.welnevo.android.controller.setup.luma.success.SuccessLumaSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.network.NetworkSetupFragment;
import com.welnevo.android.controller.setup.network.NetworkSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.node.activating.NodeActivatingSetupFragment;
import com.welnevo.android.controller.setup.node.activating.NodeActivatingSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.node.booting.NodeBootingSetupFragment;
import com.welnevo.android.controller.setup.node.booting.NodeBootingSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.node.floor.NodeFloorSetupFragment;
import com.welnevo.android.controller.setup.node.floor.NodeFloorSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.node.name.NodeNameSetupFragment;
import com.welnevo.android.controller.setup.node.name.NodeNameSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.node.placement.NodePlacementSetupFragment;
import com.welnevo.android.controller.setup.node.placement.NodePlacementSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.node.selection.NodeSelectionSetupFragment;
import com.welnevo.android.controller.setup.node.selection.NodeSelectionSetupFragment_MembersInjector;
import com.welnevo.android.controller.setup.success.summary.SummarySuccessSetupFragment;
import com.welnevo.android.controller.setup.success.summary.SummarySuccessSetupFragment_MembersInjector;
import com.welnevo.android.controller.splash.SplashActivity;
import com.welnevo.android.controller.splash.SplashActivity_MembersInjector;
import com.welnevo.android.controller.users.UsersFragment;
import com.welnevo.android.controller.users.UsersFragment_MembersInjector;
import com.welnevo.android.controller.users.details.DetailsUserFragment;
import com.welnevo.android.controller.users.details.DetailsUserFragment_MembersInjector;
import com.welnevo.android.controller.users.details.devices.DevicesDetailsUserFragment;
import com.welnevo.android.controller.users.details.devices.DevicesDetailsUserFragment_MembersInjector;
import com.welnevo.android.controller.users.details.devices.assign.AssignDevicesDetailsUserFragment;
import com.welnevo.android.controller.users.details.devices.assign.AssignDevicesDetailsUserFragment_MembersInjector;
import com.welnevo.android.controller.users.details.profile.ProfileDetailsUserFragment;
import com.welnevo.android.controller.users.details.profile.ProfileDetailsUserFragment_MembersInjector;
import com.welnevo.android.controller.users.details.restrictions.RestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.RestrictionsDetailsUserFragment_MembersInjector;
import com.welnevo.android.controller.users.details.restrictions.bedtime.BedtimeRestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.BedtimeRestrictionsDetailsUserFragment_MembersInjector;
import com.welnevo.android.controller.users.details.restrictions.bedtime.days.DaysBedtimeFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.days.DaysBedtimeFragment_MembersInjector;
import com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.EndBedtimeDialogFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.EndBedtimeDialogFragment_MembersInjector;
import com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.StartBedtimeDialogFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.StartBedtimeDialogFragment_MembersInjector;
import com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionFragment_MembersInjector;
import com.welnevo.android.controller.users.details.restrictions.policy.PolicyRestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.policy.PolicyRestrictionsDetailsUserFragment_MembersInjector;
import com.welnevo.android.controller.users.details.restrictions.time.TimeRestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.time.TimeRestrictionsDetailsUserFragment_MembersInjector;
import com.welnevo.android.controller.users.edit.EditUserFragment;
import com.welnevo.android.controller.users.edit.EditUserFragment_MembersInjector;
import com.welnevo.android.controller.welcome.home.HomeWelcomeFragment;
import com.welnevo.android.controller.welcome.home.HomeWelcomeFragment_MembersInjector;
import com.welnevo.android.di2.AnalyticsManagerFactory;
import com.welnevo.android.di2.AnalyticsModule;
import com.welnevo.android.di2.AppModule;
import com.welnevo.android.di2.ApplicationFactory;
import com.welnevo.android.di2.BluetoothManagerFactory;
import com.welnevo.android.di2.BluetoothModule;
import com.welnevo.android.di2.ChangeableBaseUrlFactory;
import com.welnevo.android.di2.ContextFactory;
import com.welnevo.android.di2.CacheFactory;
import com.welnevo.android.di2.CrashlyticsFactory;
import com.welnevo.android.di2.DataManagerFactory;
import com.welnevo.android.di2.FeatureManagerFactory;
import com.welnevo.android.di2.GsonFactory;
import com.welnevo.android.di2.InterceptorFactory;
import com.welnevo.android.di2.LocationManagerFactory;
import com.welnevo.android.di2.LogTreeFactory;
import com.welnevo.android.di2.MixpanelFactory;
import com.welnevo.android.di2.NetworkModule;
import com.welnevo.android.di2.OkHttpClientFactory;
import com.welnevo.android.di2.PreferencesManagerFactory;
import com.welnevo.android.di2.RequestInterceptorFactory;
import com.welnevo.android.di2.WebConfigModule;
import com.welnevo.android.di2.WebManagerFactory;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.location.LocationManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.ChangeableBaseUrl;
import com.welnevo.android.model.web.RequestInterceptor;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.services.AlertNotificationHandlerService;
import com.welnevo.android.services.AlertNotificationHandlerServiceInjector;
import com.welnevo.android.services.LumaFirebaseMessagingService;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Implements AppComponent with one provider field per shared dependency and one MembersInjector
 * field per injectable type. Every field is assigned once, inside initialize, which the private
 * constructor runs before returning, and no method reassigns it afterwards. An inject call made at
 * any point after construction therefore sees the same providers as every other call. The public
 * constructor taking a byte and Builder.build are the two ways to reach the private constructor.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Android Context supplied by appModule. It is an input to the preferences, web, Mixpanel,
     * analytics, bluetooth, data, location and feature manager factories, which is why initialize
     * assigns it before anything else.
     */
    private Provider<Context> context;
    /**
     * WebManager built from context, okHttpClient, gson and baseUrl, so initialize must assign
     * those four first. Through DoubleCheck one instance serves the application, all four
     * activities, most fragments and dialogs, and the alert notification service.
     */
    private Provider<WebManager> webManager;
    /**
     * Gson from networkModule, built without any other provider; the webManager factory is its
     * only reader in this component.
     */
    private Provider<Gson> gson;
    /**
     * AnalyticsManager combining context, the Timber tree held in tokenStore, Crashlytics and
     * Mixpanel. Every injector created in initialize receives it except
     * alertNotificationHandlerServiceInjector, so it has to be assigned before the first injector
     * line.
     */
    private Provider<AnalyticsManager> analyticsManager;
    /**
     * Application from appModule, held apart from context. CacheFactory is its only consumer, so
     * the HTTP cache is built from the Application while every other factory here takes the
     * Context.
     */
    private Provider<Application> application;
    /**
     * ChangeableBaseUrl built from the builder's storageModule, a WebConfigModule, and read only
     * by the webManager factory. build creates no default WebConfigModule, so this binding depends
     * on the caller having set storageModule.
     */
    private Provider<ChangeableBaseUrl> baseUrl;
    /**
     * OkHttpClient assembled from interceptor, requestInterceptor and httpCache. No injector
     * receives it directly; screens reach HTTP only through webManager.
     */
    private Provider<OkHttpClient> okHttpClient;
    /**
     * LocationManager from appModule and context, read by setupActivityInjector and
     * locationSetupFragmentInjector and by no other injector.
     */
    private Provider<LocationManager> locationManager;
    /**
     * okhttp3 Cache from networkModule and application, consumed only by the okHttpClient factory;
     * DoubleCheck keeps one cache object for the one client.
     */
    private Provider<Cache> httpCache;
    /**
     * FeatureManager from appModule and context, passed to seven injectors: those of HomeActivity,
     * SecurityFragment, LumaDetailsFragment, FlyoutDialogFragment, WifiSettingsFragment,
     * AdvancedWifiSettingsFragment and DeviceDetailsFragment.
     */
    private Provider<FeatureManager> featureManager;
    /**
     * okhttp3 Interceptor from networkModule with no provider inputs; it and requestInterceptor
     * are both handed to the okHttpClient factory.
     */
    private Provider<Interceptor> interceptor;
    /**
     * Holds the Timber Tree that LogTreeFactory creates from analyticsModule; the analyticsManager
     * factory is its only consumer.
     */
    private Provider<timber.log.Timber.Tree> tokenStore;
    /**
     * Crashlytics instance from analyticsModule, read only by the analyticsManager factory.
     */
    private Provider<Crashlytics> crashlytics;
    /**
     * DataManager from appModule and context. Most injectors take it. Those built with
     * analyticsManager alone, such as LumaFragment and the setup error screens, do not.
     */
    private Provider<DataManager> dataManager;
    /**
     * RequestInterceptor from networkModule, held as its own type rather than as an Interceptor;
     * only the okHttpClient factory receives it, so no screen is handed it directly.
     */
    private Provider<RequestInterceptor> requestInterceptor;
    /**
     * MixpanelAPI from analyticsModule and context, read only by the analyticsManager factory.
     */
    private Provider<MixpanelAPI> mixpanel;
    /**
     * BluetoothManager from bluetoothModule and context. It goes to all four activity injectors
     * and to the hub placement, hub booting, node selection and node booting setup injectors.
     */
    private Provider<BluetoothManager> bluetoothManager;
    /**
     * PreferencesManager from appModule and context, assigned second in initialize because it
     * needs context. It is the first argument of the application injector and appears in most
     * screen injectors.
     */
    private Provider<PreferencesManager> preferencesManager;

    /**
     * Injector for LumaApplication. Its three providers, preferencesManager, webManager and
     * analyticsManager, are all assigned before bluetoothManager and dataManager, which lets
     * initialize build it ahead of those two.
     */
    private MembersInjector<LumaApplication> lumaApplicationInjector;
    /**
     * Injectors for the four activities. LumaActivity and SplashActivity take the same five
     * providers. SetupActivity adds locationManager as a sixth, and HomeActivity adds
     * featureManager.
     */
    private MembersInjector<LumaActivity> lumaActivityInjector;
    private MembersInjector<SplashActivity> splashActivityInjector;
    private MembersInjector<SetupActivity> setupActivityInjector;
    private MembersInjector<HomeActivity> homeActivityInjector;
    /**
     * From here down there is one injector per fragment or dialog type. The inject overloads read
     * these fields, and initialize assigns each of them once.
     */
    private MembersInjector<LumaFragment> lumaFragmentInjector;
    private MembersInjector<HomeWelcomeFragment> homeWelcomeFragmentInjector;
    private MembersInjector<LoginFragment> loginFragmentInjector;
    private MembersInjector<RegisterFragment> registerFragmentInjector;
    private MembersInjector<DebugFragment> debugFragmentInjector;
    private MembersInjector<IntroSetupFragment> introSetupFragmentInjector;
    private MembersInjector<InternetSetupFragment> internetSetupFragmentInjector;
    private MembersInjector<LocationSetupFragment> locationSetupFragmentInjector;
    private MembersInjector<HomeSetupFragment> homeSetupFragmentInjector;
    private MembersInjector<HubFloorSetupFragment> hubFloorSetupFragmentInjector;
    private MembersInjector<HubPlacementSetupFragment> hubPlacementSetupFragmentInjector;
    private MembersInjector<NetworkSetupFragment> networkSetupFragmentInjector;
    private MembersInjector<HubNameSetupFragment> hubNameSetupFragmentInjector;
    private MembersInjector<HubSelectionSetupFragment> hubSelectionSetupFragmentInjector;
    private MembersInjector<HubBootingSetupFragment> hubBootingSetupFragmentInjector;
    private MembersInjector<HubActivatingSetupFragment> hubActivatingSetupFragmentInjector;
    private MembersInjector<NodeFloorSetupFragment> nodeFloorSetupFragmentInjector;
    private MembersInjector<NodePlacementSetupFragment> nodePlacementSetupFragmentInjector;
    private MembersInjector<NodeNameSetupFragment> nodeNameSetupFragmentInjector;
    private MembersInjector<NodeSelectionSetupFragment> nodeSelectionSetupFragmentInjector;
    private MembersInjector<NodeBootingSetupFragment> nodeBootingSetupFragmentInjector;
    private MembersInjector<NodeActivatingSetupFragment> nodeActivatingSetupFragmentInjector;
    private MembersInjector<SuccessLumaSetupFragment> successLumaSetupFragmentInjector;
    private MembersInjector<SummarySuccessSetupFragment> summarySuccessSetupFragmentInjector;
    private MembersInjector<LumaSetupErrorNoInternetFragment> lumaSetupErrorNoInternetFragmentInjector;
    private MembersInjector<LumaSetupErrorLumaFarAwayFragment> lumaSetupErrorLumaFarAwayFragmentInjector;
    private MembersInjector<LumaSetupErrorNoLumaFoundFragment> lumaSetupErrorNoLumaFoundFragmentInjector;
    private MembersInjector<LumaSetupErrorNoWanFragment> lumaSetupErrorNoWanFragmentInjector;
    private MembersInjector<LumaSetupErrorNoBluetoothFragment> lumaSetupErrorNoBluetoothFragmentInjector;
    private MembersInjector<LumaSetupErrorManyLumasFragment> lumaSetupErrorManyLumasFragmentInjector;
    private MembersInjector<LumaSetupErrorNoLocationFragment> lumaSetupErrorNoLocationFragmentInjector;
    private MembersInjector<LumaSetupErrorIpPoolFullFragment> lumaSetupErrorIpPoolFullFragmentInjector;
    private MembersInjector<LumaSetupErrorOtherFragment> lumaSetupErrorOtherFragmentInjector;
    private MembersInjector<LumaSetupErrorNoPermissionFragment> lumaSetupErrorNoPermissionFragmentInjector;
    private MembersInjector<LumaSetupErrorNoNetworkFragment> lumaSetupErrorNoNetworkFragmentInjector;
    private MembersInjector<LumaSetupErrorTroubleshootFragment> lumaSetupErrorTroubleshootFragmentInjector;
    private MembersInjector<WifiFragment> wifiFragmentInjector;
    private MembersInjector<FilteringFragment> filteringFragmentInjector;
    private MembersInjector<UsersFragment> usersFragmentInjector;
    private MembersInjector<DevicesFragment> devicesFragmentInjector;
    private MembersInjector<DeviceRenameDialogFragment> deviceRenameDialogFragmentInjector;
    private MembersInjector<AssignFragment> assignFragmentInjector;
    private MembersInjector<SecurityFragment> securityFragmentInjector;
    private MembersInjector<SecurityScanFragment> securityScanFragmentInjector;
    private MembersInjector<SecurityPrivateBrowsingFragment> securityPrivateBrowsingFragmentInjector;
    private MembersInjector<SecurityPrivateBrowsingDevicesFragment> securityPrivateBrowsingDevicesFragmentInjector;
    private MembersInjector<SecurityModeFragment> securityModeFragmentInjector;
    private MembersInjector<SecurityDeviceAlertsFragment> securityDeviceAlertsFragmentInjector;
    private MembersInjector<SecurityAlertDetailsFragment> securityAlertDetailsFragmentInjector;
    private MembersInjector<SecurityAlertDetailInfoFragment> securityAlertDetailInfoFragmentInjector;
    private MembersInjector<SecurityDesktopProtectionFragment> securityDesktopProtectionFragmentInjector;
    private MembersInjector<AlertsFragment> alertsFragmentInjector;
    private MembersInjector<AlertDetailsFragment> alertDetailsFragmentInjector;
    private MembersInjector<DeviceDetailDeviceAlertQueryFragment> deviceDetailDeviceAlertQueryFragmentInjector;
    private MembersInjector<DeviceDetailDeviceAlertConfirmationFragment> deviceDetailDeviceAlertConfirmationFragmentInjector;
    private MembersInjector<LumaDetailsFragment> lumaDetailsFragmentInjector;
    private MembersInjector<LumaDeleteFragment> lumaDeleteFragmentInjector;
    private MembersInjector<LumaDetailsRebootQueryFragment> lumaDetailsRebootQueryFragmentInjector;
    private MembersInjector<LumaDetailsIdentifyQueryFragment> lumaDetailsIdentifyQueryFragmentInjector;
    private MembersInjector<DetailsUserFragment> detailsUserFragmentInjector;
    private MembersInjector<ProfileDetailsUserFragment> profileDetailsUserFragmentInjector;
    private MembersInjector<DevicesDetailsUserFragment> devicesDetailsUserFragmentInjector;
    private MembersInjector<AssignDevicesDetailsUserFragment> assignDevicesDetailsUserFragmentInjector;
    private MembersInjector<RestrictionsDetailsUserFragment> restrictionsDetailsUserFragmentInjector;
    private MembersInjector<PolicyRestrictionsDetailsUserFragment> policyRestrictionsDetailsUserFragmentInjector;
    private MembersInjector<TimeRestrictionsDetailsUserFragment> timeRestrictionsDetailsUserFragmentInjector;
    private MembersInjector<BedtimeRestrictionsDetailsUserFragment> bedtimeRestrictionsDetailsUserFragmentInjector;
    private MembersInjector<BedtimeTimeZoneSelectionFragment> bedtimeTimeZoneSelectionFragmentInjector;
    private MembersInjector<TimeZoneSettingDialogFragment> timeZoneSettingDialogFragmentInjector;
    private MembersInjector<DaysBedtimeFragment> daysBedtimeFragmentInjector;
    private MembersInjector<StartBedtimeDialogFragment> startBedtimeDialogFragmentInjector;
    private MembersInjector<EndBedtimeDialogFragment> endBedtimeDialogFragmentInjector;
    private MembersInjector<EditUserFragment> editUserFragmentInjector;
    private MembersInjector<FlyoutDialogFragment> flyoutDialogFragmentInjector;
    private MembersInjector<QueryPauseFragment> queryPauseFragmentInjector;
    private MembersInjector<QueryResumeFragment> queryResumeFragmentInjector;
    private MembersInjector<DevicePriorityFragment> devicePriorityFragmentInjector;
    private MembersInjector<DevicePriorityGrantQueryFragment> devicePriorityGrantQueryFragmentInjector;
    private MembersInjector<DevicePriorityRemoveQueryFragment> devicePriorityRemoveQueryFragmentInjector;
    private MembersInjector<AccountSettingsFragment> accountSettingsFragmentInjector;
    private MembersInjector<SubscriptionSettingsFragment> subscriptionSettingsFragmentInjector;
    private MembersInjector<PaymentsSummaryFragment> paymentsSummaryFragmentInjector;
    private MembersInjector<PaymentsCardsCreateFragment> paymentsCardsCreateFragmentInjector;
    private MembersInjector<PauseDefaultFragment> pauseDefaultFragmentInjector;
    private MembersInjector<PrioritizeDefaultFragment> prioritizeDefaultFragmentInjector;
    private MembersInjector<WifiSettingsFragment> wifiSettingsFragmentInjector;
    private MembersInjector<NetworkNameEditDialogFragment> networkNameEditDialogFragmentInjector;
    private MembersInjector<NetworkPasswordEditDialogFragment> networkPasswordEditDialogFragmentInjector;
    private MembersInjector<GuestNetworkNameEditDialogFragment> guestNetworkNameEditDialogFragmentInjector;
    private MembersInjector<GuestNetworkPasswordEditDialogFragment> guestNetworkPasswordEditDialogFragmentInjector;
    private MembersInjector<StaticDhcpFragment> staticDhcpFragmentInjector;
    private MembersInjector<AdvancedWifiSettingsFragment> advancedWifiSettingsFragmentInjector;
    private MembersInjector<StaticDhcpPortForwardFragment> staticDhcpPortForwardFragmentInjector;
    private MembersInjector<StaticDhcpLeaseFragment> staticDhcpLeaseFragmentInjector;
    private MembersInjector<StaticDhcpDeviceFragment> staticDhcpDeviceFragmentInjector;
    private MembersInjector<PortForwardRangeFragment> portForwardRangeFragmentInjector;
    private MembersInjector<PortForwardSingleFragment> portForwardSingleFragmentInjector;
    private MembersInjector<AdvancedWifiSettingsDnsFragment> advancedWifiSettingsDnsFragmentInjector;
    private MembersInjector<LumaDialogFragment> lumaDialogFragmentInjector;
    private MembersInjector<LogoutDialogFragment> logoutDialogFragmentInjector;
    private MembersInjector<UpdateProgressDialogFragment> updateProgressDialogFragmentInjector;
    private MembersInjector<UpdateCompleteDialogFragment> updateCompleteDialogFragmentInjector;
    private MembersInjector<LumaRenameDialogFragment> lumaRenameDialogFragmentInjector;
    private MembersInjector<AnotherRemediationDialogFragment> anotherRemediationDialogFragmentInjector;
    private MembersInjector<LightringDialogFragment> lightringDialogFragmentInjector;
    private MembersInjector<DeviceTypeFragment> deviceTypeFragmentInjector;
    private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentInjector;
    private MembersInjector<DeviceDetailsAssignFragment> deviceDetailsAssignFragmentInjector;
    private MembersInjector<DeviceDetailBlockDeviceQueryFragment> deviceDetailBlockDeviceQueryFragmentInjector;
    private MembersInjector<DeviceDetailsBlockDeviceConfirmationFragment> deviceDetailsBlockDeviceConfirmationFragmentInjector;
    private MembersInjector<DeviceDetailPermitDeviceQueryFragment> deviceDetailPermitDeviceQueryFragmentInjector;
    private MembersInjector<DeviceDetailsPermitDeviceConfirmationFragment> deviceDetailsPermitDeviceConfirmationFragmentInjector;
    private MembersInjector<QueryForgetDeviceFragment> queryForgetDeviceFragmentInjector;

    /**
     * Injector for AlertNotificationHandlerService, the only service wired here. It receives
     * preferencesManager, dataManager and webManager but, unlike every screen injector, no
     * analyticsManager.
     */
    private MembersInjector<AlertNotificationHandlerService> alertNotificationHandlerServiceInjector;

    // Accessor constructor; the byte argument is not used.
    public DaggerAppComponent(Builder builder, byte b) {
        // Delegates so that both constructors run the same builder check and the same initialize.
        this(builder);
    }

    /**
     * Runs initialize to completion before returning, so any reference to a new component already
     * has every provider and injector assigned.
     */
    private DaggerAppComponent(Builder builder) {
        // Checked only when Java assertions are enabled. Without them a null builder goes on to
        // initialize, whose first line reads builder.appModule and throws a NullPointerException.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starting point for callers. Builder's no-argument constructor is private and its byte
     * constructor is package-private, so outside this package this method is the way to obtain a
     * Builder.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Assigns every field in dependency order. Each factory or injector call receives the current
     * value of the provider fields named as its arguments. A field must therefore be assigned
     * before any line that passes it: moving the webManager line above the okHttpClient line would
     * hand WebManagerFactory a null field. Nothing is built here. DoubleCheck.provider wraps each
     * factory so that the first get creates the instance and caches it, and later gets, from any
     * thread, return that same instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Assigned first because preferencesManager, webManager, mixpanel, analyticsManager and
        // the bluetooth, data, location and feature managers all take this provider.
        this.context = DoubleCheck.provider(ContextFactory.create(builder.appModule));

        // Needs context from the line above. If the two lines were swapped,
        // PreferencesManagerFactory would receive the context field while it is still null.
        this.preferencesManager = DoubleCheck.provider(PreferencesManagerFactory.create(builder.appModule, context));

        // The two interceptors have no provider inputs, so their only ordering need is to come
        // before the okHttpClient line.
        this.interceptor = DoubleCheck.provider(InterceptorFactory.create(builder.networkModule));

        this.requestInterceptor = DoubleCheck.provider(RequestInterceptorFactory.create(builder.networkModule));

        // Must precede httpCache, whose factory takes it.
        this.application = DoubleCheck.provider(ApplicationFactory.create(builder.appModule));

        // The cache depends only on networkModule and application, both available at this point.
        this.httpCache = DoubleCheck.provider(CacheFactory.create(builder.networkModule, application));

        // Shows the ordering rule at work. application feeds httpCache; interceptor,
        // requestInterceptor and httpCache feed this client; the client feeds webManager a few
        // lines down. All inputs are assigned above, so the factory receives assigned providers
        // rather than nulls.
        this.okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, interceptor, requestInterceptor, httpCache));

        // Gson depends only on networkModule. It sits before webManager because that factory takes
        // it.
        this.gson = DoubleCheck.provider(GsonFactory.create(builder.networkModule));

        // Reads builder.storageModule, which build leaves exactly as the caller set it; no other
        // factory in initialize uses that module.
        this.baseUrl = DoubleCheck.provider(ChangeableBaseUrlFactory.create(builder.storageModule));

        // Last link of the HTTP chain. Wrapped in DoubleCheck, so the WebManager is created on the
        // first get rather than here, and every later get returns that same instance to every
        // injector that holds this provider.
        this.webManager = DoubleCheck.provider(WebManagerFactory.create(builder.appModule, context, okHttpClient, gson, baseUrl));

        // tokenStore, crashlytics and mixpanel come before analyticsManager because its factory
        // takes all three, plus context.
        this.tokenStore = DoubleCheck.provider(LogTreeFactory.create(builder.analyticsModule));

        this.crashlytics = DoubleCheck.provider(CrashlyticsFactory.create(builder.analyticsModule));

        // Mixpanel needs context as well as analyticsModule.
        this.mixpanel = DoubleCheck.provider(MixpanelFactory.create(builder.analyticsModule, context));

        // Must come before the first injector below, since every injector except the alert
        // service's takes it.
        this.analyticsManager = DoubleCheck.provider(AnalyticsManagerFactory.create(builder.analyticsModule, context, tokenStore, crashlytics, mixpanel));

        // Placed here because preferencesManager, webManager and analyticsManager are all ready.
        // It needs neither bluetoothManager nor dataManager, which are assigned next.
        this.lumaApplicationInjector = LumaApplicationMembersInjector.create(preferencesManager, webManager, analyticsManager);

        // bluetoothManager and dataManager are assigned just before the first activity injector,
        // which takes both.
        this.bluetoothManager = DoubleCheck.provider(BluetoothManagerFactory.create(builder.bluetoothModule, context));

        this.dataManager = DoubleCheck.provider(DataManagerFactory.create(builder.appModule, context));

        // The LumaActivity and SplashActivity injectors get the same five providers in the same
        // order. Each provider field has its own generic type, so an argument put at a position
        // whose parameter expects a different type is rejected at compile time.
        this.lumaActivityInjector = LumaActivity_MembersInjector.create(preferencesManager, analyticsManager, bluetoothManager, webManager, dataManager);

        this.splashActivityInjector = SplashActivity_MembersInjector.create(preferencesManager, analyticsManager, bluetoothManager, webManager, dataManager);

        // locationManager is created only now, right before setupActivityInjector, the first
        // injector that needs it.
        this.locationManager = DoubleCheck.provider(LocationManagerFactory.create(builder.appModule, context));

        // SetupActivity gets the five activity providers plus locationManager as a sixth argument.
        this.setupActivityInjector = SetupActivity_MembersInjector.create(preferencesManager, analyticsManager, bluetoothManager, webManager, dataManager, locationManager);

        // featureManager is assigned just before homeActivityInjector, its first consumer.
        this.featureManager = DoubleCheck.provider(FeatureManagerFactory.create(builder.appModule, context));

        // HomeActivity takes the five activity providers plus featureManager in the place
        // SetupActivity uses for locationManager.
        this.homeActivityInjector = HomeActivity_MembersInjector.create(preferencesManager, analyticsManager, bluetoothManager, webManager, dataManager, featureManager);

        // Every provider field has been assigned by this point, so the remaining injector lines
        // can appear in any order and may take any provider. The LumaFragment injector takes
        // analyticsManager alone.
        this.lumaFragmentInjector = LumaFragment_MembersInjector.create(analyticsManager);

        // HomeWelcomeFragment gets analytics, preferences and data, but no webManager.
        this.homeWelcomeFragmentInjector = HomeWelcomeFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager);

        this.loginFragmentInjector = LoginFragment_MembersInjector.create(analyticsManager, preferencesManager, webManager, dataManager);

        this.registerFragmentInjector = RegisterFragment_MembersInjector.create(analyticsManager, preferencesManager, webManager, dataManager);

        // DebugFragment's create takes dataManager before webManager, the reverse of LoginFragment
        // and RegisterFragment above. Each line follows its own create parameters, not a shared
        // order.
        this.debugFragmentInjector = DebugFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // IntroSetupFragment receives only analyticsManager and dataManager.
        this.introSetupFragmentInjector = IntroSetupFragment_MembersInjector.create(analyticsManager, dataManager);

        // InternetSetupFragment, like the setup error fragments further down, gets only
        // analyticsManager. Giving it another provider means extending its create call here with
        // one of the fields above.
        this.internetSetupFragmentInjector = InternetSetupFragment_MembersInjector.create(analyticsManager);

        // LocationSetupFragment is the only fragment injector that receives locationManager.
        this.locationSetupFragmentInjector = LocationSetupFragment_MembersInjector.create(analyticsManager, locationManager);

        this.homeSetupFragmentInjector = HomeSetupFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.hubFloorSetupFragmentInjector = HubFloorSetupFragment_MembersInjector.create(analyticsManager, dataManager);

        // Among the hub steps, placement and booting receive bluetoothManager. Floor and name get
        // only analytics and data, and selection and activating get preferences, data and web.
        this.hubPlacementSetupFragmentInjector = HubPlacementSetupFragment_MembersInjector.create(analyticsManager, preferencesManager, bluetoothManager, dataManager, webManager);

        this.networkSetupFragmentInjector = NetworkSetupFragment_MembersInjector.create(analyticsManager, dataManager);

        this.hubNameSetupFragmentInjector = HubNameSetupFragment_MembersInjector.create(analyticsManager, dataManager);

        this.hubSelectionSetupFragmentInjector = HubSelectionSetupFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.hubBootingSetupFragmentInjector = HubBootingSetupFragment_MembersInjector.create(analyticsManager, preferencesManager, bluetoothManager, dataManager, webManager);

        this.hubActivatingSetupFragmentInjector = HubActivatingSetupFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.nodeFloorSetupFragmentInjector = NodeFloorSetupFragment_MembersInjector.create(analyticsManager, dataManager);

        this.nodePlacementSetupFragmentInjector = NodePlacementSetupFragment_MembersInjector.create(analyticsManager, dataManager);

        this.nodeNameSetupFragmentInjector = NodeNameSetupFragment_MembersInjector.create(analyticsManager, dataManager);

        // NodeSelectionSetupFragment passes bluetoothManager before preferencesManager, the
        // reverse of the hub and node booting lines. Keep each argument at the position its create
        // declares.
        this.nodeSelectionSetupFragmentInjector = NodeSelectionSetupFragment_MembersInjector.create(analyticsManager, bluetoothManager, preferencesManager, dataManager, webManager);

        this.nodeBootingSetupFragmentInjector = NodeBootingSetupFragment_MembersInjector.create(analyticsManager, preferencesManager, bluetoothManager, dataManager, webManager);

        this.nodeActivatingSetupFragmentInjector = NodeActivatingSetupFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // The success screen gets analytics, preferences and data, and the summary screen below
        // gets only analytics and data.
        this.successLumaSetupFragmentInjector = SuccessLumaSetupFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager);

        this.summarySuccessSetupFragmentInjector = SummarySuccessSetupFragment_MembersInjector.create(analyticsManager, dataManager);

        // Twelve setup error screens follow, from no internet through troubleshoot, each with
        // analyticsManager as its only provider.
        this.lumaSetupErrorNoInternetFragmentInjector = LumaSetupErrorNoInternetFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorLumaFarAwayFragmentInjector = LumaSetupErrorLumaFarAwayFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorNoLumaFoundFragmentInjector = LumaSetupErrorNoLumaFoundFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorNoWanFragmentInjector = LumaSetupErrorNoWanFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorNoBluetoothFragmentInjector = LumaSetupErrorNoBluetoothFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorManyLumasFragmentInjector = LumaSetupErrorManyLumasFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorNoLocationFragmentInjector = LumaSetupErrorNoLocationFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorIpPoolFullFragmentInjector = LumaSetupErrorIpPoolFullFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorOtherFragmentInjector = LumaSetupErrorOtherFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorNoPermissionFragmentInjector = LumaSetupErrorNoPermissionFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorNoNetworkFragmentInjector = LumaSetupErrorNoNetworkFragment_MembersInjector.create(analyticsManager);

        this.lumaSetupErrorTroubleshootFragmentInjector = LumaSetupErrorTroubleshootFragment_MembersInjector.create(analyticsManager);

        // The home tab fragments start here. Because every provider is a DoubleCheck,
        // WifiFragment, FilteringFragment, UsersFragment, DevicesFragment and the rest all work
        // against one DataManager and one WebManager object.
        this.wifiFragmentInjector = WifiFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.filteringFragmentInjector = FilteringFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.usersFragmentInjector = UsersFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.devicesFragmentInjector = DevicesFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // Dialog injectors such as this one take analytics, data, web and then preferences, an
        // order unlike the fragment lines around them. Keep each argument in the slot its create
        // declares.
        this.deviceRenameDialogFragmentInjector = DeviceRenameDialogFragment_MembersInjector.create(analyticsManager, dataManager, webManager, preferencesManager);

        this.assignFragmentInjector = AssignFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // SecurityFragment adds featureManager as a fifth provider, passed last. The other
        // security screens below get the usual four providers or fewer.
        this.securityFragmentInjector = SecurityFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager, featureManager);

        this.securityScanFragmentInjector = SecurityScanFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.securityPrivateBrowsingFragmentInjector = SecurityPrivateBrowsingFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.securityPrivateBrowsingDevicesFragmentInjector = SecurityPrivateBrowsingDevicesFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.securityModeFragmentInjector = SecurityModeFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.securityDeviceAlertsFragmentInjector = SecurityDeviceAlertsFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.securityAlertDetailsFragmentInjector = SecurityAlertDetailsFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // SecurityAlertDetailInfoFragment receives only analyticsManager, unlike the details
        // screen above, which gets four providers.
        this.securityAlertDetailInfoFragmentInjector = SecurityAlertDetailInfoFragment_MembersInjector.create(analyticsManager);

        this.securityDesktopProtectionFragmentInjector = SecurityDesktopProtectionFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.alertsFragmentInjector = AlertsFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.alertDetailsFragmentInjector = AlertDetailsFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.deviceDetailDeviceAlertQueryFragmentInjector = DeviceDetailDeviceAlertQueryFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // The alert confirmation step gets only analytics and data, while the query step above
        // also gets preferences and web.
        this.deviceDetailDeviceAlertConfirmationFragmentInjector = DeviceDetailDeviceAlertConfirmationFragment_MembersInjector.create(analyticsManager, dataManager);

        // LumaDetailsFragment passes featureManager third, between preferencesManager and
        // dataManager, whereas SecurityFragment passes it last.
        this.lumaDetailsFragmentInjector = LumaDetailsFragment_MembersInjector.create(analyticsManager, preferencesManager, featureManager, dataManager, webManager);

        this.lumaDeleteFragmentInjector = LumaDeleteFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.lumaDetailsRebootQueryFragmentInjector = LumaDetailsRebootQueryFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.lumaDetailsIdentifyQueryFragmentInjector = LumaDetailsIdentifyQueryFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.detailsUserFragmentInjector = DetailsUserFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // ProfileDetailsUserFragment receives only analytics and data, while its sibling user
        // detail screens get four providers.
        this.profileDetailsUserFragmentInjector = ProfileDetailsUserFragment_MembersInjector.create(analyticsManager, dataManager);

        this.devicesDetailsUserFragmentInjector = DevicesDetailsUserFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.assignDevicesDetailsUserFragmentInjector = AssignDevicesDetailsUserFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.restrictionsDetailsUserFragmentInjector = RestrictionsDetailsUserFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.policyRestrictionsDetailsUserFragmentInjector = PolicyRestrictionsDetailsUserFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.timeRestrictionsDetailsUserFragmentInjector = TimeRestrictionsDetailsUserFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.bedtimeRestrictionsDetailsUserFragmentInjector = BedtimeRestrictionsDetailsUserFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.bedtimeTimeZoneSelectionFragmentInjector = BedtimeTimeZoneSelectionFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // TimeZoneSettingDialogFragment receives only analytics and data, though the bedtime
        // screens around it get four providers.
        this.timeZoneSettingDialogFragmentInjector = TimeZoneSettingDialogFragment_MembersInjector.create(analyticsManager, dataManager);

        this.daysBedtimeFragmentInjector = DaysBedtimeFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.startBedtimeDialogFragmentInjector = StartBedtimeDialogFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.endBedtimeDialogFragmentInjector = EndBedtimeDialogFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.editUserFragmentInjector = EditUserFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // FlyoutDialogFragment also passes featureManager third, the same shape as
        // LumaDetailsFragment.
        this.flyoutDialogFragmentInjector = FlyoutDialogFragment_MembersInjector.create(analyticsManager, preferencesManager, featureManager, dataManager, webManager);

        this.queryPauseFragmentInjector = QueryPauseFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.queryResumeFragmentInjector = QueryResumeFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.devicePriorityFragmentInjector = DevicePriorityFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.devicePriorityGrantQueryFragmentInjector = DevicePriorityGrantQueryFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.devicePriorityRemoveQueryFragmentInjector = DevicePriorityRemoveQueryFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.accountSettingsFragmentInjector = AccountSettingsFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.subscriptionSettingsFragmentInjector = SubscriptionSettingsFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.paymentsSummaryFragmentInjector = PaymentsSummaryFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.paymentsCardsCreateFragmentInjector = PaymentsCardsCreateFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.pauseDefaultFragmentInjector = PauseDefaultFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.prioritizeDefaultFragmentInjector = PrioritizeDefaultFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // WifiSettingsFragment, and AdvancedWifiSettingsFragment below, pass featureManager third,
        // between preferences and data.
        this.wifiSettingsFragmentInjector = WifiSettingsFragment_MembersInjector.create(analyticsManager, preferencesManager, featureManager, dataManager, webManager);

        // The four network name and password edit dialogs use the dialog order analytics, data,
        // web, preferences, the same as DeviceRenameDialogFragment.
        this.networkNameEditDialogFragmentInjector = NetworkNameEditDialogFragment_MembersInjector.create(analyticsManager, dataManager, webManager, preferencesManager);

        this.networkPasswordEditDialogFragmentInjector = NetworkPasswordEditDialogFragment_MembersInjector.create(analyticsManager, dataManager, webManager, preferencesManager);

        this.guestNetworkNameEditDialogFragmentInjector = GuestNetworkNameEditDialogFragment_MembersInjector.create(analyticsManager, dataManager, webManager, preferencesManager);

        this.guestNetworkPasswordEditDialogFragmentInjector = GuestNetworkPasswordEditDialogFragment_MembersInjector.create(analyticsManager, dataManager, webManager, preferencesManager);

        this.staticDhcpFragmentInjector = StaticDhcpFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.advancedWifiSettingsFragmentInjector = AdvancedWifiSettingsFragment_MembersInjector.create(analyticsManager, preferencesManager, featureManager, dataManager, webManager);

        this.staticDhcpPortForwardFragmentInjector = StaticDhcpPortForwardFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.staticDhcpLeaseFragmentInjector = StaticDhcpLeaseFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.staticDhcpDeviceFragmentInjector = StaticDhcpDeviceFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.portForwardRangeFragmentInjector = PortForwardRangeFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.portForwardSingleFragmentInjector = PortForwardSingleFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.advancedWifiSettingsDnsFragmentInjector = AdvancedWifiSettingsDnsFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // LumaDialogFragment, like LumaFragment, gets analyticsManager as its only provider.
        this.lumaDialogFragmentInjector = LumaDialogFragment_MembersInjector.create(analyticsManager);

        // LogoutDialogFragment gets analytics, preferences and data but no webManager.
        this.logoutDialogFragmentInjector = LogoutDialogFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager);

        // The update progress and update complete dialogs take analytics, web and preferences,
        // without dataManager.
        this.updateProgressDialogFragmentInjector = UpdateProgressDialogFragment_MembersInjector.create(analyticsManager, webManager, preferencesManager);

        this.updateCompleteDialogFragmentInjector = UpdateCompleteDialogFragment_MembersInjector.create(analyticsManager, webManager, preferencesManager);

        this.lumaRenameDialogFragmentInjector = LumaRenameDialogFragment_MembersInjector.create(analyticsManager, dataManager, webManager, preferencesManager);

        // AnotherRemediationDialogFragment receives only analytics and data, while
        // LightringDialogFragment below gets the four-provider dialog set.
        this.anotherRemediationDialogFragmentInjector = AnotherRemediationDialogFragment_MembersInjector.create(analyticsManager, dataManager);

        this.lightringDialogFragmentInjector = LightringDialogFragment_MembersInjector.create(analyticsManager, dataManager, webManager, preferencesManager);

        this.deviceTypeFragmentInjector = DeviceTypeFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // DeviceDetailsFragment takes analytics, feature and data only: no preferences and no
        // webManager, unlike the device detail action screens that follow.
        this.deviceDetailsFragmentInjector = DeviceDetailsFragment_MembersInjector.create(analyticsManager, featureManager, dataManager);

        this.deviceDetailsAssignFragmentInjector = DeviceDetailsAssignFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.deviceDetailBlockDeviceQueryFragmentInjector = DeviceDetailBlockDeviceQueryFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // The block confirmation, like the permit confirmation below, receives analyticsManager
        // alone; the matching query screens get four providers.
        this.deviceDetailsBlockDeviceConfirmationFragmentInjector = DeviceDetailsBlockDeviceConfirmationFragment_MembersInjector.create(analyticsManager);

        this.deviceDetailPermitDeviceQueryFragmentInjector = DeviceDetailPermitDeviceQueryFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        this.deviceDetailsPermitDeviceConfirmationFragmentInjector = DeviceDetailsPermitDeviceConfirmationFragment_MembersInjector.create(analyticsManager);

        this.queryForgetDeviceFragmentInjector = QueryForgetDeviceFragment_MembersInjector.create(analyticsManager, preferencesManager, dataManager, webManager);

        // The service injector comes last and is the only one built without analyticsManager.
        this.alertNotificationHandlerServiceInjector = AlertNotificationHandlerServiceInjector.create(preferencesManager, dataManager, webManager);
    }

    /**
     * Each inject overload reads an injector field that the constructor has already set, so these
     * can be called as soon as the component exists. Java chooses the overload from the argument's
     * declared type, not from its runtime class.
     */
    @Override
    public void inject(LumaApplication lumaApplication) {
        lumaApplicationInjector.injectMembers(lumaApplication);
    }

    @Override
    public void inject(LumaActivity lumaActivity) {
        lumaActivityInjector.injectMembers(lumaActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        splashActivityInjector.injectMembers(splashActivity);
    }

    @Override
    public void inject(SetupActivity setupActivity) {
        setupActivityInjector.injectMembers(setupActivity);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
        homeActivityInjector.injectMembers(homeActivity);
    }

    /**
     * A reference declared as LumaFragment arrives here whatever its runtime class. If that class
     * has its own overload below, that overload's injector is not used unless the caller passes
     * the concrete type.
     */
    @Override
    public void inject(LumaFragment lumaFragment) {
        lumaFragmentInjector.injectMembers(lumaFragment);
    }

    @Override
    public void inject(HomeWelcomeFragment homeWelcomeFragment) {
        homeWelcomeFragmentInjector.injectMembers(homeWelcomeFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        loginFragmentInjector.injectMembers(loginFragment);
    }

    @Override
    public void inject(RegisterFragment registerFragment) {
        registerFragmentInjector.injectMembers(registerFragment);
    }

    @Override
    public void inject(DebugFragment debugFragment) {
        debugFragmentInjector.injectMembers(debugFragment);
    }

    @Override
    public void inject(IntroSetupFragment introSetupFragment) {
        introSetupFragmentInjector.injectMembers(introSetupFragment);
    }

    @Override
    public void inject(InternetSetupFragment internetSetupFragment) {
        internetSetupFragmentInjector.injectMembers(internetSetupFragment);
    }

    @Override
    public void inject(LocationSetupFragment locationSetupFragment) {
        locationSetupFragmentInjector.injectMembers(locationSetupFragment);
    }

    @Override
    public void inject(HomeSetupFragment homeSetupFragment) {
        homeSetupFragmentInjector.injectMembers(homeSetupFragment);
    }

    @Override
    public void inject(HubFloorSetupFragment hubFloorSetupFragment) {
        hubFloorSetupFragmentInjector.injectMembers(hubFloorSetupFragment);
    }

    @Override
    public void inject(HubPlacementSetupFragment hubPlacementSetupFragment) {
        hubPlacementSetupFragmentInjector.injectMembers(hubPlacementSetupFragment);
    }

    @Override
    public void inject(NetworkSetupFragment networkSetupFragment) {
        networkSetupFragmentInjector.injectMembers(networkSetupFragment);
    }

    @Override
    public void inject(HubNameSetupFragment hubNameSetupFragment) {
        hubNameSetupFragmentInjector.injectMembers(hubNameSetupFragment);
    }

    @Override
    public void inject(HubSelectionSetupFragment hubSelectionSetupFragment) {
        hubSelectionSetupFragmentInjector.injectMembers(hubSelectionSetupFragment);
    }

    @Override
    public void inject(HubBootingSetupFragment hubBootingSetupFragment) {
        hubBootingSetupFragmentInjector.injectMembers(hubBootingSetupFragment);
    }

    @Override
    public void inject(HubActivatingSetupFragment hubActivatingSetupFragment) {
        hubActivatingSetupFragmentInjector.injectMembers(hubActivatingSetupFragment);
    }

    @Override
    public void inject(NodeFloorSetupFragment nodeFloorSetupFragment) {
        nodeFloorSetupFragmentInjector.injectMembers(nodeFloorSetupFragment);
    }

    @Override
    public void inject(NodePlacementSetupFragment nodePlacementSetupFragment) {
        nodePlacementSetupFragmentInjector.injectMembers(nodePlacementSetupFragment);
    }

    @Override
    public void inject(NodeNameSetupFragment nodeNameSetupFragment) {
        nodeNameSetupFragmentInjector.injectMembers(nodeNameSetupFragment);
    }

    @Override
    public void inject(NodeSelectionSetupFragment nodeSelectionSetupFragment) {
        nodeSelectionSetupFragmentInjector.injectMembers(nodeSelectionSetupFragment);
    }

    @Override
    public void inject(NodeBootingSetupFragment nodeBootingSetupFragment) {
        nodeBootingSetupFragmentInjector.injectMembers(nodeBootingSetupFragment);
    }

    @Override
    public void inject(NodeActivatingSetupFragment nodeActivatingSetupFragment) {
        nodeActivatingSetupFragmentInjector.injectMembers(nodeActivatingSetupFragment);
    }

    @Override
    public void inject(SuccessLumaSetupFragment successLumaSetupFragment) {
        successLumaSetupFragmentInjector.injectMembers(successLumaSetupFragment);
    }

    @Override
    public void inject(SummarySuccessSetupFragment summarySuccessSetupFragment) {
        summarySuccessSetupFragmentInjector.injectMembers(summarySuccessSetupFragment);
    }

    /**
     * The setup error overloads below each forward to an injector that supplies analyticsManager
     * only.
     */
    @Override
    public void inject(LumaSetupErrorNoInternetFragment lumaSetupErrorNoInternetFragment) {
        lumaSetupErrorNoInternetFragmentInjector.injectMembers(lumaSetupErrorNoInternetFragment);
    }

    @Override
    public void inject(LumaSetupErrorNoLumaFoundFragment lumaSetupErrorNoLumaFoundFragment) {
        lumaSetupErrorNoLumaFoundFragmentInjector.injectMembers(lumaSetupErrorNoLumaFoundFragment);
    }

    @Override
    public void inject(LumaSetupErrorNoWanFragment lumaSetupErrorNoWanFragment) {
        lumaSetupErrorNoWanFragmentInjector.injectMembers(lumaSetupErrorNoWanFragment);
    }

    @Override
    public void inject(LumaSetupErrorNoBluetoothFragment lumaSetupErrorNoBluetoothFragment) {
        lumaSetupErrorNoBluetoothFragmentInjector.injectMembers(lumaSetupErrorNoBluetoothFragment);
    }

    @Override
    public void inject(LumaSetupErrorManyLumasFragment lumaSetupErrorManyLumasFragment) {
        lumaSetupErrorManyLumasFragmentInjector.injectMembers(lumaSetupErrorManyLumasFragment);
    }

    @Override
    public void inject(LumaSetupErrorNoLocationFragment lumaSetupErrorNoLocationFragment) {
        lumaSetupErrorNoLocationFragmentInjector.injectMembers(lumaSetupErrorNoLocationFragment);
    }

    @Override
    public void inject(LumaSetupErrorIpPoolFullFragment lumaSetupErrorIpPoolFullFragment) {
        lumaSetupErrorIpPoolFullFragmentInjector.injectMembers(lumaSetupErrorIpPoolFullFragment);
    }

    @Override
    public void inject(LumaSetupErrorOtherFragment lumaSetupErrorOtherFragment) {
        lumaSetupErrorOtherFragmentInjector.injectMembers(lumaSetupErrorOtherFragment);
    }

    @Override
    public void inject(LumaSetupErrorNoPermissionFragment lumaSetupErrorNoPermissionFragment) {
        lumaSetupErrorNoPermissionFragmentInjector.injectMembers(lumaSetupErrorNoPermissionFragment);
    }

    @Override
    public void inject(LumaSetupErrorNoNetworkFragment lumaSetupErrorNoNetworkFragment) {
        lumaSetupErrorNoNetworkFragmentInjector.injectMembers(lumaSetupErrorNoNetworkFragment);
    }

    @Override
    public void inject(LumaSetupErrorTroubleshootFragment lumaSetupErrorTroubleshootFragment) {
        lumaSetupErrorTroubleshootFragmentInjector.injectMembers(lumaSetupErrorTroubleshootFragment);
    }

    /**
     * The home tab overloads below share one DataManager and one WebManager through their
     * injectors, so injecting several fragments does not create extra managers.
     */
    @Override
    public void inject(WifiFragment wifiFragment) {
        wifiFragmentInjector.injectMembers(wifiFragment);
    }

    @Override
    public void inject(FilteringFragment filteringFragment) {
        filteringFragmentInjector.injectMembers(filteringFragment);
    }

    @Override
    public void inject(UsersFragment usersFragment) {
        usersFragmentInjector.injectMembers(usersFragment);
    }

    @Override
    public void inject(DevicesFragment devicesFragment) {
        devicesFragmentInjector.injectMembers(devicesFragment);
    }

    @Override
    public void inject(DeviceRenameDialogFragment deviceRenameDialogFragment) {
        deviceRenameDialogFragmentInjector.injectMembers(deviceRenameDialogFragment);
    }

    @Override
    public void inject(AssignFragment assignFragment) {
        assignFragmentInjector.injectMembers(assignFragment);
    }

    /**
     * This overload is the security screen that receives featureManager in addition to the four
     * common providers.
     */
    @Override
    public void inject(SecurityFragment securityFragment) {
        securityFragmentInjector.injectMembers(securityFragment);
    }

    @Override
    public void inject(SecurityScanFragment securityScanFragment) {
        securityScanFragmentInjector.injectMembers(securityScanFragment);
    }

    @Override
    public void inject(SecurityPrivateBrowsingFragment securityPrivateBrowsingFragment) {
        securityPrivateBrowsingFragmentInjector.injectMembers(securityPrivateBrowsingFragment);
    }

    @Override
    public void inject(SecurityPrivateBrowsingDevicesFragment securityPrivateBrowsingDevicesFragment) {
        securityPrivateBrowsingDevicesFragmentInjector.injectMembers(securityPrivateBrowsingDevicesFragment);
    }

    @Override
    public void inject(SecurityModeFragment securityModeFragment) {
        securityModeFragmentInjector.injectMembers(securityModeFragment);
    }

    @Override
    public void inject(SecurityDeviceAlertsFragment securityDeviceAlertsFragment) {
        securityDeviceAlertsFragmentInjector.injectMembers(securityDeviceAlertsFragment);
    }

    @Override
    public void inject(SecurityAlertDetailsFragment securityAlertDetailsFragment) {
        securityAlertDetailsFragmentInjector.injectMembers(securityAlertDetailsFragment);
    }

    @Override
    public void inject(SecurityAlertDetailInfoFragment securityAlertDetailInfoFragment) {
        securityAlertDetailInfoFragmentInjector.injectMembers(securityAlertDetailInfoFragment);
    }

    @Override
    public void inject(SecurityDesktopProtectionFragment securityDesktopProtectionFragment) {
        securityDesktopProtectionFragmentInjector.injectMembers(securityDesktopProtectionFragment);
    }

    @Override
    public void inject(AlertsFragment alertsFragment) {
        alertsFragmentInjector.injectMembers(alertsFragment);
    }

    @Override
    public void inject(AlertDetailsFragment alertDetailsFragment) {
        alertDetailsFragmentInjector.injectMembers(alertDetailsFragment);
    }

    @Override
    public void inject(DeviceDetailDeviceAlertQueryFragment deviceDetailDeviceAlertQueryFragment) {
        deviceDetailDeviceAlertQueryFragmentInjector.injectMembers(deviceDetailDeviceAlertQueryFragment);
    }

    @Override
    public void inject(DeviceDetailDeviceAlertConfirmationFragment deviceDetailDeviceAlertConfirmationFragment) {
        deviceDetailDeviceAlertConfirmationFragmentInjector.injectMembers(deviceDetailDeviceAlertConfirmationFragment);
    }

    /**
     * LumaDetailsFragment's injector also carries featureManager, so this is one of the seven
     * targets that get it.
     */
    @Override
    public void inject(LumaDetailsFragment lumaDetailsFragment) {
        lumaDetailsFragmentInjector.injectMembers(lumaDetailsFragment);
    }

    @Override
    public void inject(LumaDeleteFragment lumaDeleteFragment) {
        lumaDeleteFragmentInjector.injectMembers(lumaDeleteFragment);
    }

    @Override
    public void inject(LumaDetailsRebootQueryFragment lumaDetailsRebootQueryFragment) {
        lumaDetailsRebootQueryFragmentInjector.injectMembers(lumaDetailsRebootQueryFragment);
    }

    @Override
    public void inject(LumaDetailsIdentifyQueryFragment lumaDetailsIdentifyQueryFragment) {
        lumaDetailsIdentifyQueryFragmentInjector.injectMembers(lumaDetailsIdentifyQueryFragment);
    }

    @Override
    public void inject(DetailsUserFragment detailsUserFragment) {
        detailsUserFragmentInjector.injectMembers(detailsUserFragment);
    }

    @Override
    public void inject(ProfileDetailsUserFragment profileDetailsUserFragment) {
        profileDetailsUserFragmentInjector.injectMembers(profileDetailsUserFragment);
    }

    @Override
    public void inject(DevicesDetailsUserFragment devicesDetailsUserFragment) {
        devicesDetailsUserFragmentInjector.injectMembers(devicesDetailsUserFragment);
    }

    @Override
    public void inject(AssignDevicesDetailsUserFragment assignDevicesDetailsUserFragment) {
        assignDevicesDetailsUserFragmentInjector.injectMembers(assignDevicesDetailsUserFragment);
    }

    @Override
    public void inject(RestrictionsDetailsUserFragment restrictionsDetailsUserFragment) {
        restrictionsDetailsUserFragmentInjector.injectMembers(restrictionsDetailsUserFragment);
    }

    @Override
    public void inject(PolicyRestrictionsDetailsUserFragment policyRestrictionsDetailsUserFragment) {
        policyRestrictionsDetailsUserFragmentInjector.injectMembers(policyRestrictionsDetailsUserFragment);
    }

    @Override
    public void inject(TimeRestrictionsDetailsUserFragment timeRestrictionsDetailsUserFragment) {
        timeRestrictionsDetailsUserFragmentInjector.injectMembers(timeRestrictionsDetailsUserFragment);
    }

    @Override
    public void inject(BedtimeRestrictionsDetailsUserFragment bedtimeRestrictionsDetailsUserFragment) {
        bedtimeRestrictionsDetailsUserFragmentInjector.injectMembers(bedtimeRestrictionsDetailsUserFragment);
    }

    @Override
    public void inject(BedtimeTimeZoneSelectionFragment bedtimeTimeZoneSelectionFragment) {
        bedtimeTimeZoneSelectionFragmentInjector.injectMembers(bedtimeTimeZoneSelectionFragment);
    }

    @Override
    public void inject(TimeZoneSettingDialogFragment timeZoneSettingDialogFragment) {
        timeZoneSettingDialogFragmentInjector.injectMembers(timeZoneSettingDialogFragment);
    }

    @Override
    public void inject(DaysBedtimeFragment daysBedtimeFragment) {
        daysBedtimeFragmentInjector.injectMembers(daysBedtimeFragment);
    }

    @Override
    public void inject(StartBedtimeDialogFragment startBedtimeDialogFragment) {
        startBedtimeDialogFragmentInjector.injectMembers(startBedtimeDialogFragment);
    }

    @Override
    public void inject(EndBedtimeDialogFragment endBedtimeDialogFragment) {
        endBedtimeDialogFragmentInjector.injectMembers(endBedtimeDialogFragment);
    }

    @Override
    public void inject(EditUserFragment editUserFragment) {
        editUserFragmentInjector.injectMembers(editUserFragment);
    }

    /**
     * The flyout dialog's injector carries featureManager as well.
     */
    @Override
    public void inject(FlyoutDialogFragment flyoutDialogFragment) {
        flyoutDialogFragmentInjector.injectMembers(flyoutDialogFragment);
    }

    @Override
    public void inject(QueryPauseFragment queryPauseFragment) {
        queryPauseFragmentInjector.injectMembers(queryPauseFragment);
    }

    @Override
    public void inject(QueryResumeFragment queryResumeFragment) {
        queryResumeFragmentInjector.injectMembers(queryResumeFragment);
    }

    @Override
    public void inject(DevicePriorityFragment devicePriorityFragment) {
        devicePriorityFragmentInjector.injectMembers(devicePriorityFragment);
    }

    @Override
    public void inject(DevicePriorityGrantQueryFragment devicePriorityGrantQueryFragment) {
        devicePriorityGrantQueryFragmentInjector.injectMembers(devicePriorityGrantQueryFragment);
    }

    @Override
    public void inject(DevicePriorityRemoveQueryFragment devicePriorityRemoveQueryFragment) {
        devicePriorityRemoveQueryFragmentInjector.injectMembers(devicePriorityRemoveQueryFragment);
    }

    @Override
    public void inject(AccountSettingsFragment accountSettingsFragment) {
        accountSettingsFragmentInjector.injectMembers(accountSettingsFragment);
    }

    @Override
    public void inject(SubscriptionSettingsFragment subscriptionSettingsFragment) {
        subscriptionSettingsFragmentInjector.injectMembers(subscriptionSettingsFragment);
    }

    @Override
    public void inject(PaymentsSummaryFragment paymentsSummaryFragment) {
        paymentsSummaryFragmentInjector.injectMembers(paymentsSummaryFragment);
    }

    @Override
    public void inject(PaymentsCardsCreateFragment paymentsCardsCreateFragment) {
        paymentsCardsCreateFragmentInjector.injectMembers(paymentsCardsCreateFragment);
    }

    @Override
    public void inject(PauseDefaultFragment pauseDefaultFragment) {
        pauseDefaultFragmentInjector.injectMembers(pauseDefaultFragment);
    }

    @Override
    public void inject(PrioritizeDefaultFragment prioritizeDefaultFragment) {
        prioritizeDefaultFragmentInjector.injectMembers(prioritizeDefaultFragment);
    }

    /**
     * WifiSettingsFragment is injected with featureManager, as is AdvancedWifiSettingsFragment
     * further down.
     */
    @Override
    public void inject(WifiSettingsFragment wifiSettingsFragment) {
        wifiSettingsFragmentInjector.injectMembers(wifiSettingsFragment);
    }

    @Override
    public void inject(NetworkNameEditDialogFragment networkNameEditDialogFragment) {
        networkNameEditDialogFragmentInjector.injectMembers(networkNameEditDialogFragment);
    }

    @Override
    public void inject(NetworkPasswordEditDialogFragment networkPasswordEditDialogFragment) {
        networkPasswordEditDialogFragmentInjector.injectMembers(networkPasswordEditDialogFragment);
    }

    @Override
    public void inject(GuestNetworkNameEditDialogFragment guestNetworkNameEditDialogFragment) {
        guestNetworkNameEditDialogFragmentInjector.injectMembers(guestNetworkNameEditDialogFragment);
    }

    @Override
    public void inject(GuestNetworkPasswordEditDialogFragment guestNetworkPasswordEditDialogFragment) {
        guestNetworkPasswordEditDialogFragmentInjector.injectMembers(guestNetworkPasswordEditDialogFragment);
    }

    @Override
    public void inject(StaticDhcpFragment staticDhcpFragment) {
        staticDhcpFragmentInjector.injectMembers(staticDhcpFragment);
    }

    @Override
    public void inject(AdvancedWifiSettingsFragment advancedWifiSettingsFragment) {
        advancedWifiSettingsFragmentInjector.injectMembers(advancedWifiSettingsFragment);
    }

    @Override
    public void inject(StaticDhcpPortForwardFragment staticDhcpPortForwardFragment) {
        staticDhcpPortForwardFragmentInjector.injectMembers(staticDhcpPortForwardFragment);
    }

    @Override
    public void inject(StaticDhcpLeaseFragment staticDhcpLeaseFragment) {
        staticDhcpLeaseFragmentInjector.injectMembers(staticDhcpLeaseFragment);
    }

    @Override
    public void inject(StaticDhcpDeviceFragment staticDhcpDeviceFragment) {
        staticDhcpDeviceFragmentInjector.injectMembers(staticDhcpDeviceFragment);
    }

    @Override
    public void inject(PortForwardRangeFragment portForwardRangeFragment) {
        portForwardRangeFragmentInjector.injectMembers(portForwardRangeFragment);
    }

    @Override
    public void inject(PortForwardSingleFragment portForwardSingleFragment) {
        portForwardSingleFragmentInjector.injectMembers(portForwardSingleFragment);
    }

    @Override
    public void inject(AdvancedWifiSettingsDnsFragment advancedWifiSettingsDnsFragment) {
        advancedWifiSettingsDnsFragmentInjector.injectMembers(advancedWifiSettingsDnsFragment);
    }

    /**
     * Forwards to the injector that provides analyticsManager alone, the same single input that
     * inject(LumaFragment) uses.
     */
    @Override
    public void inject(LumaDialogFragment lumaDialogFragment) {
        lumaDialogFragmentInjector.injectMembers(lumaDialogFragment);
    }

    @Override
    public void inject(LogoutDialogFragment logoutDialogFragment) {
        logoutDialogFragmentInjector.injectMembers(logoutDialogFragment);
    }

    @Override
    public void inject(UpdateProgressDialogFragment updateProgressDialogFragment) {
        updateProgressDialogFragmentInjector.injectMembers(updateProgressDialogFragment);
    }

    @Override
    public void inject(UpdateCompleteDialogFragment updateCompleteDialogFragment) {
        updateCompleteDialogFragmentInjector.injectMembers(updateCompleteDialogFragment);
    }

    @Override
    public void inject(LumaRenameDialogFragment lumaRenameDialogFragment) {
        lumaRenameDialogFragmentInjector.injectMembers(lumaRenameDialogFragment);
    }

    @Override
    public void inject(AnotherRemediationDialogFragment anotherRemediationDialogFragment) {
        anotherRemediationDialogFragmentInjector.injectMembers(anotherRemediationDialogFragment);
    }

    @Override
    public void inject(LightringDialogFragment lightringDialogFragment) {
        lightringDialogFragmentInjector.injectMembers(lightringDialogFragment);
    }

    @Override
    public void inject(DeviceTypeFragment deviceTypeFragment) {
        deviceTypeFragmentInjector.injectMembers(deviceTypeFragment);
    }

    /**
     * DeviceDetailsFragment's injector supplies analytics, feature and data providers only.
     */
    @Override
    public void inject(DeviceDetailsFragment deviceDetailsFragment) {
        deviceDetailsFragmentInjector.injectMembers(deviceDetailsFragment);
    }

    @Override
    public void inject(DeviceDetailsAssignFragment deviceDetailsAssignFragment) {
        deviceDetailsAssignFragmentInjector.injectMembers(deviceDetailsAssignFragment);
    }

    @Override
    public void inject(DeviceDetailBlockDeviceQueryFragment deviceDetailBlockDeviceQueryFragment) {
        deviceDetailBlockDeviceQueryFragmentInjector.injectMembers(deviceDetailBlockDeviceQueryFragment);
    }

    @Override
    public void inject(DeviceDetailsBlockDeviceConfirmationFragment deviceDetailsBlockDeviceConfirmationFragment) {
        deviceDetailsBlockDeviceConfirmationFragmentInjector.injectMembers(deviceDetailsBlockDeviceConfirmationFragment);
    }

    @Override
    public void inject(DeviceDetailPermitDeviceQueryFragment deviceDetailPermitDeviceQueryFragment) {
        deviceDetailPermitDeviceQueryFragmentInjector.injectMembers(deviceDetailPermitDeviceQueryFragment);
    }

    @Override
    public void inject(DeviceDetailsPermitDeviceConfirmationFragment deviceDetailsPermitDeviceConfirmationFragment) {
        deviceDetailsPermitDeviceConfirmationFragmentInjector.injectMembers(deviceDetailsPermitDeviceConfirmationFragment);
    }

    @Override
    public void inject(QueryForgetDeviceFragment queryForgetDeviceFragment) {
        queryForgetDeviceFragmentInjector.injectMembers(queryForgetDeviceFragment);
    }

    /**
     * Services go through the same kind of MembersInjector as screens; this one supplies
     * preferences, data and web providers.
     */
    @Override
    public void inject(AlertNotificationHandlerService alertNotificationHandlerService) {
        alertNotificationHandlerServiceInjector.injectMembers(alertNotificationHandlerService);
    }

    @Override
    public void inject(LumaFirebaseMessagingService lumaFirebaseMessagingService) {
        // No injector field backs this method, and nothing built in initialize reaches it. It
        // passes the service to the shared no-op injector of MembersInjectors. Supplying the service
        // with any provider from this component takes a new injector field and a new line in
        // initialize, as was done for AlertNotificationHandlerService.
        MembersInjectors.noOp().injectMembers(lumaFirebaseMessagingService);
    }

    /**
     * Collects the five modules that initialize reads. All five fields are public, so callers may
     * also assign them directly before build. Only appModule and storageModule have setter methods
     * here; the other three can be replaced only by assigning the field.
     */
    public static final class Builder {
        /**
         * Source of context, application and the preferences, web, data, location and feature
         * manager bindings. build creates no default for it.
         */
        public AppModule appModule;
        /**
         * Read by the interceptor, request interceptor, cache, HTTP client and Gson factories.
         * build sets a new NetworkModule only when this is still null.
         */
        public NetworkModule networkModule;
        /**
         * Read only by ChangeableBaseUrlFactory. Its type is WebConfigModule despite the field
         * name, and build creates no default for it.
         */
        public WebConfigModule storageModule;
        /**
         * Read by the Timber tree, Crashlytics, Mixpanel and analytics manager factories. build
         * supplies a new AnalyticsModule when it is null.
         */
        public AnalyticsModule analyticsModule;
        /**
         * Read only by BluetoothManagerFactory. build supplies a new BluetoothModule when it is
         * null.
         */
        public BluetoothModule bluetoothModule;

        // Accessor constructor; the byte argument is not used.
        Builder(byte b) {
            // Delegates to the private constructor so that both paths leave every module field
            // null until it is set.
            this();
        }

        private Builder() {
        }

        /**
         * Returns this for chaining. A second call replaces the earlier module. Passing null
         * leaves the field null, and build does not replace it, because build only fills
         * networkModule, analyticsModule and bluetoothModule.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        /**
         * Same chaining and replacement rules as appModule(...); the value is what
         * ChangeableBaseUrlFactory later receives.
         */
        public Builder storageModule(WebConfigModule storageModule) {
            this.storageModule = storageModule;
            return this;
        }

        /**
         * The modules that need no argument are created here when not set.
         */
        public AppComponent build() {
            // Only a null field is replaced, so a NetworkModule assigned beforehand through the
            // public field is kept.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (bluetoothModule == null) {
                this.bluetoothModule = new BluetoothModule();
            }
            // Each call makes a new component with its own DoubleCheck caches, so two builds do
            // not share cached instances through those providers. The module objects held by this
            // builder are passed to both.
            return new DaggerAppComponent(this);
        }
    }
}
