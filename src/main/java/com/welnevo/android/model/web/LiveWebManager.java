/*
 * Implements the WebManager calls by turning domain objects and plain strings into request bodies
 * and handing them to two Retrofit-generated interfaces, which return RxJava Observables. With
 * Retrofit's RxJava adapter, the HTTP call runs only when a returned Observable is subscribed, not
 * when these methods return. The injected constructor stores the context, OkHttp client, Gson and
 * server URL, then builds the main cloud interface and the setup interface, both sharing one
 * client and one Gson converter. Most methods forward the token and account id unchanged to the
 * main interface, while most hub and node setup calls go to the setup interface, whose address
 * comes from shared preferences. setServerUrl rebuilds only the main interface.
 */
package com.welnevo.android.model.web;

import android.content.Context;
import android.preference.PreferenceManager;

import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.alerts.AlertStatus;
import com.welnevo.android.model.domain.alerts.AlertType;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.wifi.PortForward;
import com.welnevo.android.model.web.account.AccountRequestBody;
import com.welnevo.android.model.web.account.AccountRequestResponse;
import com.welnevo.android.model.web.admin.AdminRequestResponse;
import com.welnevo.android.model.web.alert.AlertRequestResponse;
import com.welnevo.android.model.web.applogs.AppLogsRequestBody;
import com.welnevo.android.model.web.devices.DeviceRequestBody;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.dhcp.DhcpRequestBody;
import com.welnevo.android.model.web.dhcp.DhcpRequestResponse;
import com.welnevo.android.model.web.events.EventRequestResponse;
import com.welnevo.android.model.web.features.FeaturesRequestResponse;
import com.welnevo.android.model.web.firmware.FirmwareRequestBody;
import com.welnevo.android.model.web.login.LoginRequestBody;
import com.welnevo.android.model.web.login.LoginRequestResponse;
import com.welnevo.android.model.web.lumas.LumasRequestResponse;
import com.welnevo.android.model.web.lumas.completesetup.CompleteSetupRequestBody;
import com.welnevo.android.model.web.lumas.startsetup.StartSetupRequestBody;
import com.welnevo.android.model.web.lumas.update.UpdateLumaRequestBody;
import com.welnevo.android.model.web.network.NetworkRequestBody;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.model.web.network.webroot.NetworkWebrootCredentialsRequestResponse;
import com.welnevo.android.model.web.notifications.PushNotificationTokenRequestBody;
import com.welnevo.android.model.web.ota.OtaRequestResponse;
import com.welnevo.android.model.web.policies.PolicyRequestResponse;
import com.welnevo.android.model.web.portforward.PortForwardRequestBody;
import com.welnevo.android.model.web.portforward.PortForwardRequestResponse;
import com.welnevo.android.model.web.register.RegisterRequestBody;
import com.welnevo.android.model.web.register.RegisterRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubChannelAcRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubChannelBgnRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubIdentityRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubRequestBody;
import com.welnevo.android.model.web.setup.SetupHubStatusRequestResponse;
import com.welnevo.android.model.web.setup.SetupNodeIpAddressRequestResponse;
import com.welnevo.android.model.web.setup.SetupNodeRequestBody;
import com.welnevo.android.model.web.setup.SetupParametersRequestResponse;
import com.welnevo.android.model.web.speed.SpeedRequestResponse;
import com.welnevo.android.model.web.stripe.StripeApiRequestResponse;
import com.welnevo.android.model.web.stripeplan.StripePlanRequestResponse;
import com.welnevo.android.model.web.stripesource.StripeSourceRequestResponse;
import com.welnevo.android.model.web.stripesource.create.StripeSourceRequestBodyCreate;
import com.welnevo.android.model.web.stripesubscription.StripeSubscriptionRequestResponse;
import com.welnevo.android.model.web.stripesubscription.create.StripeSubscriptionRequestBodyCreate;
import com.welnevo.android.model.web.stripesubscription.create.StripeSubscriptionWithTokenRequestBodyCreate;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.model.web.user.create.UserRequestBodyCreate;
import com.welnevo.android.model.web.user.update.UserRequestBodyUpdate;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Adds no logic of its own beyond building request bodies and choosing between the two interfaces;
 * errors, retries and threading are left to whoever subscribes to the returned Observables.
 */
