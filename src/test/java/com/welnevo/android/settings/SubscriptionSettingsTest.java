/*
 * Drives the subscription screens end to end, with the server's billing answers supplied by a
 * CardOnFile installed through server.setBilling before the screen opens. A test opens the
 * subscription screen directly or from Home's drawer, then waits for the fragment's mPlan or for
 * an expected text. It then taps by shown text and moves on with follow, which checks the started
 * class and pauses the screen left behind. Outcomes are checked on screen, in started intents and
 * toasts, and in the subscription the server stored, read back with read.
 */
package com.welnevo.android.settings;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.stripe.android.view.CardInputWidget;
import com.welnevo.android.R;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsActivity;
import com.welnevo.android.controller.settings.subscription.confirmation.SubscriptionSettingsConfirmationActivity;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsCardsCreateActivity;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsSummaryActivity;
import com.welnevo.android.model.domain.stripe.StripePlan;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.CloudStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The subscription screen, the card screen, subscribing and its confirmation. */
public class SubscriptionSettingsTest extends SettingsScreens {

    /** A billing side with a card on file; it subscribes only when told to charge. */
    private static final class CardOnFile implements CloudStandIn.Billing {
        /**
         * When false, subscribe stores nothing and returns null;
         * refusedChargeShowsTheErrorAndStays expects that null answer to end in the generic
         * request-failure toast.
         */
        final boolean charges;
        /**
         * Replaced by subscribe and read by subscription; volatile makes a write visible to a
         * later read made on another thread.
         */
        volatile JsonObject subscription;

        /**
         * subscribed seeds a Guardian Monthly subscription, as the paid-screen test needs;
         * otherwise the field stays null, which means no subscription.
         */
        CardOnFile(boolean charges, boolean subscribed) {
            this.charges = charges;
            if (subscribed) {
                subscription = subscription("guardian-monthly", "Guardian Monthly");
            }
        }

        /**
         * The email is ignored: every caller sees the same current value, null when unsubscribed.
         */
        @Override public JsonObject subscription(String email) {
            return subscription;
        }

        /**
         * Only the plan's id and name are copied from the request; the token is ignored, and
         * currency, amount and interval come from the fixed values below.
         */
        @Override public JsonObject subscribe(String email, JsonObject plan, String token) {
            if (charges) {
                subscription = subscription(plan.get("id").getAsString(), plan.get("name").getAsString());
            }
            return charges ? subscription : null;
        }

        /**
         * Every token yields the same Visa card with last4 4242, which the summary shows as "VISA
         * **** 4242".
         */
        @Override public JsonObject addSource(String email, String token) {
            JsonObject card = new JsonObject();
            card.addProperty("id", "card_1");
            card.addProperty("last4", "4242");
            card.addProperty("exp_year", 2030);
            card.addProperty("exp_month", 12);
            card.addProperty("brand", "Visa");
            return card;
        }

        /**
         * Builds the shape the app parses: {"id":"sub_1","plan":{...}}, with usd, 999 and month
         * fixed for every plan.
         */
        private static JsonObject subscription(String planId, String name) {
            JsonObject plan = new JsonObject();
            plan.addProperty("id", planId);
            plan.addProperty("name", name);
            plan.addProperty("currency", "usd");
            plan.addProperty("amount", 999);
            plan.addProperty("interval", "month");
            JsonObject s = new JsonObject();
            s.addProperty("id", "sub_1");
            s.add("plan", plan);
            return s;
        }
    }

    /**
     * launchToHome runs for its setup only; its intent is discarded and the subscription screen is
     * started directly, without Home.
     */
    private SubscriptionSettingsActivity openSubscription() throws Exception {
        launchToHome();
        return start(SubscriptionSettingsActivity.class, SubscriptionSettingsActivity.newIntent(app));
    }

