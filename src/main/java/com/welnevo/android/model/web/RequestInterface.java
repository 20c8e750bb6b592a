/*
 * Declares, for Retrofit, the HTTP calls the app makes to its back-end REST API, one abstract
 * method per endpoint, each returning an RxJava 1 Observable of the decoded response. Retrofit
 * builds the implementation at runtime. It resolves each relative path against the base URL it was
 * configured with and converts bodies with its configured converter. Apart from sign-in and
 * registration, every method takes the session token and the account email first and sends them as
 * the X-User-Token and X-User-Email headers, so callers need both before making any other call.
 * Resource ids fill path placeholders, paging and filters go in the query string, and writes carry
 * a body object.
 */
package com.welnevo.android.model.web;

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
import com.welnevo.android.model.web.setup.SetupNodeIpAddressRequestResponse;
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

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Represents an interface used when communicating with the Luma back-end.
 */
public interface RequestInterface {

    /* Accounts */

    @POST("admins/sign_in")
    Observable<LoginRequestResponse> login(@Body LoginRequestBody loginRequestBody);

    /**
     * Like login, this takes no auth headers, so an account can be created before any token
     * exists. The body object is serialized by the configured converter and the decoded
     * RegisterRequestResponse is emitted.
     */
    @POST("admins")
    Observable<RegisterRequestResponse> register(@Body RegisterRequestBody registerRequestBody);

    /**
     * This two-argument overload of getAccount sends only the auth headers to admins/me and yields
     * an AdminRequestResponse. The three-argument overload below reads an account by id and yields
     * an AccountRequestResponse. Java chooses between them by argument count alone, so adding or
     * dropping the id changes both the endpoint hit and the response type.
     */
    @GET("admins/me")
    Observable<AdminRequestResponse> getAccount(@Header("X-User-Token") String authToken, @Header("X-User-Email") String email);

    /**
     * Retrofit substitutes the id for the {accountId} placeholder, URL-encoding it, and rejects a
     * null path value with an IllegalArgumentException. The PUT carries AccountRequestBody, and
     * the reply is decoded as AccountRequestResponse.
     */
    @PUT("accounts/{accountId}")
    Observable<AccountRequestResponse> updateAccount(@Header("X-User-Token") String authToken,
                                             @Header("X-User-Email") String email,
                                             @Path("accountId") String accountId,
                                             @Body AccountRequestBody body);

    /**
     * This three-argument getAccount fetches one account by id rather than the signed-in
     * administrator; see the two-argument overload above for why the argument count matters.
     */
    @GET("accounts/{accountId}")
    Observable<AccountRequestResponse> getAccount(@Header("X-User-Token") String authToken,
                                                  @Header("X-User-Email") String email,
                                                  @Path("accountId") String accountId);

    /**
     * The whole list of people for the account arrives as one List in a single onNext, not as one
     * emission per person.
     */
    @GET("accounts/{accountId}/persons")
    Observable<List<UserRequestResponse>> getUsers(@Header("X-User-Token") String authToken,
                                                  @Header("X-User-Email") String email,
                                                  @Path("accountId") String accountId);

    /**
     * This creates a person under the account. The update, photo and delete calls below then
     * address that person by its own id under persons/, with no account id in the path.
     */
    @POST("accounts/{accountId}/persons")
    Observable<UserRequestResponse> createUser(@Header("X-User-Token") String authToken,
                                               @Header("X-User-Email") String email,
                                               @Path("accountId") String accountId,
                                               @Body UserRequestBodyCreate body);

    /**
     * This shares the PUT persons/{userId} endpoint with uploadUserPhoto. This variant sends field
     * changes from UserRequestBodyUpdate through the converter, while the photo variant sends a
     * multipart form. Changing a photo and changing fields therefore go through these two separate
     * methods.
     */
    @PUT("persons/{userId}")
    Observable<UserRequestResponse> updateUser(@Header("X-User-Token") String authToken,
                                               @Header("X-User-Email") String email,
                                               @Path("userId") String userId,
                                               @Body UserRequestBodyUpdate body);

