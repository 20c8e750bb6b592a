/*
 * Declares the app's remote operations, each returning an RxJava 1 Observable that delivers a
 * typed response object, a list of them, or Void when the caller gets no response body. Callers
 * compose or subscribe to these streams instead of blocking on a reply. Most methods take a
 * session token first and usually the account id second, then the ids of the network, device,
 * luma, alert or other record they act on, and domain objects from the model package where a whole
 * record is sent. The server address is the only state the interface exposes, through the setter
 * and getter pair at its end.
 */
package com.welnevo.android.model.web;

import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.wifi.PortForward;
import com.welnevo.android.model.web.account.AccountRequestResponse;
import com.welnevo.android.model.web.admin.AdminRequestResponse;
import com.welnevo.android.model.web.alert.AlertRequestResponse;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.dhcp.DhcpRequestResponse;
import com.welnevo.android.model.web.events.EventRequestResponse;
import com.welnevo.android.model.web.features.FeaturesRequestResponse;
import com.welnevo.android.model.web.login.LoginRequestResponse;
import com.welnevo.android.model.web.lumas.LumasRequestResponse;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.model.web.network.webroot.NetworkWebrootCredentialsRequestResponse;
import com.welnevo.android.model.web.ota.OtaRequestResponse;
import com.welnevo.android.model.web.policies.PolicyRequestResponse;
import com.welnevo.android.model.web.portforward.PortForwardRequestResponse;
import com.welnevo.android.model.web.register.RegisterRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubChannelAcRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubChannelBgnRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubIdentityRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubStatusRequestResponse;
import com.welnevo.android.model.web.setup.SetupNodeIpAddressRequestResponse;
import com.welnevo.android.model.web.setup.SetupParametersRequestResponse;
import com.welnevo.android.model.web.speed.SpeedRequestResponse;
import com.welnevo.android.model.web.stripe.StripeApiRequestResponse;
import com.welnevo.android.model.web.stripeplan.StripePlanRequestResponse;
import com.welnevo.android.model.web.stripesource.StripeSourceRequestResponse;
import com.welnevo.android.model.web.stripesubscription.StripeSubscriptionRequestResponse;
import com.welnevo.android.model.web.user.UserRequestResponse;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface WebManager {

    /**
     * Takes credentials instead of a token, unlike most methods here.
     */
    Observable<LoginRequestResponse> login(String email, String password);

    /**
     * Like login, this takes no token; all four fields are plain strings, so swapping two of them
     * still compiles.
     */
    Observable<RegisterRequestResponse> register(String name, String email, String phone, String password);

    /**
     * Sends the whole Account domain object; AccountRequestBody.from offers a conversion of an
     * Account into the "account"-wrapped wire form.
     */
    Observable<AccountRequestResponse> updateAccount(String token, String accountId, Account account);

    Observable<List<LumasRequestResponse>> getLumas(String token, String accountId);

    /**
     * Same arguments as getLumas plus a mode string, and the same list result type.
     */
    Observable<List<LumasRequestResponse>> getLumasWithMode(String token, String accountId, String mode);

    Observable<Void> deleteLuma(String token, String accountId, String lumaId);

    Observable<Void> updateLuma(String token, String accountId, Luma luma);

    Observable<Void> rebootLuma(String token, String accountId, String lumaId);

    Observable<Void> identifyLuma(String token, String accountId, String lumaId);

    Observable<List<PolicyRequestResponse>> getPolicies(String token, String accountId);

    /**
     * Overloaded with the two-argument getAccount below, which returns AdminRequestResponse
     * instead; the argument count alone picks which one is called.
     */
    Observable<AccountRequestResponse> getAccount(String token, String accountId, String accountIdNew);

    Observable<OtaRequestResponse> getOtaStatus(String token, String accountId);

    Observable<Void> updateFirmware(String token, String accountId);

    Observable<SetupParametersRequestResponse> getSetupParameters(String token, String accountId);

    Observable<Void> postNetworkSpeed(String token, String accountId, String networkId);

    Observable<SpeedRequestResponse> getNetworkSpeed(String token, String accountId, String networkId);

    /**
     * This and the next three setup calls take no token or account id, unlike the rest of the
     * setup group.
     */
    Observable<SetupHubIdentityRequestResponse> setupHubIdentity();

    Observable<SetupHubChannelBgnRequestResponse> setupHubChannelBgn();

    Observable<SetupHubChannelAcRequestResponse> setupHubChannelAc();

    Observable<SetupHubStatusRequestResponse> setupHubStatus();

    /**
     * Called authToken here but passed in the same first position as token elsewhere.
     */
    Observable<SetupNodeIpAddressRequestResponse> setupNodeIpAddress(String authToken, String accountId, String nodeSerialNumber);

    /**
     * Has exactly the same parameter list as setupHubAsync, so a change to one usually needs the
     * same change to the other; every argument is a String, so a positional mix-up still compiles.
     */
    Observable<Void> setupHubValidate(String token, String accountId, String hubSerialNumber, String hubName, String hubId,
                                       String ssid, String security, String password, String subnet, String primaryDns);

    Observable<Void> setupHubAsync(String token, String accountId, String hubSerialNumber, String hubName, String hubId,
                                    String ssid, String security, String password, String subnet, String primaryDns);

    /**
     * Repeats the hub setup parameters, then adds wlanIndex, hubId and wlan5GhzMac; setupNodeAsync
     * below shares this exact list.
     */
    Observable<Void> setupNodeValidate(String token, String accountId, String nodeSerialNumber, String nodeName, String nodeId,
                                        String ssid, String security, String password, String subnet, String primaryDns, String wlanIndex,
                                        String hubId, String wlan5GhzMac);

    Observable<Void> setupNodeAsync(String token, String accountId, String nodeSerialNumber, String nodeName, String nodeId,
                                        String ssid, String security, String password, String subnet, String primaryDns, String wlanIndex,
                                        String hubId, String wlan5GhzMac);

    /**
     * Unlike its neighbours, the hub id comes before the account id here, and all three are
     * Strings, so callers must keep this order by hand; page is the only int argument.
     */
    Observable<AlertRequestResponse> getAlerts(String token, String accountHubId, String accountId, int page);

    /**
     * Keyed by device instead of hub, with the account id back in second place.
     */
    Observable<AlertRequestResponse> getAlertsByDevice(String token, String accountId, String deviceId, int page);

    /**
     * Takes an extra listType string that acceptAlert and denyAlert do not.
     */
    Observable<Void> dismissAlert(String token, String accountId, String alertId, String listType);

    Observable<Void> acceptAlert(String token, String accountId, String alertId);

    Observable<Void> denyAlert(String token, String accountId, String alertId);

    /**
     * Device-alert counterpart of acceptAlert, with an identical signature; only the method name
     * tells the two apart.
     */
    Observable<Void> acceptDeviceAlert(String token, String accountId, String alertId);

    Observable<Void> denyDeviceAlert(String token, String accountId, String alertId);

    /**
     * Eleven positional String arguments with no wrapper object, so argument order is the only
     * thing tying each value to its field.
     */
    Observable<Void> sendEventToCloud(String token, String accountId, String networkId, String lumaId, String category, String action, String label, String campaign, String referrer, String source, String medium);

    /**
     * The two-argument overload of getAccount; it yields AdminRequestResponse, not
     * AccountRequestResponse.
     */
    Observable<AdminRequestResponse> getAccount(String token, String accountId);

    Observable<List<NetworkWebrootCredentialsRequestResponse>> getWebrootCredentials(String token, String accountId, String networkId);

    Observable<List<PortForwardRequestResponse>> getPortForwards(String token, String accountId, String networkId, String deviceId);

    /**
     * Creation is keyed by network and device, while editPortForward and deletePortForward need
     * only the port-forward id.
     */
    Observable<PortForwardRequestResponse> createPortForward(String token, String accountId, String networkId, String deviceId, PortForward portForwardData);

    Observable<PortForwardRequestResponse> editPortForward(String token, String accountId, String portForwardId, PortForward portForwardData);

    Observable<Void> deletePortForward(String token, String accountId, String portForwardId);

    Observable<StripePlanRequestResponse> getStripePlan(String token, String accountId, String planId);

    Observable<StripeSourceRequestResponse> addStripeSource(String token, String accountId, String sourceId);

    /**
     * Takes both a plan id and a source token, whereas addStripeSource takes only a source id.
     */
    Observable<StripeSubscriptionRequestResponse> addStripeSubscription(String token, String accountId, String planId, String sourceToken);

    Observable<StripeSubscriptionRequestResponse> getStripeSubscription(String token, String accountId);

    /**
     * fcmToken is a separate value from the session token in the first argument; mixing them up
     * still compiles.
     */
    Observable<Void> setPushNotificationToken(String token, String accountId, String fcmToken);

    Observable<StripeApiRequestResponse> getStripeInfo(String token, String accountId);

    Observable<StripeSourceRequestResponse> getStripeSource(String token, String accountId);

    Observable<List<DeviceRequestResponse>> getDevices(String token, String accountId, String networkId);

    Observable<List<DeviceRequestResponse>> getDevicesWithAlerts(String token, String accountId, String networkId);

    Observable<DeviceRequestResponse> updateDevice(String token, String accountId, Device deviceData);

    Observable<Void> deleteDevice(String token, String accountId, String deviceId);

    Observable<UserRequestResponse> updateUser(String token, String accountId, User userData);

    Observable<UserRequestResponse> createUser(String token, String accountId, String userName, User userData);

    /**
     * The only method that takes a File, sent alongside the user record.
     */
    Observable<UserRequestResponse> uploadUserPhoto(String token, String accountId, User userData, File photoFile);

    Observable<Void> deleteUser(String token, String accountId, String userId);

    Observable<List<UserRequestResponse>> getUsers(String token, String accountId, String networkId);

    /**
     * Sends both a Network and a Home domain object in one call.
     */
    Observable<NetworkRequestResponse> updateNetwork(String token, String accountId, Network networkData, Home homeData);

    Observable<NetworkRequestResponse> getNetwork(String token, String accountId, String networkId);

    Observable<Void> setLumaIdStart(String token, String accountId, String lumaSerialNumber);

    /**
     * Shares the serial-number argument with setLumaIdStart and adds location, name, hub and WLAN
     * details.
     */
    Observable<Void> setLumaIdComplete(String token, String accountId, String lumaSerialNumber, HomeLocation homeLocation, String lumaName, String lumaHubId, String hubSerialNumber, String wlanIndex);

    /**
     * The second argument is an account name, not the account id, which comes third.
     */
    Observable<FeaturesRequestResponse> getFeatures(String token, String accountName, String accountId);

    Observable<List<DhcpRequestResponse>> getDhcpReservations(String token, String accountId, String networkId);

    /**
     * Creation takes an ip and a name, while editDhcpReservation accepts only a new ip.
     */
    Observable<DhcpRequestResponse> createDhcpReservation(String token, String accountId, String networkId, String ip, String name);

    Observable<DhcpRequestResponse> editDhcpReservation(String token, String accountId, String dhcpId, String ip);

    Observable<Void> deleteDhcpReservation(String token, String accountId, String dhcpId);

    Observable<EventRequestResponse> getEventCount(String token, String accountId, String networkId);

    /**
     * No request method takes a host, so this pair is the interface's only way to read or change
     * where requests go.
     */
    void setServerUrl(String url);

    String getServerUrl();

}