    @Test
    public void unpaidOffersTheDefaultPlansFreeTrial() throws Exception {
        SubscriptionSettingsActivity subscription = openSubscription();
        // mPlan is the plan the Subscribe tap later passes on as ARG_SELECTED_PLAN, so tapping
        // before it loads would test nothing.
        waitFor(() -> field(fragment(subscription), "mPlan") != null);
        // The offer-seen flag is expected set here although home(), which sets it, was never
        // called.
        assertTrue(prefs().getBoolean("PREF_CTA_EVER_SEEN", false));
        List<String> shown = texts(subscription);
        assertTrue(shown.toString(), shown.contains("Subscribe"));
        assertFalse(shown.toString(), shown.contains("Call support"));
        TextView terms = field(field(fragment(subscription), "mBinding"), "termsTextView");
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        // Clicking the first clickable span of the terms text starts a view intent carrying the
        // terms page address.
        assertEquals("https://company.example/terms-service/", nextStarted(subscription).getDataString());
        tap(subscription, "Subscribe");
        // nextStarted only reads the intent; the summary is then started by hand, so the
        // subscription screen is not paused here.
        Intent summary = nextStarted(subscription);
        assertEquals(PaymentsSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("guardian-monthly", ((StripePlan) summary.getParcelableExtra("ARG_SELECTED_PLAN")).getId());
        PaymentsSummaryActivity pay = start(PaymentsSummaryActivity.class, summary);
        // With the server's default billing there is no card, so the summary offers adding one and
        // shows no Pay button.
        waitFor(() -> texts(pay).contains("Add payment method"));
        assertFalse(texts(pay).contains("Pay"));
        assertTrue(texts(pay).contains("Guardian Monthly"));
    }

    @Test
    public void paidShowsPlanCardAndSupportCall() throws Exception {
        // Already subscribed; this test never pays, so the false charges flag is never reached.
        server.setBilling(new CardOnFile(false, true));
        HomeActivity home = home();
        drawer(home, "subscriptionItem");
        SubscriptionSettingsActivity subscription = follow(home, SubscriptionSettingsActivity.class);
        // The card's digits arrive after the plan, so waiting on "4242" ensures both answers are
        // shown.
        waitFor(() -> texts(subscription).contains("4242"));
        assertTrue(texts(subscription).contains("Guardian Monthly"));
        assertFalse(texts(subscription).contains("Subscribe"));
        tap(subscription, "Call support");
        Intent dial = nextStarted(subscription);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + app.getString(R.string.subscription_support_number), dial.getDataString());
        tap(subscription, "Update card");
        Intent card = nextStarted(subscription);
        assertEquals(PaymentsCardsCreateActivity.class.getName(), card.getComponent().getClassName());
        // ARG_CARD_MODE true marks the card screen as opened to update the card on file.
        assertTrue(card.getBooleanExtra("ARG_CARD_MODE", false));
    }

    @Test
    public void subscribingWithTheCardOnFileLeadsToTheConfirmation() throws Exception {
        // Charging billing with no subscription yet, so Subscribe is offered and a payment will
        // store one.
        CardOnFile billing = new CardOnFile(true, false);
        server.setBilling(billing);
        SubscriptionSettingsActivity subscription = openSubscription();
        waitFor(() -> field(fragment(subscription), "mPlan") != null);
        tap(subscription, "Subscribe");
        PaymentsSummaryActivity pay = follow(subscription, PaymentsSummaryActivity.class);
        waitFor(() -> texts(pay).contains("Pay"));
        assertTrue(texts(pay).contains("VISA **** 4242"));
        tap(pay, "Pay");
        // follow fails the test unless the confirmation was started, and pauses the summary as the
        // system would.
        SubscriptionSettingsConfirmationActivity done = follow(pay, SubscriptionSettingsConfirmationActivity.class);
        assertTrue(pay.isFinishing());
        // The stored subscription must carry the plan taken from the subscription screen,
        // guardian-monthly.
        assertEquals("guardian-monthly", new JsonParser().parse(read("admins/me/stripe_subscription"))
                .getAsJsonObject().getAsJsonObject("plan").get("id").getAsString());
        click(field(fragment(done), "mBinding"), "okButton");
        assertTrue(done.isFinishing());
    }

    @Test
    public void refusedChargeShowsTheErrorAndStays() throws Exception {
        // Neither subscribed nor charging: subscribe answers null.
        server.setBilling(new CardOnFile(false, false));
        SubscriptionSettingsActivity subscription = openSubscription();
        waitFor(() -> field(fragment(subscription), "mPlan") != null);
        tap(subscription, "Subscribe");
        PaymentsSummaryActivity pay = follow(subscription, PaymentsSummaryActivity.class);
        waitFor(() -> texts(pay).contains("Pay"));
        tap(pay, "Pay");
        // Waits for any toast first, then requires it to be the request-failure message.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.error_request_failure_message), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // Nothing new was started: the user stays on the summary.
        assertNull(shadowOf(pay).getNextStartedActivity());
        // The server's answer for the subscription holds its "no subscription" text, since the
        // refused charge stored nothing.
        assertTrue(read("admins/me/stripe_subscription").contains("no subscription"));
    }

    /** Adding a card goes to Stripe's own servers, which this machine can't reach: the screen shows Stripe's error. */
    @Test
    public void addingACardReachesStripeAndShowsItsError() throws Exception {
        SubscriptionSettingsActivity subscription = openSubscription();
        tap(subscription, "Update card");
        PaymentsCardsCreateActivity create = follow(subscription, PaymentsCardsCreateActivity.class);
        // The publishable key is loaded before the widget can submit; the test expects the test
        // key.
        waitFor(() -> field(fragment(create), "mStripeApiToken") != null);
        assertEquals("pk_test_placeholder", field(fragment(create), "mStripeApiToken"));
        assertEquals(app.getString(R.string.payments_add_card), create.getTitle().toString());
        CardInputWidget input = create.findViewById(R.id.card_input_widget);
        assertTrue(input.isShown());
        input.setCardNumber("4242424242424242");
        input.setExpiryDate(12, 2030);
        input.setCvcCode("123");
        // The menu item submits the card; its failure appears as a toast while the screen stays
        // open.
        shadowOf(create).clickMenuItem(R.id.add_card_item);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(create.isFinishing());
    }
}