    @Multipart
    @PUT("persons/{userId}")
    Observable<UserRequestResponse> uploadUserPhoto(@Header("X-User-Token") String authToken,
                                               @Header("X-User-Email") String email,
                                               @Path("userId") String userId,
                                               @Part MultipartBody.Part photo);

    /**
     * Observable<Void> means no response body is decoded. Whatever value is emitted carries no
     * data, so callers should treat completion of the stream as the success signal.
     */
    @DELETE("persons/{userId}")
    Observable<Void> deleteUser(@Header("X-User-Token") String authToken,
                                            @Header("X-User-Email") String email,
                                            @Path("userId") String userId);

    /* Devices */

    @GET("devices/{deviceId}/show_malicious_alerts_per_device")
    Observable<AlertRequestResponse> getAlertsByDevice(@Header("X-User-Token") String authToken,
                                                       @Header("X-User-Email") String email,
                                                       @Path("deviceId") String deviceId,
                                                       @Query("page") int pageNumber,
                                                       @Query("page_size") int pageSize);

    /**
     * This lists every device of the account. getDevicesWithAlerts uses a different account path
     * but decodes the same DeviceRequestResponse type.
     */
    @GET("accounts/{accountId}/devices")
    Observable<List<DeviceRequestResponse>> getDevices(@Header("X-User-Token") String authToken,
                                               @Header("X-User-Email") String email,
                                               @Path("accountId") String accountId);

    /**
     * This returns the same element type as getDevices, but its path asks for the account's
     * devices that have malicious alerts. A device's own alerts come from getAlertsByDevice, which
     * is paged through its page and page_size query values.
     */
    @GET("accounts/{accountId}/show_devices_with_malicious_alerts")
    Observable<List<DeviceRequestResponse>> getDevicesWithAlerts(@Header("X-User-Token") String authToken,
                                               @Header("X-User-Email") String email,
                                               @Path("accountId") String accountId);

    /**
     * Devices are addressed by their own id here, with no account id in the path. The PUT sends
     * DeviceRequestBody and decodes the reply as DeviceRequestResponse.
     */
    @PUT("devices/{deviceId}")
    Observable<DeviceRequestResponse> updateDevice(@Header("X-User-Token") String authToken,
                                                          @Header("X-User-Email") String email,
                                                          @Path("deviceId") String deviceId,
                                                          @Body DeviceRequestBody body);

    /**
     * This deletes by device id and decodes no body; see deleteUser for how Void results behave.
     */
    @DELETE("devices/{deviceId}")
    Observable<Void> deleteDevice(@Header("X-User-Token") String authToken,
                                           @Header("X-User-Email") String email,
                                           @Path("deviceId") String deviceId);

    /* Networks */

    @GET("networks/{networkId}")
    Observable<NetworkRequestResponse> getNetwork(@Header("X-User-Token") String authToken,
                                                  @Header("X-User-Email") String email,
                                                  @Path("networkId") String networkId);

    /**
     * This PUT uses the same networks/{networkId} path that getNetwork reads, sends
     * NetworkRequestBody, and emits a NetworkRequestResponse decoded from the reply.
     */
    @PUT("networks/{networkId}")
    Observable<NetworkRequestResponse> updateNetwork(@Header("X-User-Token") String authToken,
                                                     @Header("X-User-Email") String email,
                                                     @Path("networkId") String networkId,
                                                     @Body NetworkRequestBody body);

    /**
     * This GET shares networks/{networkId}/network_performance_test with the POST below. This one
     * decodes a SpeedRequestResponse, while postNetworkSpeed sends no body and decodes nothing.
     */
    @GET("networks/{networkId}/network_performance_test")
    Observable<SpeedRequestResponse> getNetworkSpeed(@Header("X-User-Token") String authToken,
                                                                      @Header("X-User-Email") String email,
                                                                      @Path("networkId") String networkId);

