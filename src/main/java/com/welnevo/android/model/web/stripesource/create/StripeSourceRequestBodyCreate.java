/*
 * Request body that Gson serialises with a single token field; from is a static shorthand for the
 * constructor.
 */
package com.welnevo.android.model.web.stripesource.create;

import com.google.gson.annotations.SerializedName;

public class StripeSourceRequestBodyCreate {
    @SerializedName("token") private String mToken;

    public StripeSourceRequestBodyCreate(String paramToken) {
        mToken = paramToken;
    }

    public static StripeSourceRequestBodyCreate from(String paramToken) {
        return new StripeSourceRequestBodyCreate(paramToken);
    }
}
