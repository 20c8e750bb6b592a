package com.welnevo.android.model.web.register;

import com.welnevo.android.model.web.account.AccountRequestResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * Reply to a registration: the same shape as the login reply. It stays its own class because
 * RegisterFragment reads its networks as RegisterRequestResponse.NetworkRequestResponse[], and
 * Gson would fill a networks field inherited from LoginRequestResponse with that class's element
 * type.
 */
public class RegisterRequestResponse {

    @SerializedName("authentication_token")
    private String mToken;

    @SerializedName("name")
    private String mName;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone_number")
    private String mPhone;

    @SerializedName("account")
    private AccountRequestResponse mAccount;

    @SerializedName("networks")
    private NetworkRequestResponse[] mNetworks;

    public RegisterRequestResponse() {
    }

    public String getToken() {
        return mToken;
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public AccountRequestResponse getAccount() {
        return mAccount;
    }

    public NetworkRequestResponse[] getNetworks() {
        return mNetworks;
    }

    @Override
    public String toString() {
        return "RegisterRequestResponse{" +
                "mToken='" + mToken + '\'' +
                ", mName='" + mName + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mAccount=" + mAccount +
                ", mNetworks=" + Arrays.toString(mNetworks) +
                '}';
    }

    /**
     * A network of the registration reply.
     */
    public static class NetworkRequestResponse
            extends com.welnevo.android.model.web.network.NetworkRequestResponse {
    }
}