    @POST("networks/{networkId}/network_performance_test")
    Observable<Void> postNetworkSpeed(@Header("X-User-Token") String authToken,
                               @Header("X-User-Email") String email,
                               @Path("networkId") String networkId);

    /**
     * This issues a POST with an empty body, not a GET, to networks/{networkId}/node and emits the
     * decoded SetupNodeIpAddressRequestResponse. Switching the annotation to GET would change the
     * request the server receives.
     */
    @POST("networks/{networkId}/node")
    Observable<SetupNodeIpAddressRequestResponse> getNodeIpAddress(@Header("X-User-Token") String authToken,
                                                                     @Header("X-User-Email") String email,
                                                                     @Path("networkId") String networkId);

    /**
     * No network id is taken: setup_parameters is a fixed path under networks, so only the two
     * auth headers vary between calls.
     */
    @GET("networks/setup_parameters")
    Observable<SetupParametersRequestResponse> getSetupParameters(@Header("X-User-Token") String authToken,
                                                                  @Header("X-User-Email") String email);

    /* Policies */

    @GET("policies")
    Observable<List<PolicyRequestResponse>> getPolicies(@Header("X-User-Token") String authToken,
                                                   @Header("X-User-Email") String email);

    /* Lumas */

    @GET("lumas")
    Observable<List<LumasRequestResponse>> getLumas(@Header("X-User-Token") String authToken,
                                                    @Header("X-User-Email") String email);

    /**
     * This uses the same lumas path as getLumas plus a mode query parameter. Retrofit leaves a
     * null query value out of the URL, so passing null sends exactly the request getLumas sends.
     * Any other value is URL-encoded and appended: mode "x" gives lumas?mode=x.
     */
    @GET("lumas")
    Observable<List<LumasRequestResponse>> getLumasWithMode(@Header("X-User-Token") String authToken,
                                                    @Header("X-User-Email") String email,
                                                    @Query("mode") String mode);

    /**
     * The PUT sends UpdateLumaRequestBody but decodes no reply, so this call returns none of the
     * updated state; reading it needs a separate getLumas call.
     */
    @PUT("lumas/{lumaId}")
    Observable<Void> updateLuma(@Header("X-User-Token") String authToken,
                                           @Header("X-User-Email") String email,
                                           @Path("lumaId") String lumaId,
                                           @Body UpdateLumaRequestBody body);

    /**
     * This deletes by id; nothing is decoded from the reply.
     */
    @DELETE("lumas/{lumaId}")
    Observable<Void> deleteLuma(@Header("X-User-Token") String authToken,
                                             @Header("X-User-Email") String email,
                                             @Path("lumaId") String lumaId);

    /**
     * This posts StartSetupRequestBody to lumas/{lumaId}/start_setup. Its companion
     * setLumaIdComplete posts a different body type, CompleteSetupRequestBody, to complete_setup
     * for the same id. Neither decodes a reply.
     */
    @POST("lumas/{lumaId}/start_setup")
    Observable<Void> setLumaIdStart(@Header("X-User-Token") String authToken,
                                               @Header("X-User-Email") String email,
                                               @Path("lumaId") String lumaId,
                                               @Body StartSetupRequestBody startSetupRequestBody);

    /**
     * This is the complete_setup counterpart of setLumaIdStart. It uses the same id placeholder
     * and the same headers, and returns a Void result.
     */
    @POST("lumas/{lumaId}/complete_setup")
    Observable<Void> setLumaIdComplete(@Header("X-User-Token") String authToken,
                                                  @Header("X-User-Email") String email,
                                                  @Path("lumaId") String lumaId,
                                                  @Body CompleteSetupRequestBody completeSetupRequestBody);