public class LiveWebManager implements WebManager {
    protected Context mContext;
    protected Gson mGson;
    /**
     * Generated by initMainRetrofit and replaced on each setServerUrl, and every cloud method
     * reads this field at call time, so a URL change applies to the next method call.
     */
    protected RequestInterface mRequestInterface;
    protected Retrofit mRetrofit;

    /**
     * Built once by initSetupRetrofit from the preference-backed hub address and never rebuilt in
     * this class, so it does not follow setServerUrl.
     */
    protected SetupRequestInterface mSetupRequestInterface;
    protected Retrofit mSetupRetrofit;
    /**
     * One client shared by both Retrofit instances, so interceptors, timeouts and connection
     * pooling configured on it apply to cloud and hub traffic alike.
     */
    protected OkHttpClient mOkHttpClient;
    /**
     * A copy of the injected base URL taken at construction; after that only setServerUrl changes
     * it, and the ChangeableBaseUrl instance is not consulted again.
     */
    protected String mServerUrl;



    /**
     * Leaves every field null, so mRequestInterface and mSetupRequestInterface must be assigned
     * before any request method runs, or that method throws NullPointerException.
     */
    public LiveWebManager() {}

    /**
     * Starts the interface with Retrofit and OkHttp3
     */
    @Inject
    public LiveWebManager(Context context, OkHttpClient okHttpClient, Gson gson,
                          ChangeableBaseUrl baseUrl) {
        mContext = context;
        mOkHttpClient = okHttpClient;
        mGson = gson;
        // Must be assigned before setup(), because initMainRetrofit passes this value to
        // Retrofit's baseUrl.
        mServerUrl = baseUrl.url();
        // Runs last because both builders read the context, client, Gson and URL assigned above;
        // the main interface is built before the setup interface.
        setup();
    }


    private void setup() {
        initMainRetrofit();
        initSetupRetrofit();
    }


