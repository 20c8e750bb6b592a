/*
 * Request body that Gson serializes to a JSON object with a single "plan" key holding the plan id;
 * from is a static shorthand for the constructor.
 */
package com.welnevo.android.model.web.stripesubscription.create;

import com.google.gson.annotations.SerializedName;

public class StripeSubscriptionRequestBodyCreate {

    @SerializedName("plan")
    private String mPlanId;

    public StripeSubscriptionRequestBodyCreate(String planId) {
        this.mPlanId = planId;
    }

    public static StripeSubscriptionRequestBodyCreate from(String planId) {
        return new StripeSubscriptionRequestBodyCreate(planId);
    }
}