    @POST("lumas/{lumaId}/flash_light_ring")
    Observable<Void> identifyLuma(@Header("X-User-Token") String authToken,
                                               @Header("X-User-Email") String email,
                                               @Path("lumaId") String lumaId);

    /**
     * The result is declared as Observable<Object>, so no typed model applies. The configured
     * converter decides what runtime type is produced, and callers must inspect or cast it
     * themselves.
     */
    @GET("lumas/{lumaId}/bandwidth_snapshot")
    Observable<Object> getBandwidth(@Header("X-User-Token") String authToken,
                                               @Header("X-User-Email") String email,
                                               @Path("lumaId") String lumaId);

    /**
     * This follows the same empty-body POST pattern as identifyLuma, aimed at the reboot path,
     * with nothing decoded.
     */
    @POST("lumas/{lumaId}/reboot")
    Observable<Void> rebootLuma(@Header("X-User-Token") String authToken,
                                @Header("X-User-Email") String email,
                                @Path("lumaId") String lumaId);

    /* Alerts */

    @PUT("accounts/{accountId}/alerts/{alertId}/dismiss")
    Observable<Void> dismissAlert(@Header("X-User-Token") String authToken,
                                             @Header("X-User-Email") String email,
                                             @Path("accountId") String accountId,
                                             @Path("alertId") String alertId);

    /**
     * Query values are appended in declaration order, and types becomes one type[] entry per
     * element. For example, status "s", page 2, page_size 20 and types ["a","b"] give
     * status=s&page=2&page_size=20&type[]=a&type[]=b. The page arguments are primitive ints and
     * are always sent. A null status or null list is left out, and an empty list adds no type[]
     * entries.
     */
    @GET("accounts/{accountId}/get_alerts")
    Observable<AlertRequestResponse> getAlerts(@Header("X-User-Token") String authToken,
                                               @Header("X-User-Email") String email,
                                               @Path("accountId") String accountId,
                                               @Query("status") String status,
                                               @Query("page") int pageNumber,
                                               @Query("page_size") int pageSize,
                                               @Query("type[]") List<String> types);

    /**
     * Unlike getAlerts, this sends only page_size and no page number, so callers cannot step to
     * later pages through this method.
     */
    @GET("accounts/{accountId}/malicious_domain_alerts")
    Observable<AlertRequestResponse> getMaliciousAlerts(@Header("X-User-Token") String authToken,
                                                        @Header("X-User-Email") String email,
                                                        @Path("accountId") String accountId,
                                                        @Query("page_size") int pageSize);

    /* Port Forwarding */

    @GET("networks/{networkId}/devices/{deviceId}/port_forwards")
    Observable<List<PortForwardRequestResponse>> getPortForwards(@Header("X-User-Token") String authToken,
                                                                        @Header("X-User-Email") String email,
                                                                        @Path("networkId") String networkId,
                                                                        @Path("deviceId") String deviceId);

    /**
     * This creates a port forward scoped by both network and device in the path. Each id fills its
     * own placeholder and must be non-null.
     */
    @POST("networks/{networkId}/devices/{deviceId}/port_forwards")
    Observable<PortForwardRequestResponse> createPortForward(@Header("X-User-Token") String authToken,
                                                           @Header("X-User-Email") String email,
                                                           @Path("networkId") String networkId,
                                                           @Path("deviceId") String deviceId,
                                                           @Body PortForwardRequestBody body);

    /**
     * Edits reuse PortForwardRequestBody but address the rule by its own id alone, with no network
     * or device id in the path.
     */
    @PUT("port_forwards/{portForwardId}")
    Observable<PortForwardRequestResponse> editPortForward(@Header("X-User-Token") String authToken,
                                                         @Header("X-User-Email") String email,
                                                         @Path("portForwardId") String portForwardId,
                                                         @Body PortForwardRequestBody body);

