/*
 * Turns layouts into their generated data binding objects in two steps: getLayoutId reads the tag
 * string on a bound layout's root view and returns its R.layout id, and getDataBinder takes that
 * id with the inflated view and calls the static bind method of the matching binding class. Both
 * switches list the same layouts in the same order, so adding, renaming or removing a layout means
 * editing a case in each. convertBrIdToString answers a separate question for bindable property
 * ids, reading the name from a static string array whose index is the id. No method keeps state
 * between calls, and unknown input comes back as null or 0 rather than as an exception.
 */
package android.databinding;

import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentAlertsBinding;
import com.welnevo.android.databinding.FragmentAssignBinding;
import com.welnevo.android.databinding.FragmentBedtimeDaysBinding;
import com.welnevo.android.databinding.FragmentBlockDeviceConfirmationBinding;
import com.welnevo.android.databinding.FragmentBlockDeviceQueryBinding;
import com.welnevo.android.databinding.FragmentDebugBinding;
import com.welnevo.android.databinding.FragmentDeviceDetailAssignBinding;
import com.welnevo.android.databinding.FragmentDeviceDetailsBinding;
import com.welnevo.android.databinding.FragmentDeviceDetailsDeviceAlertConfirmationBinding;
import com.welnevo.android.databinding.FragmentDeviceDetailsDeviceAlertQueryBinding;
import com.welnevo.android.databinding.FragmentDeviceForgetConfirmationBinding;
import com.welnevo.android.databinding.FragmentDeviceForgetQueryBinding;
import com.welnevo.android.databinding.FragmentDevicePriorityBinding;
import com.welnevo.android.databinding.FragmentDeviceTypeBinding;
import com.welnevo.android.databinding.FragmentDevicesBinding;
import com.welnevo.android.databinding.FragmentFilteringBinding;
import com.welnevo.android.databinding.FragmentLicensesBinding;
import com.welnevo.android.databinding.FragmentLightringBlueBinding;
import com.welnevo.android.databinding.FragmentLightringOffBinding;
import com.welnevo.android.databinding.FragmentLightringPurpleBinding;
import com.welnevo.android.databinding.FragmentLightringRedBinding;
import com.welnevo.android.databinding.FragmentLoginBinding;
import com.welnevo.android.databinding.FragmentLumaDeleteBinding;
import com.welnevo.android.databinding.FragmentLumaDetailsBinding;
import com.welnevo.android.databinding.FragmentLumaDetailsIdentifyQueryBinding;
import com.welnevo.android.databinding.FragmentLumaDetailsRebootQueryBinding;
import com.welnevo.android.databinding.ActivityHomeBinding;
import com.welnevo.android.databinding.ActivitySettingsWifiAdvancedStaticDhcpPortForwardBinding;
import com.welnevo.android.databinding.FragmentPauseQueryBinding;
import com.welnevo.android.databinding.FragmentPermitDeviceConfirmationBinding;
import com.welnevo.android.databinding.FragmentPermitDeviceQueryBinding;
import com.welnevo.android.databinding.FragmentPriorityGrantQueryBinding;
import com.welnevo.android.databinding.FragmentPriorityRemoveQueryBinding;
import com.welnevo.android.databinding.FragmentRegisterBinding;
import com.welnevo.android.databinding.FragmentResumeQueryBinding;
import com.welnevo.android.databinding.SecurityAlertDetailInfoFragmentBinding;
import com.welnevo.android.databinding.SecurityAlertDetailsFragmentBinding;
import com.welnevo.android.databinding.SecurityFragmentBinding;
import com.welnevo.android.databinding.SecurityDesktopProtectionFragmentBinding;
import com.welnevo.android.databinding.SecurityDeviceAlertsFragmentBinding;
import com.welnevo.android.databinding.SecurityModeFragmentBinding;
import com.welnevo.android.databinding.FragmentSecurityPrivateBrowsingBinding;
import com.welnevo.android.databinding.FragmentSecurityPrivateBrowsingDevicesBinding;
import com.welnevo.android.databinding.FragmentSecurityScanBinding;
import com.welnevo.android.databinding.FragmentSettingsAccountBinding;
import com.welnevo.android.databinding.FragmentSettingsDefaultsPauseBinding;
import com.welnevo.android.databinding.FragmentSettingsDefaultsPrioritizeBinding;
import com.welnevo.android.databinding.FragmentSettingsPaymentCreateBinding;
import com.welnevo.android.databinding.FragmentSettingsPaymentSummaryBinding;
import com.welnevo.android.databinding.FragmentSettingsSubscriptionBinding;
import com.welnevo.android.databinding.FragmentSettingsSubscriptionConfirmationBinding;
import com.welnevo.android.databinding.FragmentSettingsWifiAdvancedBinding;
import com.welnevo.android.databinding.FragmentSettingsWifiAdvancedDhcpPortForwardingRangeBinding;
import com.welnevo.android.databinding.PortForwardSingleFragmentBinding;
import com.welnevo.android.databinding.WelcomeActivityBinding;
import com.welnevo.android.databinding.AdvancedWifiSettingsDnsFragmentBinding;
import com.welnevo.android.databinding.StaticDhcpFragmentBinding;
import com.welnevo.android.databinding.StaticDhcpDeviceFragmentBinding;
import com.welnevo.android.databinding.FragmentSettingsWifiAdvancedStaticDhcpLeaseBinding;
import com.welnevo.android.databinding.FragmentSettingsWifiAdvancedStaticDhcpPortForwardBinding;
import com.welnevo.android.databinding.FragmentSettingsWifiBinding;
import com.welnevo.android.databinding.FragmentSettingsWifiSavedBinding;
import com.welnevo.android.databinding.FragmentSetupConnectionBinding;
import com.welnevo.android.databinding.FragmentSetupHomeBinding;
import com.welnevo.android.databinding.FragmentSetupHubActivatingBinding;
import com.welnevo.android.databinding.FragmentSetupHubBootingBinding;
import com.welnevo.android.databinding.FragmentSetupHubFloorBinding;
import com.welnevo.android.databinding.FragmentSetupHubNameBinding;
import com.welnevo.android.databinding.FragmentSetupHubPlacementBinding;
import com.welnevo.android.databinding.FragmentSetupHubPowerBinding;
import com.welnevo.android.databinding.FragmentSetupHubSelectionBinding;
import com.welnevo.android.databinding.FragmentSetupInternetBinding;
import com.welnevo.android.databinding.FragmentSetupIntroBinding;
import com.welnevo.android.databinding.FragmentSetupLocationBinding;
import com.welnevo.android.databinding.FragmentSetupLumaErrorNoNetworkBinding;
import com.welnevo.android.databinding.FragmentSetupLumaErrorTroubleshootBinding;
import com.welnevo.android.databinding.LumaSetupErrorIpPoolFullBinding;
import com.welnevo.android.databinding.LumaSetupErrorLumaFarAwayBinding;
import com.welnevo.android.databinding.LumaSetupErrorManyLumasBinding;
import com.welnevo.android.databinding.LumaSetupErrorNoBluetoothBinding;
import com.welnevo.android.databinding.LumaSetupErrorNoInternetBinding;
import com.welnevo.android.databinding.DialogConfiguringBinding;
import com.welnevo.android.databinding.LumaSetupErrorNoLocationBinding;
import com.welnevo.android.databinding.LumaSetupErrorNoLumaFoundBinding;
import com.welnevo.android.databinding.LumaSetupErrorNoLumaSolidBlueBinding;
import com.welnevo.android.databinding.LumaSetupErrorNoPermissionBinding;
import com.welnevo.android.databinding.LumaSetupErrorNoWanBinding;
import com.welnevo.android.databinding.LumaSetupErrorOtherBinding;
import com.welnevo.android.databinding.LumaSetupErrorWrongNetworkBinding;
import com.welnevo.android.databinding.FragmentSetupLumaSuccessBinding;
import com.welnevo.android.databinding.FragmentSetupNetworkBinding;
import com.welnevo.android.databinding.FragmentSetupNodeActivatingBinding;
import com.welnevo.android.databinding.FragmentSetupNodeBootingBinding;
import com.welnevo.android.databinding.FragmentSetupNodeFloorBinding;
import com.welnevo.android.databinding.FragmentSetupNodeNameBinding;
import com.welnevo.android.databinding.NodePlacementSetupBinding;
import com.welnevo.android.databinding.NodePowerSetupBinding;
import com.welnevo.android.databinding.NodeSelectionSetupBinding;
import com.welnevo.android.databinding.PermissionsSetupBinding;
import com.welnevo.android.databinding.RequirementsSetupBinding;
import com.welnevo.android.databinding.InfoRequirementsSetupBinding;
import com.welnevo.android.databinding.RestartSetupBinding;
import com.welnevo.android.databinding.SuccessSetupBinding;
import com.welnevo.android.databinding.FragmentSetupSuccessSummaryBinding;
import com.welnevo.android.databinding.FragmentSetupSuccessSupportBinding;
import com.welnevo.android.databinding.FragmentThingsBinding;
import com.welnevo.android.databinding.FragmentUserDetailsBinding;
import com.welnevo.android.databinding.FragmentUserDetailsDevicesAssignBinding;
import com.welnevo.android.databinding.FragmentUserDetailsDevicesBinding;
import com.welnevo.android.databinding.FragmentUserDetailsProfileBinding;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsBedtimeBinding;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsBedtimeTimezoneBinding;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsBinding;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsPolicyBinding;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsTimeBinding;
import com.welnevo.android.databinding.FragmentUserEditBinding;
import com.welnevo.android.databinding.FragmentUsersBinding;
import com.welnevo.android.databinding.FragmentWelcomeHomeBinding;
import com.welnevo.android.databinding.FragmentWelcomeSafetyBinding;
import com.welnevo.android.databinding.FragmentWelcomeSecurityBinding;
import com.welnevo.android.databinding.FragmentWelcomeSpeedBinding;
import com.welnevo.android.databinding.FragmentWifiBinding;
import com.welnevo.android.databinding.ListItemAlertBinding;
import com.welnevo.android.databinding.ListItemAssignAssignedBinding;
import com.welnevo.android.databinding.ListItemAssignOtherBinding;
import com.welnevo.android.databinding.ListItemAssignUnassignedBinding;
import com.welnevo.android.databinding.ListItemDefaultPauseBinding;
import com.welnevo.android.databinding.ListItemDefaultPrioritizeBinding;
import com.welnevo.android.databinding.ListItemDeviceAssignBinding;
import com.welnevo.android.databinding.ListItemDeviceBinding;
import com.welnevo.android.databinding.ListItemDeviceBlockBinding;
import com.welnevo.android.databinding.ListItemDeviceDetailAssignBinding;
import com.welnevo.android.databinding.ListItemDevicePriorityBinding;
import com.welnevo.android.databinding.ListItemDeviceTypeBinding;
import com.welnevo.android.databinding.DialogDevicesWelcomeBinding;
import com.welnevo.android.databinding.ListItemDeviceUnassignBinding;
import com.welnevo.android.databinding.ListItemLumaBinding;
import com.welnevo.android.databinding.ListItemManageDeviceBinding;
import com.welnevo.android.databinding.ListItemPaymentCardBinding;
import com.welnevo.android.databinding.ListItemSecurityBinding;
import com.welnevo.android.databinding.SecurityDeviceAlertItemBinding;
import com.welnevo.android.databinding.SecurityDeviceScanItemBinding;
import com.welnevo.android.databinding.HubFloorItemBinding;
import com.welnevo.android.databinding.HubRoomNameItemBinding;
import com.welnevo.android.databinding.NodeFloorItemBinding;
import com.welnevo.android.databinding.NodeRoomNameItemBinding;
import com.welnevo.android.databinding.StaticDhcpItemBinding;
import com.welnevo.android.databinding.StaticDhcpDeviceListItemBinding;
import com.welnevo.android.databinding.StaticDhcpLeaseListItemBinding;
import com.welnevo.android.databinding.SummaryListItemBinding;
import com.welnevo.android.databinding.TimeZoneSelectListItemBinding;
import com.welnevo.android.databinding.UserListItemBinding;
import com.welnevo.android.databinding.WifiFloorListItemBinding;
import com.welnevo.android.databinding.ViewDrawerBinding;
import com.welnevo.android.databinding.ViewUserBinding;
import com.welnevo.android.databinding.DialogDnsConfirmationBinding;
import com.welnevo.android.databinding.DialogFlyoutBinding;
import com.welnevo.android.databinding.DialogLightringBinding;
import com.welnevo.android.databinding.DialogLumaDetailsLightRingOnBinding;
import com.welnevo.android.databinding.DialogRemediationAnotherBinding;
import com.welnevo.android.databinding.RemediationDialogBinding;
import com.welnevo.android.databinding.OvernightRemediationDialogBinding;
import com.welnevo.android.databinding.StealthModeTipsDialogBinding;
import com.welnevo.android.databinding.SupportDialogBinding;
import com.welnevo.android.databinding.TimeZoneSettingDialogBinding;
import com.welnevo.android.databinding.UpdateCompleteDialogBinding;
import com.welnevo.android.databinding.UpdateProgressDialogBinding;
import com.welnevo.android.databinding.UsersWelcomeDialogBinding;
import com.welnevo.android.databinding.DialogWaitedBinding;
import com.welnevo.android.databinding.FragmentAddLumaInterferenceBinding;
import com.welnevo.android.databinding.FragmentAddLumaRangeBinding;
import com.welnevo.android.databinding.FragmentAddLumaRequirementsBinding;
import com.welnevo.android.databinding.FragmentAddLumaVisibilityBinding;
import com.welnevo.android.databinding.FragmentAddNodeBinding;
import com.welnevo.android.databinding.FragmentAlertDetailsBinding;
import com.welnevo.android.databinding.DialogContactBinding;