    /**
     * Builds a Retrofit instance for mServerUrl with the shared client, the RxJava call adapter
     * and the Gson converter, then generates RequestInterface from it. Retrofit's baseUrl rejects
     * a null or malformed URL by throwing, so a bad value fails here, in the constructor or in
     * setServerUrl, rather than on a later request.
     */
    private void initMainRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(mServerUrl)
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));
        this.mRetrofit = builder.build();
        // Overwrites the field, so Observables created earlier keep the previous Retrofit instance
        // and its old base URL.
        mRequestInterface = mRetrofit.create(RequestInterface.class);
    }


    /**
     * Same builder setup as initMainRetrofit, but aimed at the hub's local setup address and
     * producing SetupRequestInterface; a non-URL value stored under the preference key makes
     * baseUrl throw during construction.
     */
    private void initSetupRetrofit() {
        // Local address used to talk to the hub during setup
        final String SERVER_URL = "http://192.168.55.1";
        // A setting (PREF_HUB_URL) may point it elsewhere; the fixed address is its default
        final String hubUrl = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString("PREF_HUB_URL", SERVER_URL);
        Retrofit.Builder builderSetup = new Retrofit.Builder()
                .baseUrl(hubUrl)
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));
        mSetupRetrofit = builderSetup.build();
        mSetupRequestInterface = mSetupRetrofit.create(SetupRequestInterface.class);
    }



    /**
     * May differ from the injected ChangeableBaseUrl once setServerUrl has been called.
     */
    @Override
    public String getServerUrl() {
        return mServerUrl;
    }

    /**
     * Stores the URL first, then rebuilds the main interface, because initMainRetrofit reads
     * mServerUrl; the setup interface is left as it was.
     */
    @Override
    public void setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
        initMainRetrofit();
    }


    /**
     * Takes no token, unlike the account-scoped calls; the four fields travel together in one body
     * built by RegisterRequestBody.from.
     */
    @Override
    public Observable<RegisterRequestResponse> register(String firstName, String lastName,
                                                        String email, String password) {
        RegisterRequestBody registerRequestBody = RegisterRequestBody.from(firstName, lastName,
                email, password);
        return mRequestInterface.register(registerRequestBody);
    }


    /**
     * Like register, takes no token; the email and password are sent in a body rather than as
     * separate parameters.
     */
    @Override
    public Observable<LoginRequestResponse> login(String email, String password) {
        LoginRequestBody reqBody = LoginRequestBody.from(email, password);
        return mRequestInterface.login(reqBody);
    }


    /**
     * This two-argument overload maps to AdminRequestResponse, while the three-argument overload
     * below maps to AccountRequestResponse.
     */
    @Override
    public Observable<AdminRequestResponse> getAccount(String token, String accountId) {
        return mRequestInterface.getAccount(token, accountId);
    }


    /**
     * Forwards both account id arguments unchanged; this class neither compares nor combines them.
     */
    @Override
    public Observable<AccountRequestResponse> getAccount(String token, String accountId, String accountId1) {
        return mRequestInterface.getAccount(token, accountId, accountId1);
    }


    /**
     * The path id is account.getId() turned into text with String.valueOf, for example 42 becomes
     * "42", while accountId is whatever the caller passes, so the two are sent separately and may
     * differ. A null account throws NullPointerException at getId before any request is built.
     */
    @Override
    public Observable<AccountRequestResponse> updateAccount(String token, String accountId,
                                                            Account account) {
        String accountIdStr = String.valueOf(account.getId());
        AccountRequestBody accountRequestBody = AccountRequestBody.from(account);
        return mRequestInterface.updateAccount(token, accountId, accountIdStr, accountRequestBody);
    }

    /**
     * The push service token goes into the request body; the session token is passed alongside it.
     */
    @Override
    public Observable<Void> setPushNotificationToken(String token, String accountId,
                                                     String pnsToken) {
        PushNotificationTokenRequestBody pnsTokenBody = PushNotificationTokenRequestBody.from(pnsToken);
        return mRequestInterface.setPushNotificationToken(token, accountId, pnsTokenBody);
    }


    /**
     * accountId is used twice, once as the path parameter and again as the only content of the
     * firmware body.
     */
    @Override
    public Observable<Void> updateFirmware(String token, String accountId) {
        FirmwareRequestBody firmwareRequestBody = FirmwareRequestBody.from(accountId);
        return mRequestInterface.updateFirmware(token, accountId, firmwareRequestBody);
    }


    @Override
    public Observable<StripeApiRequestResponse> getStripeInfo(String token, String accountId) {
        return mRequestInterface.getStripeInfo(token, accountId);
    }


    @Override
    public Observable<StripePlanRequestResponse> getStripePlan(String token, String accountId,
                                                               String planId) {
        return mRequestInterface.getStripePlan(token, accountId, planId);
    }

    /**
     * The endpoint depends only on whether stripeToken is null. Null sends a body holding just the
     * plan id to addStripeSubscription. Any non-null value, even an empty string, sends plan id
     * and token to addStripeSubscriptionWithToken.
     */
    @Override
    public Observable<StripeSubscriptionRequestResponse> addStripeSubscription(String token,
                                                                               String accountId,
                                                                               String stripePlanId,
                                                                               String stripeToken) {
        Observable<StripeSubscriptionRequestResponse> request;
        if (stripeToken == null) {
            request = mRequestInterface.addStripeSubscription(token, accountId,
                    StripeSubscriptionRequestBodyCreate.from(stripePlanId));
        } else {
            request = mRequestInterface.addStripeSubscriptionWithToken(token, accountId,
                    StripeSubscriptionWithTokenRequestBodyCreate.from(stripePlanId, stripeToken));
        }
        return request;
    }

    @Override
    public Observable<StripeSubscriptionRequestResponse> getStripeSubscription(String token, String accountId) {
        return mRequestInterface.getStripeSubscription(token, accountId);
    }


    @Override
    public Observable<StripeSourceRequestResponse> getStripeSource(String token, String accountId) {
        return mRequestInterface.getStripeSource(token, accountId);
    }


    /**
     * The Stripe token is wrapped in a create body; the account id stays a separate parameter.
     */
    @Override
    public Observable<StripeSourceRequestResponse> addStripeSource(String token, String accountId,
                                                                String stripeToken) {
        StripeSourceRequestBodyCreate requestBodyCreate = StripeSourceRequestBodyCreate.from(stripeToken);
        return mRequestInterface.addStripeSource(token, accountId, requestBodyCreate);
    }


    @Override
    public Observable<List<LumasRequestResponse>> getLumas(String token, String accountId) {
        return mRequestInterface.getLumas(token, accountId);
    }


    /**
     * Differs from getLumas only by adding networkId; both return a list mapped from the response.
     */
    @Override
    public Observable<List<LumasRequestResponse>> getLumasWithMode(String token, String accountId, String networkId) {
        return mRequestInterface.getLumasWithMode(token, accountId, networkId);
    }


    /**
     * The path id comes from luma.getId() as text, and the body is built from the same Luma
     * object, so id and body always describe one luma.
     */
    @Override
    public Observable<Void> updateLuma(String token, String accountId, Luma luma) {
        String lumaId = String.valueOf(luma.getId());
        UpdateLumaRequestBody updateLumaRequestBody = UpdateLumaRequestBody.from(luma);
        return mRequestInterface.updateLuma(token, accountId, lumaId, updateLumaRequestBody);
    }


    /**
     * Identify, reboot and delete take the luma id as a plain string and send no body.
     */
    @Override
    public Observable<Void> identifyLuma(String token, String accountId, String lumaId) {
        return mRequestInterface.identifyLuma(token, accountId, lumaId);
    }


    @Override
    public Observable<Void> rebootLuma(String token, String accountId, String lumaId) {
        return mRequestInterface.rebootLuma(token, accountId, lumaId);
    }


    @Override
    public Observable<Void> deleteLuma(String token, String accountId, String lumaId) {
        return mRequestInterface.deleteLuma(token, accountId, lumaId);
    }

    @Override
    public Observable<NetworkRequestResponse> getNetwork(String token, String accountId, String networkId) {
        return mRequestInterface.getNetwork(token, accountId, networkId);
    }


    /**
     * The path id comes from network.getId(), while the body combines fields from both the network
     * and the home.
     */
    @Override
    public Observable<NetworkRequestResponse> updateNetwork(String token, String accountId,
                                                            Network network, Home home) {
        String networkId = String.valueOf(network.getId());
        NetworkRequestBody networkRequestBody = NetworkRequestBody.from(network, home);
        return mRequestInterface.updateNetwork(token, accountId, networkId, networkRequestBody);
    }


    @Override
    public Observable<FeaturesRequestResponse> getFeatures(String token, String accountId, String networkId) {
        return mRequestInterface.getFeatures(token, accountId, networkId);
    }


    @Override
    public Observable<List<UserRequestResponse>> getUsers(String token, String accountId, String networkId) {
        return mRequestInterface.getUsers(token, accountId, networkId);
    }


    /**
     * Unlike updateUser, a null user is not checked here, so what happens depends on
     * UserRequestBodyCreate.from.
     */
    @Override
    public Observable<UserRequestResponse> createUser(String token, String accountId,
                                                      String networkId, User user) {
        UserRequestBodyCreate userRequestBody = UserRequestBodyCreate.from(user);
        return mRequestInterface.createUser(token, accountId, networkId, userRequestBody);
    }


    /**
     * Returns null instead of an Observable when user is null, so callers must check for null
     * before subscribing. Otherwise accountIdStr holds user.getId() as text and goes in the path
     * next to the caller's accountId.
     */
    @Override
    public Observable<UserRequestResponse> updateUser(String token, String accountId, User user) {
        Observable<UserRequestResponse> request;
        if (user == null) {
            request = null;
        } else {
            String accountIdStr = String.valueOf(user.getId());
            UserRequestBodyUpdate userRequestBody = UserRequestBodyUpdate.from(user);
            request = mRequestInterface.updateUser(token, accountId, accountIdStr, userRequestBody);
        }
        return request;
    }


    @Override
    public Observable<Void> deleteUser(String token, String accountId, String userId) {
        return mRequestInterface.deleteUser(token, accountId, userId);
    }


    /**
     * Sends the file as a single multipart part named person[image], using the file's own name and
     * a fixed image/png type whatever the file's format. OkHttp reads the file when the request
     * body is written, so a missing file fails on subscription, not here.
     */
    @Override
    public Observable<UserRequestResponse> uploadUserPhoto(String token, String accountId,
                                                           User user, File file) {
        String personId = String.valueOf(user.getId());
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("person[image]",
                file.getName(), fileBody);
        return mRequestInterface.uploadUserPhoto(token, accountId, personId, filePart);
    }


    @Override
    public Observable<List<DeviceRequestResponse>> getDevices(String token, String accountId, String networkId) {
        return mRequestInterface.getDevices(token, accountId, networkId);
    }


    /**
     * Same arguments as getDevices but a different endpoint on the interface; both return device
     * lists.
     */
    @Override
    public Observable<List<DeviceRequestResponse>> getDevicesWithAlerts(String token, String accountId,
                                                                        String networkId) {
        return mRequestInterface.getDevicesWithAlerts(token, accountId, networkId);
    }


    /**
     * The path id is device.getId() as text, and the body is built from the same Device.
     */
    @Override
    public Observable<DeviceRequestResponse> updateDevice(String token, String accountId, Device device) {
        String deviceId = String.valueOf(device.getId());
        DeviceRequestBody deviceRequestBody = DeviceRequestBody.from(device);
        return mRequestInterface.updateDevice(token, accountId, deviceId, deviceRequestBody);
    }


    @Override
    public Observable<Void> deleteDevice(String token, String accountId, String deviceId) {
        return mRequestInterface.deleteDevice(token, accountId, deviceId);
    }



    /**
     * Fixes the page size at 50 and builds a filter from two alert type names, lowercased with
     * Locale.ROOT so that, for example, OVERRIDE_REQUEST always becomes override_request, even on
     * a device whose language has different casing rules. The status is sent as the enum name
     * PENDING, uppercase. page is passed through unchanged.
     */
    @Override
    public Observable<AlertRequestResponse> getAlerts(String token, String accountId,
                                                      String networkId, int page) {
        final int defaultValuePerPage = 50;

        List<String> filter = new ArrayList<>();
        filter.add(AlertType.OVERRIDE_REQUEST.name().toLowerCase(Locale.ROOT));
        filter.add(AlertType.NEW_DEVICE.name().toLowerCase(Locale.ROOT));

        return mRequestInterface.getAlerts(token, accountId, networkId, AlertStatus.PENDING.name(),
                page, defaultValuePerPage, filter);
    }



    /**
     * Uses the same page size of 50 but sends no status or type filter.
     */
    @Override
    public Observable<AlertRequestResponse> getAlertsByDevice(String token, String accountId,
                                                              String networkId, int page) {
        final int defaultValuePerPage = 50;
        return mRequestInterface.getAlertsByDevice(token, accountId, networkId, page, defaultValuePerPage);
    }


    /**
     * Accept and deny are addressed by alert id; the device variants below use a device id
     * instead.
     */
    @Override
    public Observable<Void> acceptAlert(String token, String accountId, String alertId) {
        return mRequestInterface.acceptAlert(token, accountId, alertId);
    }


    @Override
    public Observable<Void> denyAlert(String token, String accountId, String alertId) {
        return mRequestInterface.denyAlert(token, accountId, alertId);
    }


    @Override
    public Observable<Void> acceptDeviceAlert(String token, String accountId, String deviceId) {
        return mRequestInterface.acceptDeviceAlert(token, accountId, deviceId);
    }


    @Override
    public Observable<Void> denyDeviceAlert(String token, String accountId, String deviceId) {
        return mRequestInterface.denyDeviceAlert(token, accountId, deviceId);
    }


    /**
     * category is forwarded as given; this class places no limit on its values.
     */
    @Override
    public Observable<Void> dismissAlert(String token, String accountId, String alertId, String category) {
        return mRequestInterface.dismissAlert(token, accountId, alertId, category);
    }


    @Override
    public Observable<EventRequestResponse> getEventCount(String token, String accountId, String id) {
        return mRequestInterface.getEventCount(token, accountId, id);
    }


    /**
     * Returns a list, so a network may have several credential entries.
     */
    @Override
    public Observable<List<NetworkWebrootCredentialsRequestResponse>> getWebrootCredentials(String token,
                                                                                            String accountId,
                                                                                            String networkId) {
        return mRequestInterface.getWebrootCredentials(token, accountId, networkId);
    }


    @Override
    public Observable<SpeedRequestResponse> getNetworkSpeed(String token, String accountId, String networkId) {
        return mRequestInterface.getNetworkSpeed(token, accountId, networkId);
    }


    /**
     * The POST and GET speed calls share the same path arguments; the POST sends no body.
     */
    @Override
    public Observable<Void> postNetworkSpeed(String token, String accountId, String networkId) {
        return mRequestInterface.postNetworkSpeed(token, accountId, networkId);
    }


    @Override
    public Observable<List<PolicyRequestResponse>> getPolicies(String token, String accountId) {
        return mRequestInterface.getPolicies(token, accountId);
    }


    @Override
    public Observable<List<DhcpRequestResponse>> getDhcpReservations(String token, String accountId,
                                                                     String networkId) {
        return mRequestInterface.getDhcpReservations(token, accountId, networkId);
    }


    /**
     * The body holds only the IP address; name is passed to the interface as a separate argument.
     */
    @Override
    public Observable<DhcpRequestResponse> createDhcpReservation(String token, String accountId,
                                                                 String networkId, String name, String ipAddress) {
        DhcpRequestBody dhcpRequestBody = DhcpRequestBody.from(ipAddress);
        return mRequestInterface.createDhcpReservation(token, accountId, networkId, name, dhcpRequestBody);
    }


    /**
     * Addressed by reservation id alone, with no network id, and uses the same IP-only body as
     * create.
     */
    @Override
    public Observable<DhcpRequestResponse> editDhcpReservation(String token, String accountId,
                                                               String dhcpId, String ipAddress) {
        DhcpRequestBody dhcpRequestBody = DhcpRequestBody.from(ipAddress);
        return mRequestInterface.editDhcpReservation(token, accountId, dhcpId, dhcpRequestBody);
    }


    @Override
    public Observable<Void> deleteDhcpReservation(String token, String accountId, String dhcpId) {
        return mRequestInterface.deleteDhcpReservation(token, accountId, dhcpId);
    }


    /**
     * portfwdId is forwarded to the list request along with the network id.
     */
    @Override
    public Observable<List<PortForwardRequestResponse>> getPortForwards(String token, String accountId,
                                                                  String networkId, String portfwdId) {
        return mRequestInterface.getPortForwards(token, accountId, networkId, portfwdId);
    }



    /**
     * name is passed separately from the body, which is built from the PortForward object alone.
     */
    @Override
    public Observable<PortForwardRequestResponse> createPortForward(String token, String accountId,
                                                                    String networkId, String name,
                                                                    PortForward portForward) {
        PortForwardRequestBody portForwardRequestBody = PortForwardRequestBody.from(portForward);
        return mRequestInterface.createPortForward(token, accountId, networkId, name,
                portForwardRequestBody);
    }


    /**
     * Uses the same body builder as create, addressed by the port forward id instead of the
     * network id.
     */
    @Override
    public Observable<PortForwardRequestResponse> editPortForward(String token, String accountId,
                                                                  String portForwardId,
                                                                  PortForward portForward) {
        PortForwardRequestBody portForwardRequestBody = PortForwardRequestBody.from(portForward);
        return mRequestInterface.editPortForward(token, accountId, portForwardId, portForwardRequestBody);
    }


    @Override
    public Observable<Void> deletePortForward(String token, String accountId, String portForwardId) {
        return mRequestInterface.deletePortForward(token, accountId, portForwardId);
    }


    /**
     * Sends a newly constructed StartSetupRequestBody; none of the caller's data goes into it.
     */
    @Override
    public Observable<Void> setLumaIdStart(String token, String accountId, String id) {
        StartSetupRequestBody startSetupRequestBody = new StartSetupRequestBody();
        return mRequestInterface.setLumaIdStart(token, accountId, id, startSetupRequestBody);
    }


    /**
     * The body builder takes its arguments in a different order than this method: photoPath, name,
     * bssid_bgn, ssid_bgn, then location, which the method receives first.
     */
    @Override
    public Observable<Void> setLumaIdComplete(String token, String accountId, String id,
                                              HomeLocation location, String photoPath, String name,
                                              String bssid_bgn, String ssid_bgn) {
        CompleteSetupRequestBody completeSetupRequestBody =
                CompleteSetupRequestBody.from(photoPath, name, bssid_bgn, ssid_bgn, location);
        return mRequestInterface.setLumaIdComplete(token, accountId, id, completeSetupRequestBody);
    }


    /**
     * Although named for setup, this call goes to the cloud interface with token and account id.
     */
    @Override
    public Observable<SetupParametersRequestResponse> getSetupParameters(String token, String accountId) {
        return mRequestInterface.getSetupParameters(token, accountId);
    }


    /**
     * This and the next five hub calls use the local setup interface and send no token or account
     * id.
     */
    @Override
    public Observable<SetupHubStatusRequestResponse> setupHubStatus() {
        return mSetupRequestInterface.setupHubStatus();
    }


    @Override
    public Observable<SetupHubChannelBgnRequestResponse> setupHubChannelBgn() {
        return mSetupRequestInterface.setupHubChannelBgn();
    }


    @Override
    public Observable<SetupHubChannelAcRequestResponse> setupHubChannelAc() {
        return mSetupRequestInterface.setupHubChannelAc();
    }


    @Override
    public Observable<SetupHubIdentityRequestResponse> setupHubIdentity() {
        return mSetupRequestInterface.setupHubIdentity();
    }


    /**
     * Builds exactly the same SetupHubRequestBody, with the same argument order, as setupHubAsync;
     * the two differ only in which setup endpoint receives it.
     */
    @Override
    public Observable<Void> setupHubValidate(String ac_ssid, String ac_password, String bs_ssid,
                                             String bs_password, String webclient_username,
                                             String webclient_password, String webclient_nocloudpassword,
                                             String lumaid, String ac_base_net, String bs_base_net) {
        SetupHubRequestBody setupHubRequestBody = SetupHubRequestBody.from(ac_ssid, ac_password,
                bs_ssid, bs_password, webclient_username, webclient_password,
                webclient_nocloudpassword, lumaid, ac_base_net, bs_base_net);
        return mSetupRequestInterface.setupHubValidate(setupHubRequestBody);

    }


    @Override
    public Observable<Void> setupHubAsync(String ac_ssid, String ac_password, String bs_ssid,
                                          String bs_password, String webclient_username,
                                          String webclient_password, String webclient_nocloudpassword,
                                          String lumaid, String ac_base_net, String bs_base_net) {
        SetupHubRequestBody setupHubRequestBody = SetupHubRequestBody.from(ac_ssid, ac_password,
                bs_ssid, bs_password, webclient_username, webclient_password,
                webclient_nocloudpassword, lumaid, ac_base_net, bs_base_net);
        return mSetupRequestInterface.setupHubAsync(setupHubRequestBody);

    }


    /**
     * Unlike the surrounding setup calls, this goes to the cloud interface with token and account
     * id, through its getNodeIpAddress method.
     */
    @Override
    public Observable<SetupNodeIpAddressRequestResponse> setupNodeIpAddress(String token,
                                                                            String accountId,
                                                                            String lumaId) {
        return mRequestInterface.getNodeIpAddress(token, accountId,lumaId);
    }


    /**
     * Node setup body: the hub fields plus lumaname, mac and bh_mac, in the same order
     * setupNodeAsync uses; only the endpoint differs between the two.
     */
    @Override
    public Observable<Void> setupNodeValidate(String ac_ssid, String ac_password, String bs_ssid,
                                              String bs_password, String webclient_username,
                                              String webclient_password, String webclient_nocloudpassword,
                                              String lumaid,  String lumaname, String ac_base_net,
                                              String bs_base_net, String mac, String bh_mac) {
        SetupNodeRequestBody setupNodeRequestBody = SetupNodeRequestBody.from(ac_ssid, ac_password,
                bs_ssid, bs_password, webclient_username, webclient_password,
                webclient_nocloudpassword, lumaid, lumaname, ac_base_net, bs_base_net, mac, bh_mac);
        return mSetupRequestInterface.setupNodeValidate(setupNodeRequestBody);

    }


    @Override
    public Observable<Void> setupNodeAsync(String ac_ssid, String ac_password, String bs_ssid,
                                              String bs_password, String webclient_username,
                                              String webclient_password, String webclient_nocloudpassword,
                                              String lumaid,  String lumaname, String ac_base_net,
                                              String bs_base_net, String mac, String bh_mac) {
        SetupNodeRequestBody setupNodeRequestBody = SetupNodeRequestBody.from(ac_ssid, ac_password,
                bs_ssid, bs_password, webclient_username, webclient_password,
                webclient_nocloudpassword, lumaid, lumaname, ac_base_net, bs_base_net, mac, bh_mac);
        return mSetupRequestInterface.setupNodeAsync(setupNodeRequestBody);

    }


    /**
     * Takes only the token and network id; no account id is sent with this call.
     */
    @Override
    public Observable<OtaRequestResponse> getOtaStatus(String token, String networkId) {
        return mRequestInterface.getOtaStatus(token, networkId);
    }


    /**
     * Packs nine caller strings into AppLogsRequestBody in the order they are received; only the
     * token and account id travel outside the body.
     */
    @Override
    public Observable<Void> sendEventToCloud(String token, String accountId, String platformType,
                                             String appVersion, String lumaId, String mac,
                                             String os, String luid, String logWeb, String logApp,
                                             String webelement) {
        AppLogsRequestBody appLogsRequestBody = AppLogsRequestBody.from(platformType, appVersion,
                lumaId, mac, os, luid, logWeb, logApp, webelement);
        return mRequestInterface.sendEventToCloud(token, accountId, appLogsRequestBody);
    }

}