    /**
     * This deletes a port forward by its own id; nothing is decoded.
     */
    @DELETE("port_forwards/{portForwardId}")
    Observable<Void> deletePortForward(@Header("X-User-Token") String authToken,
                                                    @Header("X-User-Email") String email,
                                                    @Path("portForwardId") String portForwardId);

    /* DHCP Reservations */

    @GET("networks/{networkId}/dhcp_reservations")
    Observable<List<DhcpRequestResponse>> getDhcpReservations(@Header("X-User-Token") String authToken,
                                                                     @Header("X-User-Email") String email,
                                                                     @Path("networkId") String networkId);

    /**
     * On create, the path segment is singular (dhcp_reservation) and nested under network and
     * device. Listing, editing and deleting use the plural dhcp_reservations, so each path string
     * has to stay exactly as written.
     */
    @POST("networks/{networkId}/devices/{deviceId}/dhcp_reservation")
    Observable<DhcpRequestResponse> createDhcpReservation(@Header("X-User-Token") String authToken,
                                                         @Header("X-User-Email") String email,
                                                         @Path("networkId") String networkId,
                                                         @Path("deviceId") String deviceId,
                                                         @Body DhcpRequestBody body);

    /**
     * This PUT reuses DhcpRequestBody and addresses the reservation by its own id only.
     */
    @PUT("dhcp_reservations/{dhcpReservationId}")
    Observable<DhcpRequestResponse> editDhcpReservation(@Header("X-User-Token") String authToken,
                                                               @Header("X-User-Email") String email,
                                                               @Path("dhcpReservationId") String dhcpReservationId,
                                                               @Body DhcpRequestBody body);

    /**
     * This deletes a reservation by its own id; nothing is decoded.
     */
    @DELETE("dhcp_reservations/{dhcpReservationId}")
    Observable<Void> deleteDhcpReservation(@Header("X-User-Token") String authToken,
                                                    @Header("X-User-Email") String email,
                                                    @Path("dhcpReservationId") String dhcpReservationId);

    /* Firmware */

    @POST("admins/schedule_update")
    Observable<Void> updateFirmware(@Header("X-User-Token") String authToken,
                               @Header("X-User-Email") String email,
                               @Body FirmwareRequestBody body);

    /* Tokens */

    @POST("admins/android_device_token")
    Observable<Void> setPushNotificationToken(@Header("X-User-Token") String authToken,
                                               @Header("X-User-Email") String email,
                                               @Body PushNotificationTokenRequestBody body);

    /* Network Alerts */

    @POST("override_alerts/{alertId}/accept")
    Observable<Void> acceptAlert(@Header("X-User-Token") String authToken,
                                 @Header("X-User-Email") String email,
                                 @Path("alertId") String alertId);

    /**
     * Override alerts and new-device alerts each have an accept call and a deny call. All four are
     * empty-body POSTs that differ only in path prefix and final segment. This one denies an
     * override alert.
     */
    @POST("override_alerts/{alertId}/deny")
    Observable<Void> denyAlert(@Header("X-User-Token") String authToken,
                                              @Header("X-User-Email") String email,
                                              @Path("alertId") String alertId);

    /**
     * This accepts a new-device alert; it uses the same empty-body POST shape as the
     * override-alert pair above.
     */
    @POST("new_device_alerts/{alertId}/accept")
    Observable<Void> acceptDeviceAlert(@Header("X-User-Token") String authToken,
                               @Header("X-User-Email") String email,
                               @Path("alertId") String alertId);

    /**
     * This denies a new-device alert; nothing is decoded from the reply.
     */
    @POST("new_device_alerts/{alertId}/deny")
    Observable<Void> denyDeviceAlert(@Header("X-User-Token") String authToken,
                                @Header("X-User-Email") String email,
                                @Path("alertId") String alertId);

    /* Event Counts */

    @GET("accounts/{accountId}/eventcounts")
    Observable<EventRequestResponse> getEventCount(@Header("X-User-Token") String authToken,
                                             @Header("X-User-Email") String email,
                                             @Path("accountId") String accountId);

