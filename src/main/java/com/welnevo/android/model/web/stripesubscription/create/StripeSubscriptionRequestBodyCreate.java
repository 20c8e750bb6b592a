package com.welnevo.android.model.web.stripesubscription.create;

import com.google.gson.a.c_2;

/**
 * Create-subscription body that carries only the plan id, with no payment token.
 */
public class StripeSubscriptionRequestBodyCreate {

    @c_2(a = "plan")
    private String mPlanId;

    public StripeSubscriptionRequestBodyCreate(String planId) {
        this.mPlanId = planId;
    }

    public static StripeSubscriptionRequestBodyCreate from(String planId) {
        return new StripeSubscriptionRequestBodyCreate(planId);
    }
}
