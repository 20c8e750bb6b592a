/*
 * Wraps one network payload under the JSON key "network"; from converts the domain network
 * together with its home into that payload, so the home's location travels inside the same request
 * body.
 */
package com.welnevo.android.model.web.network;

import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.Home;
import com.google.gson.annotations.SerializedName;

public class NetworkRequestBody {

    @SerializedName(value = "network")
    private NetworkRequestResponse mNetwork;

    public NetworkRequestBody(NetworkRequestResponse network) {
        mNetwork = network;
    }

    public static NetworkRequestBody from(Network network, Home home) {
        NetworkRequestResponse networkRequest = NetworkRequestResponse.from(network, home);
        return new NetworkRequestBody(networkRequest);
    }

}