    /* Logs */

    @POST("app_logs")
    Observable<Void> sendEventToCloud(@Header("X-User-Token") String authToken,
                                 @Header("X-User-Email") String email,
                                 @Body AppLogsRequestBody body);

    /* Stripe */

    @POST("admins/me/stripe_payment_source")
    Observable<StripeSourceRequestResponse> addStripeSource(@Header("X-User-Token") String authToken,
                                 @Header("X-User-Email") String email,
                                 @Body StripeSourceRequestBodyCreate body);

    /**
     * This GET uses the same admins/me/stripe_payment_source path as addStripeSource. The POST
     * sends StripeSourceRequestBodyCreate, while this call sends only headers. Both decode a
     * StripeSourceRequestResponse.
     */
    @GET("admins/me/stripe_payment_source")
    Observable<StripeSourceRequestResponse> getStripeSource(@Header("X-User-Token") String authToken,
                                        @Header("X-User-Email") String email);

    /**
     * The plan id fills the path. Unlike the other Stripe calls except getStripeInfo, this path
     * sits under stripe/ rather than admins/me.
     */
    @GET("stripe/plans/{planId}")
    Observable<StripePlanRequestResponse> getStripePlan(@Header("X-User-Token") String authToken,
                                       @Header("X-User-Email") String email,
                                       @Path("planId") String planId);

    /**
     * This takes no path or query values; only the auth headers vary, and the reply is decoded as
     * StripeApiRequestResponse.
     */
    @GET("stripe")
    Observable<StripeApiRequestResponse> getStripeInfo(@Header("X-User-Token") String authToken,
                                                       @Header("X-User-Email") String email);

    /**
     * This is the GET counterpart of the two subscription POSTs below and decodes the same
     * StripeSubscriptionRequestResponse type.
     */
    @GET("admins/me/stripe_subscription")
    Observable<StripeSubscriptionRequestResponse> getStripeSubscription(@Header("X-User-Token") String authToken,
                                        @Header("X-User-Email") String email);

    /**
     * This and addStripeSubscription both POST to admins/me/stripe_subscription and differ only in
     * body type. Which overload-like variant runs depends on the body class the caller builds, and
     * the server receives whichever fields that class serializes.
     */
    @POST("admins/me/stripe_subscription")
    Observable<StripeSubscriptionRequestResponse> addStripeSubscriptionWithToken(@Header("X-User-Token") String authToken,
                                                             @Header("X-User-Email") String email,
                                                             @Body StripeSubscriptionWithTokenRequestBodyCreate body);

    /**
     * This is the variant whose body is StripeSubscriptionRequestBodyCreate. Its path, headers and
     * response type match addStripeSubscriptionWithToken exactly.
     */
    @POST("admins/me/stripe_subscription")
    Observable<StripeSubscriptionRequestResponse> addStripeSubscription(@Header("X-User-Token") String authToken,
                                                                @Header("X-User-Email") String email,
                                                                @Body StripeSubscriptionRequestBodyCreate body);

    /* OTA */

    @GET("admins/get_ota_status")
    Observable<OtaRequestResponse> getOtaStatus(@Header("X-User-Token") String authToken,
                                                @Header("X-User-Email") String email);

    /* Features */

    @GET("networks/{networkId}/supported_features")
    Observable<FeaturesRequestResponse> getFeatures(@Header("X-User-Token") String authToken,
                                                    @Header("X-User-Email") String email,
                                                    @Path("networkId") String networkId);

    /* Webroot Authentication */

    @GET("networks/{networkId}/webroot_credentials")
    Observable<List<NetworkWebrootCredentialsRequestResponse>> getWebrootCredentials(@Header("X-User-Token") String authToken,
                                                        @Header("X-User-Email") String email,
                                                        @Path("networkId") String networkId);
}