/**
 * Maps a layout resource id to the binding class generated for that layout. An instance holds no
 * state; DataBindingUtil keeps one and calls getDataBinder on it.
 */
final class DataBinderMapper {
    /**
     * A compile-time constant that no method here reads. Java copies the value of a static final
     * int set from a literal into each class that reads it, so after a change such readers keep
     * the old value until they are recompiled.
     */
    static final int TARGET_MIN_SDK = 18;

    /**
     * Takes no arguments and sets nothing. Each answer this object gives depends only on the
     * arguments of that call and on the fixed tables in the switches and in InnerBrLookup, so one
     * instance can serve any number of calls and separate instances behave alike.
     */
    public DataBinderMapper() {
    }

    // Binds the view to the binding generated for the given layout; null for an unknown layout.
    public ViewDataBinding getDataBinder(DataBindingComponent viewController, View view, int layoutID) {
        // A case label must be a compile-time constant. That holds only while R.layout fields are
        // final, as aapt generates them for an application module. In a library module they are
        // not final, and this switch would stop compiling. Each bind must also return something
        // assignable to ScreenView, or the method fails to compile. The layout id alone decides
        // the result, and many class names below do not follow their layout names. Renaming either
        // a layout or a binding class means updating its case here.
        switch (layoutID) {
            // The path for one layout: a root view tagged "layout/activity_home_0" gets
            // R.layout.activity_home from getLayoutId, arrives here with that id, and leaves as an
            // ActivityHomeBinding built over the same view. The other cases follow the same path
            // with their own tag, id and class.
            case R.layout.activity_home: {
                // viewController goes to bind exactly as received, here and in each case below.
                // This method neither reads it nor checks it for null, so how a null component is
                // handled is up to the binding class.
                return ActivityHomeBinding.bind(view, viewController);
            }
            // This activity layout and fragment_settings_wifi_advanced_static_dhcp_port_forward
            // further down end in the same words but bind to different classes. Changing one case
            // leaves the other untouched.
            case R.layout.activity_settings_wifi_advanced_static_dhcp_port_forward: {
                return ActivitySettingsWifiAdvancedStaticDhcpPortForwardBinding.bind(view, viewController);
            }
            // The class name puts Activity after Welcome (activity_welcome gives
            // WelcomeActivityBinding), so searching for a class named after the layout will not
            // find it.
            case R.layout.activity_welcome: {
                return WelcomeActivityBinding.bind(view, viewController);
            }
            // From dialog_configuring through the light ring dialog just before
            // dialog_remediation, each class is the layout name in camel case with the Dialog
            // prefix kept. For example, dialog_dns_confirmation gives DialogDnsConfirmationBinding
            // and dialog_lightring gives DialogLightringBinding, with a lower-case r because the
            // layout spells lightring as one word.
            case R.layout.dialog_configuring: {
                return DialogConfiguringBinding.bind(view, viewController);
            }
            case R.layout.dialog_contact: {
                return DialogContactBinding.bind(view, viewController);
            }
            case R.layout.dialog_devices_welcome: {
                // dialog_devices_welcome keeps Dialog in front, while the similar
                // dialog_users_welcome further down binds to UsersWelcomeDialogBinding. The two
                // welcome dialogs do not share a naming pattern, so the class for one cannot be
                // guessed from the other.
                return DialogDevicesWelcomeBinding.bind(view, viewController);
            }
            case R.layout.dialog_dns_confirmation: {
                return DialogDnsConfirmationBinding.bind(view, viewController);
            }
            case R.layout.dialog_flyout: {
                return DialogFlyoutBinding.bind(view, viewController);
            }
            // dialog_lightring here and the four fragment_lightring_ layouts further down are five
            // separate ids with five separate binding classes. Sharing the word lightring does not
            // make them share a case, and the declared return type ViewDataBinding means pointing
            // one case at another's class would still compile.
            case R.layout.dialog_lightring: {
                return DialogLightringBinding.bind(view, viewController);
            }
            case R.layout.dialog_luma_details_light_ring_on: {
                return DialogLumaDetailsLightRingOnBinding.bind(view, viewController);
            }
            // dialog_remediation binds to RemediationDialogBinding, while
            // dialog_remediation_another just below binds to DialogRemediationAnotherBinding. Both
            // naming styles sit side by side, so check each case against its own class rather than
            // inferring one from its neighbour.
            case R.layout.dialog_remediation: {
                return RemediationDialogBinding.bind(view, viewController);
            }
            case R.layout.dialog_remediation_another: {
                return DialogRemediationAnotherBinding.bind(view, viewController);
            }
            case R.layout.dialog_remediation_overnight: {
                // The class name reorders every word of the layout: overnight moves to the front
                // and Dialog to the end, so dialog_remediation_overnight gives
                // OvernightRemediationDialogBinding. Searching for RemediationOvernight finds
                // nothing.
                return OvernightRemediationDialogBinding.bind(view, viewController);
            }
            // From here through dialog_users_welcome, the class names put Dialog last, e.g.
            // dialog_support gives SupportDialogBinding. dialog_waited after them goes back to the
            // Dialog prefix.
            case R.layout.dialog_stealth_mode_tips: {
                return StealthModeTipsDialogBinding.bind(view, viewController);
            }
            case R.layout.dialog_support: {
                return SupportDialogBinding.bind(view, viewController);
            }
            case R.layout.dialog_time_zone_setting: {
                // time_zone is two words in this layout, giving TimeZone with a capital Z in
                // TimeZoneSettingDialogBinding.
                // fragment_user_details_restrictions_bedtime_timezone further down writes timezone
                // as one word, so its class ends in Timezone with a lower-case z.
                return TimeZoneSettingDialogBinding.bind(view, viewController);
            }
            case R.layout.dialog_update_complete: {
                return UpdateCompleteDialogBinding.bind(view, viewController);
            }
            case R.layout.dialog_update_progress: {
                return UpdateProgressDialogBinding.bind(view, viewController);
            }
            case R.layout.dialog_users_welcome: {
                return UsersWelcomeDialogBinding.bind(view, viewController);
            }
            case R.layout.dialog_waited: {
                return DialogWaitedBinding.bind(view, viewController);
            }
            // The four add_ layouts, fragment_add_node and fragment_alert_details all keep the
            // plain pattern: the layout name in camel case with Fragment in front. For example,
            // fragment_add_node gives FragmentAddNodeBinding.
            case R.layout.fragment_add_luma_interference: {
                return FragmentAddLumaInterferenceBinding.bind(view, viewController);
            }
            case R.layout.fragment_add_luma_range: {
                return FragmentAddLumaRangeBinding.bind(view, viewController);
            }
            case R.layout.fragment_add_luma_requirements: {
                return FragmentAddLumaRequirementsBinding.bind(view, viewController);
            }
            case R.layout.fragment_add_luma_visibility: {
                return FragmentAddLumaVisibilityBinding.bind(view, viewController);
            }
            case R.layout.fragment_add_node: {
                return FragmentAddNodeBinding.bind(view, viewController);
            }
            // fragment_alert_details and fragment_alerts just below differ by more than a plural.
            // Each has its own id and class, and since both classes satisfy the declared
            // ViewDataBinding return type, the compiler would not catch a swap between them.
            case R.layout.fragment_alert_details: {
                return FragmentAlertDetailsBinding.bind(view, viewController);
            }
            // From fragment_alerts through fragment_resume_query, each class is the layout name in
            // camel case with Fragment kept in front. For example,
            // fragment_device_details_device_alert_query gives
            // FragmentDeviceDetailsDeviceAlertQueryBinding, so a search by layout name finds these
            // classes.
            case R.layout.fragment_alerts: {
                return FragmentAlertsBinding.bind(view, viewController);
            }
            case R.layout.fragment_assign: {
                return FragmentAssignBinding.bind(view, viewController);
            }
            case R.layout.fragment_bedtime_days: {
                return FragmentBedtimeDaysBinding.bind(view, viewController);
            }
            case R.layout.fragment_block_device_confirmation: {
                return FragmentBlockDeviceConfirmationBinding.bind(view, viewController);
            }
            case R.layout.fragment_block_device_query: {
                return FragmentBlockDeviceQueryBinding.bind(view, viewController);
            }
            case R.layout.fragment_debug: {
                return FragmentDebugBinding.bind(view, viewController);
            }
            // This layout says detail in the singular, while fragment_device_details just below
            // says details, so a text search for one spelling misses the other.
            // list_item_device_detail_assign near the end is another layout with its own case and
            // class.
            case R.layout.fragment_device_detail_assign: {
                return FragmentDeviceDetailAssignBinding.bind(view, viewController);
            }
            case R.layout.fragment_device_details: {
                return FragmentDeviceDetailsBinding.bind(view, viewController);
            }
            case R.layout.fragment_device_details_device_alert_confirmation: {
                return FragmentDeviceDetailsDeviceAlertConfirmationBinding.bind(view, viewController);
            }
            case R.layout.fragment_device_details_device_alert_query: {
                return FragmentDeviceDetailsDeviceAlertQueryBinding.bind(view, viewController);
            }
            case R.layout.fragment_device_forget_confirmation: {
                return FragmentDeviceForgetConfirmationBinding.bind(view, viewController);
            }
            case R.layout.fragment_device_forget_query: {
                return FragmentDeviceForgetQueryBinding.bind(view, viewController);
            }
            // fragment_device_priority here and list_item_device_priority further down are
            // separate ids. The first binds to FragmentDevicePriorityBinding and the list item to
            // ListItemDevicePriorityBinding, so a view inflated from one must never arrive with
            // the other's id.
            case R.layout.fragment_device_priority: {
                return FragmentDevicePriorityBinding.bind(view, viewController);
            }
            case R.layout.fragment_device_type: {
                return FragmentDeviceTypeBinding.bind(view, viewController);
            }
            case R.layout.fragment_devices: {
                return FragmentDevicesBinding.bind(view, viewController);
            }
            case R.layout.fragment_filtering: {
                return FragmentFilteringBinding.bind(view, viewController);
            }
            case R.layout.fragment_licenses: {
                return FragmentLicensesBinding.bind(view, viewController);
            }
            // Each of the four light ring colour layouts has its own case and class. A new colour
            // layout would need a case here and a tag case in getLayoutId. Without the case here,
            // its id falls through the switch and the method returns null for it.
            case R.layout.fragment_lightring_blue: {
                return FragmentLightringBlueBinding.bind(view, viewController);
            }
            case R.layout.fragment_lightring_off: {
                return FragmentLightringOffBinding.bind(view, viewController);
            }
            case R.layout.fragment_lightring_purple: {
                return FragmentLightringPurpleBinding.bind(view, viewController);
            }
            case R.layout.fragment_lightring_red: {
                return FragmentLightringRedBinding.bind(view, viewController);
            }
            case R.layout.fragment_login: {
                return FragmentLoginBinding.bind(view, viewController);
            }
            case R.layout.fragment_luma_delete: {
                return FragmentLumaDeleteBinding.bind(view, viewController);
            }
            case R.layout.fragment_luma_details: {
                return FragmentLumaDetailsBinding.bind(view, viewController);
            }
            case R.layout.fragment_luma_details_identify_query: {
                return FragmentLumaDetailsIdentifyQueryBinding.bind(view, viewController);
            }
            case R.layout.fragment_luma_details_reboot_query: {
                return FragmentLumaDetailsRebootQueryBinding.bind(view, viewController);
            }
            // fragment_pause_query and fragment_resume_query are separate ids and classes, even
            // though their names pair up. Sorting by name puts the permit, priority and register
            // cases between them.
            case R.layout.fragment_pause_query: {
                return FragmentPauseQueryBinding.bind(view, viewController);
            }
            case R.layout.fragment_permit_device_confirmation: {
                return FragmentPermitDeviceConfirmationBinding.bind(view, viewController);
            }
            case R.layout.fragment_permit_device_query: {
                return FragmentPermitDeviceQueryBinding.bind(view, viewController);
            }
            case R.layout.fragment_priority_grant_query: {
                return FragmentPriorityGrantQueryBinding.bind(view, viewController);
            }
            case R.layout.fragment_priority_remove_query: {
                return FragmentPriorityRemoveQueryBinding.bind(view, viewController);
            }
            case R.layout.fragment_register: {
                return FragmentRegisterBinding.bind(view, viewController);
            }
            case R.layout.fragment_resume_query: {
                return FragmentResumeQueryBinding.bind(view, viewController);
            }
            // The first six security layouts bind to Security…FragmentBinding classes, with
            // Fragment moved to the end. The three private browsing and scan cases that follow
            // keep the FragmentSecurity… prefix.
            case R.layout.fragment_security: {
                return SecurityFragmentBinding.bind(view, viewController);
            }
            case R.layout.fragment_security_alert_detail_info: {
                return SecurityAlertDetailInfoFragmentBinding.bind(view, viewController);
            }
            case R.layout.fragment_security_alert_details: {
                return SecurityAlertDetailsFragmentBinding.bind(view, viewController);
            }
            case R.layout.fragment_security_desktop_protection: {
                return SecurityDesktopProtectionFragmentBinding.bind(view, viewController);
            }
            case R.layout.fragment_security_device_alerts: {
                return SecurityDeviceAlertsFragmentBinding.bind(view, viewController);
            }
            case R.layout.fragment_security_mode: {
                return SecurityModeFragmentBinding.bind(view, viewController);
            }
            case R.layout.fragment_security_private_browsing: {
                return FragmentSecurityPrivateBrowsingBinding.bind(view, viewController);
            }
            case R.layout.fragment_security_private_browsing_devices: {
                return FragmentSecurityPrivateBrowsingDevicesBinding.bind(view, viewController);
            }
            case R.layout.fragment_security_scan: {
                return FragmentSecurityScanBinding.bind(view, viewController);
            }
            // From fragment_settings_account through fragment_settings_wifi_advanced, each class
            // keeps the plain pattern. For example, fragment_settings_subscription_confirmation
            // gives FragmentSettingsSubscriptionConfirmationBinding. The advanced wifi sub-screens
            // that follow break from it, as the comments beside them show.
            case R.layout.fragment_settings_account: {
                return FragmentSettingsAccountBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_defaults_pause: {
                return FragmentSettingsDefaultsPauseBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_defaults_prioritize: {
                return FragmentSettingsDefaultsPrioritizeBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_payment_create: {
                return FragmentSettingsPaymentCreateBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_payment_summary: {
                return FragmentSettingsPaymentSummaryBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_subscription: {
                return FragmentSettingsSubscriptionBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_subscription_confirmation: {
                return FragmentSettingsSubscriptionConfirmationBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_wifi: {
                return FragmentSettingsWifiBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_wifi_advanced: {
                return FragmentSettingsWifiAdvancedBinding.bind(view, viewController);
            }
            // The range and single port forwarding layouts are siblings but bind to differently
            // named classes. The range one keeps the layout name, while the single one binds to
            // PortForwardSingleFragmentBinding.
            case R.layout.fragment_settings_wifi_advanced_dhcp_port_forwarding_range: {
                return FragmentSettingsWifiAdvancedDhcpPortForwardingRangeBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_wifi_advanced_dhcp_port_forwarding_single: {
                return PortForwardSingleFragmentBinding.bind(view, viewController);
            }
            // The dns layout and the first two static_dhcp layouts bind to classes named apart
            // from their layouts. The lease and port_forward cases below keep the layout name.
            case R.layout.fragment_settings_wifi_advanced_dns: {
                return AdvancedWifiSettingsDnsFragmentBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_wifi_advanced_static_dhcp: {
                return StaticDhcpFragmentBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_wifi_advanced_static_dhcp_device: {
                return StaticDhcpDeviceFragmentBinding.bind(view, viewController);
            }
            case R.layout.fragment_settings_wifi_advanced_static_dhcp_lease: {
                return FragmentSettingsWifiAdvancedStaticDhcpLeaseBinding.bind(view, viewController);
            }
            // Not the same layout as activity_settings_wifi_advanced_static_dhcp_port_forward near
            // the top; each has its own binding class.
            case R.layout.fragment_settings_wifi_advanced_static_dhcp_port_forward: {
                return FragmentSettingsWifiAdvancedStaticDhcpPortForwardBinding.bind(view, viewController);
            }
            // fragment_settings_wifi_saved goes back to the plain pattern after the renamed dns
            // and static_dhcp classes above, giving FragmentSettingsWifiSavedBinding.
            case R.layout.fragment_settings_wifi_saved: {
                return FragmentSettingsWifiSavedBinding.bind(view, viewController);
            }
            // From fragment_setup_connection through fragment_setup_location, each class keeps the
            // plain pattern. That covers connection, home, the seven hub layouts, internet, intro
            // and location; for example, fragment_setup_internet gives
            // FragmentSetupInternetBinding.
            case R.layout.fragment_setup_connection: {
                return FragmentSetupConnectionBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_home: {
                return FragmentSetupHomeBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_hub_activating: {
                return FragmentSetupHubActivatingBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_hub_booting: {
                return FragmentSetupHubBootingBinding.bind(view, viewController);
            }
            // This screen layout binds to FragmentSetupHubFloorBinding, while
            // list_item_setup_hub_floor near the end binds to HubFloorItemBinding. Both names
            // contain hub floor, so check the layout id and not just the words when editing either
            // case.
            case R.layout.fragment_setup_hub_floor: {
                return FragmentSetupHubFloorBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_hub_name: {
                return FragmentSetupHubNameBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_hub_placement: {
                return FragmentSetupHubPlacementBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_hub_power: {
                return FragmentSetupHubPowerBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_hub_selection: {
                return FragmentSetupHubSelectionBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_internet: {
                return FragmentSetupInternetBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_intro: {
                return FragmentSetupIntroBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_location: {
                return FragmentSetupLocationBinding.bind(view, viewController);
            }
            // Both device_no_network layouts bind to classes without the Device word. The
            // troubleshoot class also drops NoNetwork, so match on the layout id, not the class
            // name.
            case R.layout.fragment_setup_luma_error_device_no_network: {
                return FragmentSetupLumaErrorNoNetworkBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_device_no_network_troubleshoot: {
                return FragmentSetupLumaErrorTroubleshootBinding.bind(view, viewController);
            }
            // From ip_pool_full through wrong_network the classes are named LumaSetupError…
            // instead of FragmentSetupLumaError…, e.g. fragment_setup_luma_error_no_wan gives
            // LumaSetupErrorNoWanBinding. The two no_network cases above and the success case
            // below keep the Fragment prefix.
            case R.layout.fragment_setup_luma_error_ip_pool_full: {
                return LumaSetupErrorIpPoolFullBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_luma_far_away: {
                return LumaSetupErrorLumaFarAwayBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_many_lumas: {
                return LumaSetupErrorManyLumasBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_no_bluetooth: {
                return LumaSetupErrorNoBluetoothBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_no_internet: {
                return LumaSetupErrorNoInternetBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_no_location: {
                return LumaSetupErrorNoLocationBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_no_luma_found: {
                return LumaSetupErrorNoLumaFoundBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_no_luma_solid_blue: {
                return LumaSetupErrorNoLumaSolidBlueBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_no_permission: {
                return LumaSetupErrorNoPermissionBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_no_wan: {
                return LumaSetupErrorNoWanBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_other: {
                return LumaSetupErrorOtherBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_luma_error_wrong_network: {
                return LumaSetupErrorWrongNetworkBinding.bind(view, viewController);
            }
            // This success layout keeps the Fragment prefix, unlike fragment_setup_success further
            // down, which binds to SuccessSetupBinding.
            case R.layout.fragment_setup_luma_success: {
                return FragmentSetupLumaSuccessBinding.bind(view, viewController);
            }
            // fragment_setup_network keeps the plain pattern and gives
            // FragmentSetupNetworkBinding. It is a separate id from the two device_no_network
            // error layouts above, whose classes end in NoNetworkBinding and TroubleshootBinding.
            case R.layout.fragment_setup_network: {
                return FragmentSetupNetworkBinding.bind(view, viewController);
            }
            // The node activating, booting, floor and name cases mirror the hub cases above in
            // naming, as FragmentSetupNode…Binding. Only the three node cases after them break
            // from the pattern.
            case R.layout.fragment_setup_node_activating: {
                return FragmentSetupNodeActivatingBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_node_booting: {
                return FragmentSetupNodeBootingBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_node_floor: {
                return FragmentSetupNodeFloorBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_node_name: {
                return FragmentSetupNodeNameBinding.bind(view, viewController);
            }
            // Node setup splits its naming. Floor, name, activating and booting keep
            // FragmentSetupNode…, while placement, power and selection bind to Node…SetupBinding.
            // The seven hub cases above all use FragmentSetupHub….
            case R.layout.fragment_setup_node_placement: {
                return NodePlacementSetupBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_node_power: {
                return NodePowerSetupBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_node_selection: {
                return NodeSelectionSetupBinding.bind(view, viewController);
            }
            // From permissions through fragment_setup_success the classes end in SetupBinding.
            // fragment_setup_requirements_info gives InfoRequirementsSetupBinding, with Info moved
            // to the front. The success summary and support cases after them go back to
            // FragmentSetupSuccess….
            case R.layout.fragment_setup_permissions: {
                return PermissionsSetupBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_requirements: {
                return RequirementsSetupBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_requirements_info: {
                return InfoRequirementsSetupBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_restart: {
                return RestartSetupBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_success: {
                return SuccessSetupBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_success_summary: {
                return FragmentSetupSuccessSummaryBinding.bind(view, viewController);
            }
            case R.layout.fragment_setup_success_support: {
                return FragmentSetupSuccessSupportBinding.bind(view, viewController);
            }
            // fragment_things keeps the plain pattern and gives FragmentThingsBinding.
            case R.layout.fragment_things: {
                return FragmentThingsBinding.bind(view, viewController);
            }
            // From fragment_user_details through fragment_users, each class keeps the plain
            // pattern, however long the layout name. For example,
            // fragment_user_details_restrictions_bedtime_timezone gives
            // FragmentUserDetailsRestrictionsBedtimeTimezoneBinding. fragment_users is a different
            // layout from list_item_user near the end, which binds to UserListItemBinding.
            case R.layout.fragment_user_details: {
                return FragmentUserDetailsBinding.bind(view, viewController);
            }
            case R.layout.fragment_user_details_devices: {
                return FragmentUserDetailsDevicesBinding.bind(view, viewController);
            }
            case R.layout.fragment_user_details_devices_assign: {
                return FragmentUserDetailsDevicesAssignBinding.bind(view, viewController);
            }
            case R.layout.fragment_user_details_profile: {
                return FragmentUserDetailsProfileBinding.bind(view, viewController);
            }
            case R.layout.fragment_user_details_restrictions: {
                return FragmentUserDetailsRestrictionsBinding.bind(view, viewController);
            }
            case R.layout.fragment_user_details_restrictions_bedtime: {
                return FragmentUserDetailsRestrictionsBedtimeBinding.bind(view, viewController);
            }
            case R.layout.fragment_user_details_restrictions_bedtime_timezone: {
                return FragmentUserDetailsRestrictionsBedtimeTimezoneBinding.bind(view, viewController);
            }
            case R.layout.fragment_user_details_restrictions_policy: {
                return FragmentUserDetailsRestrictionsPolicyBinding.bind(view, viewController);
            }
            case R.layout.fragment_user_details_restrictions_time: {
                return FragmentUserDetailsRestrictionsTimeBinding.bind(view, viewController);
            }
            case R.layout.fragment_user_edit: {
                return FragmentUserEditBinding.bind(view, viewController);
            }
            case R.layout.fragment_users: {
                return FragmentUsersBinding.bind(view, viewController);
            }
            // The four fragment_welcome_ layouts keep the plain pattern, for example
            // fragment_welcome_speed gives FragmentWelcomeSpeedBinding. activity_welcome near the
            // top is the one welcome layout whose class moves Activity to the end.
            case R.layout.fragment_welcome_home: {
                return FragmentWelcomeHomeBinding.bind(view, viewController);
            }
            case R.layout.fragment_welcome_safety: {
                return FragmentWelcomeSafetyBinding.bind(view, viewController);
            }
            case R.layout.fragment_welcome_security: {
                return FragmentWelcomeSecurityBinding.bind(view, viewController);
            }
            case R.layout.fragment_welcome_speed: {
                return FragmentWelcomeSpeedBinding.bind(view, viewController);
            }
            // fragment_wifi, fragment_settings_wifi above and list_item_wifi_floor below are three
            // distinct ids. Only fragment_wifi binds to FragmentWifiBinding, and
            // list_item_wifi_floor gives WifiFloorListItemBinding, with ListItem moved to the end.
            case R.layout.fragment_wifi: {
                return FragmentWifiBinding.bind(view, viewController);
            }
            // From list_item_alert through list_item_security, each class keeps the ListItem
            // prefix and the rest of the layout name in camel case. For example,
            // list_item_assign_unassigned gives ListItemAssignUnassignedBinding and
            // list_item_payment_card gives ListItemPaymentCardBinding.
            case R.layout.list_item_alert: {
                return ListItemAlertBinding.bind(view, viewController);
            }
            case R.layout.list_item_assign_assigned: {
                return ListItemAssignAssignedBinding.bind(view, viewController);
            }
            case R.layout.list_item_assign_other: {
                return ListItemAssignOtherBinding.bind(view, viewController);
            }
            case R.layout.list_item_assign_unassigned: {
                return ListItemAssignUnassignedBinding.bind(view, viewController);
            }
            case R.layout.list_item_default_pause: {
                return ListItemDefaultPauseBinding.bind(view, viewController);
            }
            case R.layout.list_item_default_prioritize: {
                return ListItemDefaultPrioritizeBinding.bind(view, viewController);
            }
            // list_item_device and its longer siblings (assign, block, detail_assign, priority,
            // type, unassign) each have their own id. Because the switch compares whole ints, a
            // shared name prefix never lets one case catch another's layout.
            case R.layout.list_item_device: {
                return ListItemDeviceBinding.bind(view, viewController);
            }
            case R.layout.list_item_device_assign: {
                return ListItemDeviceAssignBinding.bind(view, viewController);
            }
            case R.layout.list_item_device_block: {
                return ListItemDeviceBlockBinding.bind(view, viewController);
            }
            case R.layout.list_item_device_detail_assign: {
                return ListItemDeviceDetailAssignBinding.bind(view, viewController);
            }
            case R.layout.list_item_device_priority: {
                return ListItemDevicePriorityBinding.bind(view, viewController);
            }
            case R.layout.list_item_device_type: {
                return ListItemDeviceTypeBinding.bind(view, viewController);
            }
            case R.layout.list_item_device_unassign: {
                return ListItemDeviceUnassignBinding.bind(view, viewController);
            }
            case R.layout.list_item_luma: {
                return ListItemLumaBinding.bind(view, viewController);
            }
            case R.layout.list_item_manage_device: {
                return ListItemManageDeviceBinding.bind(view, viewController);
            }
            case R.layout.list_item_payment_card: {
                return ListItemPaymentCardBinding.bind(view, viewController);
            }
            case R.layout.list_item_security: {
                return ListItemSecurityBinding.bind(view, viewController);
            }
            // The two security list items bind to Security…ItemBinding classes, dropping the
            // ListItem prefix that every list item case above keeps.
            case R.layout.list_item_security_device_alert: {
                return SecurityDeviceAlertItemBinding.bind(view, viewController);
            }
            case R.layout.list_item_security_device_scan: {
                return SecurityDeviceScanItemBinding.bind(view, viewController);
            }
            // From here to the last list item, class names drop the ListItem prefix or move it to
            // the end. For example, list_item_setup_hub_floor gives HubFloorItemBinding and
            // list_item_user gives UserListItemBinding.
            case R.layout.list_item_setup_hub_floor: {
                return HubFloorItemBinding.bind(view, viewController);
            }
            case R.layout.list_item_setup_hub_room_name: {
                return HubRoomNameItemBinding.bind(view, viewController);
            }
            // This row layout binds to NodeFloorItemBinding, while the screen layout
            // fragment_setup_node_floor binds to FragmentSetupNodeFloorBinding. Both carry node
            // floor in their names but are separate ids and classes.
            case R.layout.list_item_setup_node_floor: {
                return NodeFloorItemBinding.bind(view, viewController);
            }
            case R.layout.list_item_setup_node_room_name: {
                return NodeRoomNameItemBinding.bind(view, viewController);
            }
            // The three static_dhcp list items are not named alike. list_item_static_dhcp gives
            // StaticDhcpItemBinding, while the device and lease layouts give …ListItemBinding.
            case R.layout.list_item_static_dhcp: {
                return StaticDhcpItemBinding.bind(view, viewController);
            }
            case R.layout.list_item_static_dhcp_device: {
                return StaticDhcpDeviceListItemBinding.bind(view, viewController);
            }
            case R.layout.list_item_static_dhcp_lease: {
                return StaticDhcpLeaseListItemBinding.bind(view, viewController);
            }
            case R.layout.list_item_summary: {
                return SummaryListItemBinding.bind(view, viewController);
            }
            case R.layout.list_item_time_zone_select: {
                return TimeZoneSelectListItemBinding.bind(view, viewController);
            }
            // list_item_user gives UserListItemBinding, view_user just below gives
            // ViewUserBinding, and fragment_users gives FragmentUsersBinding. The three user
            // layouts follow three different naming patterns.
            case R.layout.list_item_user: {
                return UserListItemBinding.bind(view, viewController);
            }
            case R.layout.list_item_wifi_floor: {
                return WifiFloorListItemBinding.bind(view, viewController);
            }
            // The two view_ layouts keep the layout name in their class, as ViewDrawerBinding and
            // ViewUserBinding.
            case R.layout.view_drawer: {
                return ViewDrawerBinding.bind(view, viewController);
            }
            case R.layout.view_user: {
                return ViewUserBinding.bind(view, viewController);
            }
        }
        // Reached for every id without a case above, including 0, which aapt never assigns to a
        // resource. The caller gets null rather than an exception and must check for it before
        // using the result. Cases are sorted by layout name, but that order has no effect on
        // dispatch. A repeated layout constant would be rejected at compile time as a duplicate
        // case label. Every case returns at once, so none falls through.
        return null;
    }

    // No layout of the app has a merge root, so no binding is made from several root views.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Ignores every argument and returns null, whether views is empty, null or full. A caller
        // that passes several root views gets the same null as a caller with an unknown layout id
        // in the single-view method.
        return null;
    }

    // The root tag "layout/<name>_0" that every bound layout carries, back to R.layout.<name>;
    // 0 for a tag of no bound layout.
    int getLayoutId(String tag) {
        // Without this check, the string switch below would throw NullPointerException on a null
        // tag, because a switch on a String calls hashCode on it first. Returning 0 makes a null
        // tag look like an unknown one.
        if (tag == null) {
            return 0;
        }
        // A string switch matches by hashCode and then equals, so matching is exact and
        // case-sensitive. "layout/activity_home_0" matches, but "Layout/activity_home_0" or the
        // same name with a _1 suffix falls through to 0. Each case returns at once, so none falls
        // through to the next.
        switch (tag) {
            // Each tag is "layout/" plus the layout name plus "_0". For example,
            // "layout/activity_home_0" gives R.layout.activity_home, and getDataBinder then turns
            // that id into an ActivityHomeBinding. Renaming a layout means changing both the tag
            // string here and the R.layout field, since the compiler checks only the field.
            case "layout/activity_home_0":
                return R.layout.activity_home;
            // This tag and "layout/fragment_settings_wifi_advanced_static_dhcp_port_forward_0"
            // further down differ only in their first word. Exact matching sends each to its own
            // id, and from there to its own binding class in getDataBinder.
            case "layout/activity_settings_wifi_advanced_static_dhcp_port_forward_0":
                return R.layout.activity_settings_wifi_advanced_static_dhcp_port_forward;
            // The tag follows the layout name, not the class name. "layout/activity_welcome_0"
            // gives R.layout.activity_welcome, which getDataBinder binds as
            // WelcomeActivityBinding.
            case "layout/activity_welcome_0":
                return R.layout.activity_welcome;
            case "layout/dialog_configuring_0":
                return R.layout.dialog_configuring;
            case "layout/dialog_contact_0":
                return R.layout.dialog_contact;
            case "layout/dialog_devices_welcome_0":
                return R.layout.dialog_devices_welcome;
            case "layout/dialog_dns_confirmation_0":
                return R.layout.dialog_dns_confirmation;
            case "layout/dialog_flyout_0":
                return R.layout.dialog_flyout;
            case "layout/dialog_lightring_0":
                return R.layout.dialog_lightring;
            case "layout/dialog_luma_details_light_ring_on_0":
                return R.layout.dialog_luma_details_light_ring_on;
            // Exact matching keeps "layout/dialog_remediation_0" from catching the longer
            // dialog_remediation_another and dialog_remediation_overnight tags that follow. A
            // prefix match would have sent all three to one id.
            case "layout/dialog_remediation_0":
                return R.layout.dialog_remediation;
            case "layout/dialog_remediation_another_0":
                return R.layout.dialog_remediation_another;
            case "layout/dialog_remediation_overnight_0":
                return R.layout.dialog_remediation_overnight;
            case "layout/dialog_stealth_mode_tips_0":
                return R.layout.dialog_stealth_mode_tips;
            case "layout/dialog_support_0":
                return R.layout.dialog_support;
            case "layout/dialog_time_zone_setting_0":
                return R.layout.dialog_time_zone_setting;
            case "layout/dialog_update_complete_0":
                return R.layout.dialog_update_complete;
            case "layout/dialog_update_progress_0":
                return R.layout.dialog_update_progress;
            case "layout/dialog_users_welcome_0":
                return R.layout.dialog_users_welcome;
            case "layout/dialog_waited_0":
                return R.layout.dialog_waited;
            case "layout/fragment_add_luma_interference_0":
                return R.layout.fragment_add_luma_interference;
            case "layout/fragment_add_luma_range_0":
                return R.layout.fragment_add_luma_range;
            case "layout/fragment_add_luma_requirements_0":
                return R.layout.fragment_add_luma_requirements;
            case "layout/fragment_add_luma_visibility_0":
                return R.layout.fragment_add_luma_visibility;
            case "layout/fragment_add_node_0":
                return R.layout.fragment_add_node;
            case "layout/fragment_alert_details_0":
                return R.layout.fragment_alert_details;
            case "layout/fragment_alerts_0":
                return R.layout.fragment_alerts;
            case "layout/fragment_assign_0":
                return R.layout.fragment_assign;
            case "layout/fragment_bedtime_days_0":
                return R.layout.fragment_bedtime_days;
            case "layout/fragment_block_device_confirmation_0":
                return R.layout.fragment_block_device_confirmation;
            case "layout/fragment_block_device_query_0":
                return R.layout.fragment_block_device_query;
            case "layout/fragment_debug_0":
                return R.layout.fragment_debug;
            case "layout/fragment_device_detail_assign_0":
                return R.layout.fragment_device_detail_assign;
            case "layout/fragment_device_details_0":
                return R.layout.fragment_device_details;
            case "layout/fragment_device_details_device_alert_confirmation_0":
                return R.layout.fragment_device_details_device_alert_confirmation;
            case "layout/fragment_device_details_device_alert_query_0":
                return R.layout.fragment_device_details_device_alert_query;
            case "layout/fragment_device_forget_confirmation_0":
                return R.layout.fragment_device_forget_confirmation;
            case "layout/fragment_device_forget_query_0":
                return R.layout.fragment_device_forget_query;
            case "layout/fragment_device_priority_0":
                return R.layout.fragment_device_priority;
            case "layout/fragment_device_type_0":
                return R.layout.fragment_device_type;
            case "layout/fragment_devices_0":
                return R.layout.fragment_devices;
            case "layout/fragment_filtering_0":
                return R.layout.fragment_filtering;
            case "layout/fragment_licenses_0":
                return R.layout.fragment_licenses;
            // Each light ring colour has its own tag. A new colour layout needs a tag case here as
            // well as an id case in getDataBinder. Otherwise its tag yields 0 and the view is
            // treated as having no bound layout.
            case "layout/fragment_lightring_blue_0":
                return R.layout.fragment_lightring_blue;
            case "layout/fragment_lightring_off_0":
                return R.layout.fragment_lightring_off;
            case "layout/fragment_lightring_purple_0":
                return R.layout.fragment_lightring_purple;
            case "layout/fragment_lightring_red_0":
                return R.layout.fragment_lightring_red;
            case "layout/fragment_login_0":
                return R.layout.fragment_login;
            case "layout/fragment_luma_delete_0":
                return R.layout.fragment_luma_delete;
            case "layout/fragment_luma_details_0":
                return R.layout.fragment_luma_details;
            case "layout/fragment_luma_details_identify_query_0":
                return R.layout.fragment_luma_details_identify_query;
            case "layout/fragment_luma_details_reboot_query_0":
                return R.layout.fragment_luma_details_reboot_query;
            case "layout/fragment_pause_query_0":
                return R.layout.fragment_pause_query;
            case "layout/fragment_permit_device_confirmation_0":
                return R.layout.fragment_permit_device_confirmation;
            case "layout/fragment_permit_device_query_0":
                return R.layout.fragment_permit_device_query;
            case "layout/fragment_priority_grant_query_0":
                return R.layout.fragment_priority_grant_query;
            case "layout/fragment_priority_remove_query_0":
                return R.layout.fragment_priority_remove_query;
            case "layout/fragment_register_0":
                return R.layout.fragment_register;
            case "layout/fragment_resume_query_0":
                return R.layout.fragment_resume_query;
            case "layout/fragment_security_0":
                return R.layout.fragment_security;
            case "layout/fragment_security_alert_detail_info_0":
                return R.layout.fragment_security_alert_detail_info;
            case "layout/fragment_security_alert_details_0":
                return R.layout.fragment_security_alert_details;
            case "layout/fragment_security_desktop_protection_0":
                return R.layout.fragment_security_desktop_protection;
            case "layout/fragment_security_device_alerts_0":
                return R.layout.fragment_security_device_alerts;
            case "layout/fragment_security_mode_0":
                return R.layout.fragment_security_mode;
            case "layout/fragment_security_private_browsing_0":
                return R.layout.fragment_security_private_browsing;
            case "layout/fragment_security_private_browsing_devices_0":
                return R.layout.fragment_security_private_browsing_devices;
            case "layout/fragment_security_scan_0":
                return R.layout.fragment_security_scan;
            case "layout/fragment_settings_account_0":
                return R.layout.fragment_settings_account;
            case "layout/fragment_settings_defaults_pause_0":
                return R.layout.fragment_settings_defaults_pause;
            case "layout/fragment_settings_defaults_prioritize_0":
                return R.layout.fragment_settings_defaults_prioritize;
            case "layout/fragment_settings_payment_create_0":
                return R.layout.fragment_settings_payment_create;
            case "layout/fragment_settings_payment_summary_0":
                return R.layout.fragment_settings_payment_summary;
            case "layout/fragment_settings_subscription_0":
                return R.layout.fragment_settings_subscription;
            case "layout/fragment_settings_subscription_confirmation_0":
                return R.layout.fragment_settings_subscription_confirmation;
            case "layout/fragment_settings_wifi_0":
                return R.layout.fragment_settings_wifi;
            case "layout/fragment_settings_wifi_advanced_0":
                return R.layout.fragment_settings_wifi_advanced;
            case "layout/fragment_settings_wifi_advanced_dhcp_port_forwarding_range_0":
                return R.layout.fragment_settings_wifi_advanced_dhcp_port_forwarding_range;
            case "layout/fragment_settings_wifi_advanced_dhcp_port_forwarding_single_0":
                return R.layout.fragment_settings_wifi_advanced_dhcp_port_forwarding_single;
            case "layout/fragment_settings_wifi_advanced_dns_0":
                return R.layout.fragment_settings_wifi_advanced_dns;
            case "layout/fragment_settings_wifi_advanced_static_dhcp_0":
                return R.layout.fragment_settings_wifi_advanced_static_dhcp;
            case "layout/fragment_settings_wifi_advanced_static_dhcp_device_0":
                return R.layout.fragment_settings_wifi_advanced_static_dhcp_device;
            case "layout/fragment_settings_wifi_advanced_static_dhcp_lease_0":
                return R.layout.fragment_settings_wifi_advanced_static_dhcp_lease;
            case "layout/fragment_settings_wifi_advanced_static_dhcp_port_forward_0":
                return R.layout.fragment_settings_wifi_advanced_static_dhcp_port_forward;
            case "layout/fragment_settings_wifi_saved_0":
                return R.layout.fragment_settings_wifi_saved;
            case "layout/fragment_setup_connection_0":
                return R.layout.fragment_setup_connection;
            case "layout/fragment_setup_home_0":
                return R.layout.fragment_setup_home;
            case "layout/fragment_setup_hub_activating_0":
                return R.layout.fragment_setup_hub_activating;
            case "layout/fragment_setup_hub_booting_0":
                return R.layout.fragment_setup_hub_booting;
            case "layout/fragment_setup_hub_floor_0":
                return R.layout.fragment_setup_hub_floor;
            case "layout/fragment_setup_hub_name_0":
                return R.layout.fragment_setup_hub_name;
            case "layout/fragment_setup_hub_placement_0":
                return R.layout.fragment_setup_hub_placement;
            case "layout/fragment_setup_hub_power_0":
                return R.layout.fragment_setup_hub_power;
            case "layout/fragment_setup_hub_selection_0":
                return R.layout.fragment_setup_hub_selection;
            case "layout/fragment_setup_internet_0":
                return R.layout.fragment_setup_internet;
            case "layout/fragment_setup_intro_0":
                return R.layout.fragment_setup_intro;
            case "layout/fragment_setup_location_0":
                return R.layout.fragment_setup_location;
            // "layout/fragment_setup_luma_error_device_no_network_0" and the troubleshoot tag
            // below share all but one word. The exact match gives each its own id, and
            // getDataBinder binds them to FragmentSetupLumaErrorNoNetworkBinding and
            // FragmentSetupLumaErrorTroubleshootBinding.
            case "layout/fragment_setup_luma_error_device_no_network_0":
                return R.layout.fragment_setup_luma_error_device_no_network;
            case "layout/fragment_setup_luma_error_device_no_network_troubleshoot_0":
                return R.layout.fragment_setup_luma_error_device_no_network_troubleshoot;
            case "layout/fragment_setup_luma_error_ip_pool_full_0":
                return R.layout.fragment_setup_luma_error_ip_pool_full;
            case "layout/fragment_setup_luma_error_luma_far_away_0":
                return R.layout.fragment_setup_luma_error_luma_far_away;
            case "layout/fragment_setup_luma_error_many_lumas_0":
                return R.layout.fragment_setup_luma_error_many_lumas;
            case "layout/fragment_setup_luma_error_no_bluetooth_0":
                return R.layout.fragment_setup_luma_error_no_bluetooth;
            case "layout/fragment_setup_luma_error_no_internet_0":
                return R.layout.fragment_setup_luma_error_no_internet;
            case "layout/fragment_setup_luma_error_no_location_0":
                return R.layout.fragment_setup_luma_error_no_location;
            case "layout/fragment_setup_luma_error_no_luma_found_0":
                return R.layout.fragment_setup_luma_error_no_luma_found;
            case "layout/fragment_setup_luma_error_no_luma_solid_blue_0":
                return R.layout.fragment_setup_luma_error_no_luma_solid_blue;
            case "layout/fragment_setup_luma_error_no_permission_0":
                return R.layout.fragment_setup_luma_error_no_permission;
            case "layout/fragment_setup_luma_error_no_wan_0":
                return R.layout.fragment_setup_luma_error_no_wan;
            case "layout/fragment_setup_luma_error_other_0":
                return R.layout.fragment_setup_luma_error_other;
            case "layout/fragment_setup_luma_error_wrong_network_0":
                return R.layout.fragment_setup_luma_error_wrong_network;
            case "layout/fragment_setup_luma_success_0":
                return R.layout.fragment_setup_luma_success;
            case "layout/fragment_setup_network_0":
                return R.layout.fragment_setup_network;
            case "layout/fragment_setup_node_activating_0":
                return R.layout.fragment_setup_node_activating;
            case "layout/fragment_setup_node_booting_0":
                return R.layout.fragment_setup_node_booting;
            case "layout/fragment_setup_node_floor_0":
                return R.layout.fragment_setup_node_floor;
            case "layout/fragment_setup_node_name_0":
                return R.layout.fragment_setup_node_name;
            case "layout/fragment_setup_node_placement_0":
                return R.layout.fragment_setup_node_placement;
            case "layout/fragment_setup_node_power_0":
                return R.layout.fragment_setup_node_power;
            // A full trace for a renamed class: "layout/fragment_setup_node_power_0" gives
            // R.layout.fragment_setup_node_power here, and getDataBinder binds that id as
            // NodePowerSetupBinding. The tag keeps the layout name even where the class does not.
            case "layout/fragment_setup_node_selection_0":
                return R.layout.fragment_setup_node_selection;
            case "layout/fragment_setup_permissions_0":
                return R.layout.fragment_setup_permissions;
            case "layout/fragment_setup_requirements_0":
                return R.layout.fragment_setup_requirements;
            case "layout/fragment_setup_requirements_info_0":
                return R.layout.fragment_setup_requirements_info;
            case "layout/fragment_setup_restart_0":
                return R.layout.fragment_setup_restart;
            // "layout/fragment_setup_success_0" gives R.layout.fragment_setup_success, which binds
            // as SuccessSetupBinding. The summary and support tags below give ids that bind as
            // FragmentSetupSuccessSummaryBinding and FragmentSetupSuccessSupportBinding.
            case "layout/fragment_setup_success_0":
                return R.layout.fragment_setup_success;
            case "layout/fragment_setup_success_summary_0":
                return R.layout.fragment_setup_success_summary;
            case "layout/fragment_setup_success_support_0":
                return R.layout.fragment_setup_success_support;
            case "layout/fragment_things_0":
                return R.layout.fragment_things;
            case "layout/fragment_user_details_0":
                return R.layout.fragment_user_details;
            case "layout/fragment_user_details_devices_0":
                return R.layout.fragment_user_details_devices;
            case "layout/fragment_user_details_devices_assign_0":
                return R.layout.fragment_user_details_devices_assign;
            case "layout/fragment_user_details_profile_0":
                return R.layout.fragment_user_details_profile;
            case "layout/fragment_user_details_restrictions_0":
                return R.layout.fragment_user_details_restrictions;
            case "layout/fragment_user_details_restrictions_bedtime_0":
                return R.layout.fragment_user_details_restrictions_bedtime;
            case "layout/fragment_user_details_restrictions_bedtime_timezone_0":
                return R.layout.fragment_user_details_restrictions_bedtime_timezone;
            case "layout/fragment_user_details_restrictions_policy_0":
                return R.layout.fragment_user_details_restrictions_policy;
            case "layout/fragment_user_details_restrictions_time_0":
                return R.layout.fragment_user_details_restrictions_time;
            case "layout/fragment_user_edit_0":
                return R.layout.fragment_user_edit;
            case "layout/fragment_users_0":
                return R.layout.fragment_users;
            case "layout/fragment_welcome_home_0":
                return R.layout.fragment_welcome_home;
            case "layout/fragment_welcome_safety_0":
                return R.layout.fragment_welcome_safety;
            case "layout/fragment_welcome_security_0":
                return R.layout.fragment_welcome_security;
            case "layout/fragment_welcome_speed_0":
                return R.layout.fragment_welcome_speed;
            case "layout/fragment_wifi_0":
                return R.layout.fragment_wifi;
            case "layout/list_item_alert_0":
                return R.layout.list_item_alert;
            case "layout/list_item_assign_assigned_0":
                return R.layout.list_item_assign_assigned;
            case "layout/list_item_assign_other_0":
                return R.layout.list_item_assign_other;
            case "layout/list_item_assign_unassigned_0":
                return R.layout.list_item_assign_unassigned;
            case "layout/list_item_default_pause_0":
                return R.layout.list_item_default_pause;
            case "layout/list_item_default_prioritize_0":
                return R.layout.list_item_default_prioritize;
            // "layout/list_item_device_0" matches only that exact string. The device_assign,
            // device_block and other longer list_item_device tags below each need and have their
            // own case.
            case "layout/list_item_device_0":
                return R.layout.list_item_device;
            case "layout/list_item_device_assign_0":
                return R.layout.list_item_device_assign;
            case "layout/list_item_device_block_0":
                return R.layout.list_item_device_block;
            case "layout/list_item_device_detail_assign_0":
                return R.layout.list_item_device_detail_assign;
            case "layout/list_item_device_priority_0":
                return R.layout.list_item_device_priority;
            case "layout/list_item_device_type_0":
                return R.layout.list_item_device_type;
            case "layout/list_item_device_unassign_0":
                return R.layout.list_item_device_unassign;
            case "layout/list_item_luma_0":
                return R.layout.list_item_luma;
            case "layout/list_item_manage_device_0":
                return R.layout.list_item_manage_device;
            case "layout/list_item_payment_card_0":
                return R.layout.list_item_payment_card;
            case "layout/list_item_security_0":
                return R.layout.list_item_security;
            case "layout/list_item_security_device_alert_0":
                return R.layout.list_item_security_device_alert;
            case "layout/list_item_security_device_scan_0":
                return R.layout.list_item_security_device_scan;
            case "layout/list_item_setup_hub_floor_0":
                return R.layout.list_item_setup_hub_floor;
            case "layout/list_item_setup_hub_room_name_0":
                return R.layout.list_item_setup_hub_room_name;
            case "layout/list_item_setup_node_floor_0":
                return R.layout.list_item_setup_node_floor;
            case "layout/list_item_setup_node_room_name_0":
                return R.layout.list_item_setup_node_room_name;
            case "layout/list_item_static_dhcp_0":
                return R.layout.list_item_static_dhcp;
            case "layout/list_item_static_dhcp_device_0":
                return R.layout.list_item_static_dhcp_device;
            case "layout/list_item_static_dhcp_lease_0":
                return R.layout.list_item_static_dhcp_lease;
            case "layout/list_item_summary_0":
                return R.layout.list_item_summary;
            case "layout/list_item_time_zone_select_0":
                return R.layout.list_item_time_zone_select;
            case "layout/list_item_user_0":
                return R.layout.list_item_user;
            case "layout/list_item_wifi_floor_0":
                return R.layout.list_item_wifi_floor;
            case "layout/view_drawer_0":
                return R.layout.view_drawer;
            // The last case in a switch that mirrors getDataBinder entry for entry. A layout added
            // to one switch and not the other leaves its view unbound: either its tag gives 0, or
            // its id gives null.
            case "layout/view_user_0":
                return R.layout.view_user;
        }
        // An unknown tag, including an empty string, gives 0. aapt never assigns 0 to a resource,
        // and getDataBinder has no case for 0, so that id reaches its null return.
        return 0;
    }

    /**
     * Looks up a bindable property id by using it as an index into sKeys. For example, id 0 gives
     * "_all", id 1 gives "addButtonVisibilities" and id 18 gives "bedtime".
     */
    String convertBrIdToString(int id) {
        // Both a negative id such as -1 and an id equal to or above the array length give null
        // here rather than an ArrayIndexOutOfBoundsException. Reading sKeys.length is also the
        // first touch of InnerBrLookup, which builds the array.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // An id inside the range can still give null, because some slots hold null. For example,
        // id 19 gives null and so do ids 31 and 32, so a caller cannot tell from a null result
        // whether the id was out of range or simply unnamed.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Holding the array in a nested class means the JVM builds it on the first access to
     * InnerBrLookup, which happens in the first convertBrIdToString call. Loading DataBinderMapper
     * alone does not build it.
     */
    private static class InnerBrLookup {
        /**
         * The position of each name is its id, so inserting or removing an entry, null slots
         * included, shifts the name returned for each later id. The non-null names run in ASCII
         * order, with capitals before lower case, so "deviceType" comes before
         * "devicesAssignedVisibility". The trailing comma after the last name adds no element.
         */
        static String[] sKeys = new String[]{
                "_all", "addButtonVisibilities", "addSourceVisibility", "advancedVisibility", "alertCount", "alertTypeDrawable",
                "alertsText", "alpha", "alphaBlock", "alphaForget", "androidPayButtonVisibility", "assignedTo",
                "assignedUserName", "assignedUserTextVisibility", "available", "backgroundColor", "badgingVisibility", "bannerOtaVisibility",
                "bedtime", null, "bedtimeTotal", "bedtimeVisibility", "blockDrawable", "blockPermitMessage",
                "blockText", "blockedDevicesHeaderText", "blockedDevicesHeaderVisibility", "blockedDevicesListVisibility", "blockedTextVisibility", "bluetoothSetup",
                "buttonControlText", null, null, "buttonText", "cardLast4", "category",
                "cautionIconVisibility", "ccImage", "clickable", "clickableBlock", "clickableForget", "cloudImage",
                "colorResId", "configuring", "contentFilter", "contentLevelBackground", "contentLevelColor", "contentLevelDescription",
                "contentLevelHint", "contentLevelSubtitle", "contentLevelTitle", "contentVisibility", "ctaVisibility", "customDnsVisibility",
                "date", "days", "defaultPauseUserName", "defaultPrioritizeDeviceName", "description", "descriptionResId",
                "deviceMacAddress", "deviceName", "deviceNumber", "devicePort", "deviceType", "devicesAssignedVisibility",
                "devicesEmptyVisibility", "devicesListVisibility", "devicesOtherVisibility", "devicesUnassignedVisibility", "dhcpAndPortForwardingVisibility", "dividerVisibility",
                "domain", "downloadSpeed", "downloadSpeedStringResId", "drawable", "email", "emailVisibility",
                null, "emptyText", "emptyVisibility", "enabled", "enabledLabelVisibility", "endTime",
                "eventsText", "eventsVisibility", "firmwareVersion", "firstVerticalDividerVisibility", "floor", null,
                "floorDrawable", null, "fridaySelected", "guestNetworkActive", "guestNetworkName", null,
                "guestNetworkRenamingDisabledVisibility", "guestNetworkRenamingEnabledVisibility", "houseVisibility", "identifyVisibility", "igmpActive", "igmpVisibility",
                "image", "infoVisibility", "ipAddress", "ipAddressVisibility", "isSelected", "key",
                "lastActiveDateTime", "lastIpOctet", "lastSeen", "lightRingDrawable", "lightRingOn", "listVisibility",
                null, "loadingVisibility", null, "locationName", "lumaPort", "lumaPortRangeEnd",
                "lumaPortRangeStart", "lumaType", "macAddress", "manageDevicesVisibility", "message", "mondaySelected",
                "name", "nameVisibility", null, null, "networkName", "networkPassword",
                "networkStatus", "nextButtonEnabled", "nextButtonStringRes", "nextButtonVisibility", "nonBlockedDevicesListVisibility", "password",
                "pauseVisibility", null, "payButtonEnabled", "payButtonVisibility", "phone", "phoneVisibility",
                "photoUrl", "placeholder", "planCurrancy", "planCurrency", "planName", "planPrice",
                "polling", "primaryDns", "prioritizationVisibility", "prioritized", "priorityDrawable", "priorityText",
                "priorityTextVisibility", "progress", "rightArrowHeadVisibility", "saturdaySelected", "saveButtonEnabled", "secondVerticalDividerVisibility",
                "secondaryDns", "secondaryTitleVisibility", "securityModeDescription", "securityModeDrawable", "securityModeTitle", "selected",
                "serviceUuid", "signalStrengthDrawable", "signalStrengthText", "signalStrengthVisibility", "startTime", "startVisibility",
                "staticDhcpName", "status", "statusColor", "stripeSourceName", "stripeSourceNumber", "stripeSourceVisibility",
                "subInfoVisibility", null, "sundaySelected", "supportNumberVisibility", "textColor", "textWatch",
                "thursdaySelected", "timeDetected", "timeLimit", "timeLimitBackground", "timeLimitDescription", "timeLimitHint",
                "timeLimitSubtitle", "timeZone", null, "timeZoneName", "timeZoneOffset", "timestampText",
                "timestampVisibility", "title", "titleTextResId", "topDividerVisibility", "tuesdaySelected", "type",
                "updated", "uploadSpeed", "uploadSpeedStringResId", "upnpActive", "upnpVisibility", "usage",
                "usageTextVisibility", "userName", "usersEmptyVisibility", "usersListVisibility", "version", "viewModel",
                "visibilityAcceptDeny", "visibilityButton", "visibilityOk", "visibilityProgressBar", "wednesdaySelected", "wifiStatusDrawable",
        };
    }
}
