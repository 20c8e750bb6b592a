/*
 * Declares, for Retrofit, the calls made while setting up hub and node devices. None of them sends
 * auth headers or path values. Each returns an RxJava Observable, and the Void calls decode no
 * body.
 */
package com.welnevo.android.model.web;

import com.welnevo.android.model.web.setup.SetupHubChannelAcRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubChannelBgnRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubIdentityRequestResponse;
import com.welnevo.android.model.web.setup.SetupHubRequestBody;
import com.welnevo.android.model.web.setup.SetupHubStatusRequestResponse;
import com.welnevo.android.model.web.setup.SetupNodeRequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface SetupRequestInterface {

    /* Setup */

    @GET("identity")
    Observable<SetupHubIdentityRequestResponse> setupHubIdentity();

    @GET("hub/status")
    Observable<SetupHubStatusRequestResponse> setupHubStatus();

    @GET("hub/channel/bgn")
    Observable<SetupHubChannelBgnRequestResponse> setupHubChannelBgn();

    @GET("hub/channel/ac")
    Observable<SetupHubChannelAcRequestResponse> setupHubChannelAc();

    /**
     * Hub validate and hub async take the same SetupHubRequestBody type, as the two node calls
     * share SetupNodeRequestBody, so one built body object can be sent to both the validate and
     * async paths.
     */
    @POST("hub/setup/validate")
    Observable<Void> setupHubValidate(@Body SetupHubRequestBody body);

    @POST("hub/setup/async")
    Observable<Void> setupHubAsync(@Body SetupHubRequestBody body);

    @POST("node/setup/validate")
    Observable<Void> setupNodeValidate(@Body SetupNodeRequestBody body);

    @POST("node/setup/async")
    Observable<Void> setupNodeAsync(@Body SetupNodeRequestBody body);
}
