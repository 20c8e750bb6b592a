/*
 * Checks the subscription and payment summary view models directly, without activities. Stripe
 * domain objects are built from JSON through Gson and their from factories, then each model is
 * stepped through loading, empty, subscribed and card states with its setters. Visibility and text
 * getters are asserted after each step, so each assertion depends on every setter called before
 * it.
 */
package com.welnevo.android.settings;

import android.view.View;

import com.google.gson.Gson;
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsViewModel;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsSummaryViewModel;
import com.welnevo.android.model.domain.stripe.StripePlan;
import com.welnevo.android.model.domain.stripe.StripeSource;
import com.welnevo.android.model.domain.stripe.StripeSubscription;
import com.welnevo.android.model.web.stripeplan.StripePlanRequestResponse;
import com.welnevo.android.model.web.stripesource.StripeSourceRequestResponse;
import com.welnevo.android.model.web.stripesubscription.StripeSubscriptionRequestResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the subscription and payment summary screens show in each state of the billing answers. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionStatesTest {

    /**
     * One plan JSON serves both tests: nested inside the subscription and parsed alone into a
     * StripePlan.
     */
    private static final String PLAN = "{\"id\":\"guardian-monthly\",\"name\":\"Guardian Monthly\",\"currency\":\"usd\","
            + "\"amount\":999,\"interval\":\"month\"}";
    private final Gson gson = new Gson();

    /**
     * A fresh object per call, so the model never holds one shared instance across updates.
     */
    private StripeSubscription subscription() {
        return StripeSubscription.from(gson.fromJson("{\"id\":\"sub_1\",\"plan\":" + PLAN + "}",
                StripeSubscriptionRequestResponse.class));
    }

    /**
     * Only id, last4 and brand are given; the tests read only last4.
     */
    private StripeSource card() {
        return StripeSource.from(gson.fromJson("{\"id\":\"card_1\",\"last4\":\"4242\",\"brand\":\"MasterCard\"}",
                StripeSourceRequestResponse.class));
    }

    @Test
    public void subscriptionScreenStates() {
        // Every collaborator is null; only state setters and getters run, so none of them is
        // reached.
        SubscriptionSettingsViewModel model = new SubscriptionSettingsViewModel(null, null, null);
        // Loading: the offer stays hidden until the answers are in.
        assertEquals(View.GONE, model.getCtaVisibility());
        assertEquals(View.VISIBLE, model.getSubInfoVisibility());
        // While loading, the plan name shows this fixed text instead of being empty.
        assertEquals("Loading...", model.getPlanName());
        assertEquals(View.GONE, model.getSupportNumberVisibility());
        // Unpaid: the offer, no plan, no card, no support number.
        model.setIsLoading(false);
        assertEquals(View.VISIBLE, model.getCtaVisibility());
        assertEquals(View.GONE, model.getSubInfoVisibility());
        assertEquals(View.GONE, model.getSupportNumberVisibility());
        // With nothing loaded, the card digits are an empty string, not null.
        assertEquals("", model.getCardLast4());
        // Subscribed, the card not (yet) loaded: plan and support number, no card digits.
        model.update(subscription(), null);
        assertEquals(View.GONE, model.getCtaVisibility());
        assertEquals("Guardian Monthly", model.getPlanName());
        // The currency comes out upper-cased with a trailing space, usd to "USD ".
        assertEquals("USD ", model.getPlanCurrency());
        assertEquals(View.VISIBLE, model.getSupportNumberVisibility());
        assertEquals("", model.getCardLast4());
        // Digits appear only once a subscription and a card are both given.
        model.update(subscription(), card());
        assertEquals("4242", model.getCardLast4());
        // A card without a subscription shows no digits.
        model.update(null, card());
        assertEquals("", model.getCardLast4());
        // Without a subscription the offer is shown again, whatever card is known.
        assertEquals(View.VISIBLE, model.getCtaVisibility());
    }

    @Test
    public void paymentSummaryStates() {
        StripePlan plan = StripePlan.from(gson.fromJson(PLAN, StripePlanRequestResponse.class));
        // Only the plan is given; the other two arguments stay null as in the test above.
        PaymentsSummaryViewModel model = new PaymentsSummaryViewModel(null, plan, null);
        // While loading, neither the Pay button nor the add-card row is shown.
        model.setLoading(true);
        assertEquals(View.GONE, model.getPayButtonVisibility());
        assertEquals(View.GONE, model.getAddSourceVisibility());
        // No card: adding one is offered; Android Pay only when it reports ready.
        model.setLoading(false);
        assertEquals(View.VISIBLE, model.getAddSourceVisibility());
        assertEquals(View.GONE, model.getPayButtonVisibility());
        // Android Pay stays hidden until setAndroidPayReady(true).
        assertEquals(View.GONE, model.getAndroidPayButtonVisibility());
        model.setAndroidPayReady(true);
        assertEquals(View.VISIBLE, model.getAndroidPayButtonVisibility());
        // A card: pay with it, disabled while the payment runs.
        model.setPaymentSource(card());
        assertEquals(View.VISIBLE, model.getPayButtonVisibility());
        assertEquals(View.GONE, model.getAndroidPayButtonVisibility());
        assertTrue(model.getPayButtonEnabled());
        // Processing keeps the button shown but disabled, so one payment cannot be sent twice from
        // this screen.
        model.setProcessingPayment(true);
        assertFalse(model.getPayButtonEnabled());
        // The name comes from the plan passed to the constructor.
        assertEquals("Guardian Monthly", model.getPlanName());
    }
}
