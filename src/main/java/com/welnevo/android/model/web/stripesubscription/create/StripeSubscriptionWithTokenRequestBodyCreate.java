/*
 * Request body that Gson serializes to a JSON object with a "plan" id and a payment "token". It is
 * built through the constructor or the equivalent static from factory, and neither value is
 * checked before it is stored.
 */
package com.welnevo.android.model.web.stripesubscription.create;

import com.google.gson.annotations.SerializedName;

public class StripeSubscriptionWithTokenRequestBodyCreate {

    @SerializedName("plan")
    private String mPlanId;

    @SerializedName("token")
    private String mPaymentToken;

    public StripeSubscriptionWithTokenRequestBodyCreate(String planId, String paymentToken) {
        this.mPlanId = planId;
        this.mPaymentToken = paymentToken;
    }

    public static StripeSubscriptionWithTokenRequestBodyCreate from(String planId, String paymentToken) {
        return new StripeSubscriptionWithTokenRequestBodyCreate(planId, paymentToken);
    }
}
