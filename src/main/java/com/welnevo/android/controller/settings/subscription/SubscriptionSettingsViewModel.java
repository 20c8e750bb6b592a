/*
 * Exposes subscription, plan and payment-card data to a data-bound settings layout, and passes
 * taps on to a callbacks object. The constructor and update() both take a subscription and a
 * payment source and cache the subscription's plan. update() and setIsLoading() then call
 * notifyChange() so the bound getters are read again. The getters work out visibility, plan text,
 * the formatted price, the card image and the last four digits from that state, and return
 * placeholders while the fields are null. getCcImage() casts the callbacks to a Fragment to get a
 * Context, so the callbacks passed in must be a Fragment.
 */
package com.welnevo.android.controller.settings.subscription;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.stripe.StripePlan;
import com.welnevo.android.model.domain.stripe.StripeSource;
import com.welnevo.android.model.domain.stripe.StripeSubscription;
import com.welnevo.android.viewmodel.BaseViewModel;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class SubscriptionSettingsViewModel extends BaseViewModel {

    private SubscriptionSettingsCallbacks mCallbacks;
    private StripeSubscription mSubscription;
    private StripeSource mPaymentSource;
    private StripePlan mStripePlan;
    /**
     * Starts true, so the call-to-action stays hidden until setIsLoading(false) is called, even
     * when the constructor got no subscription.
     */
    private boolean mIsLoading = true;

    public SubscriptionSettingsViewModel(SubscriptionSettingsCallbacks callbacks, StripeSubscription subscription, StripeSource paymentSource) {
        this.mCallbacks = callbacks;
        this.mSubscription = subscription;
        this.mPaymentSource = paymentSource;
        if (mSubscription != null) {
            mStripePlan = mSubscription.getPlan();
        }
    }

    public void update(StripeSubscription subscription, StripeSource paymentSource) {
        this.mSubscription = subscription;
        this.mPaymentSource = paymentSource;
        // With a null subscription the cached plan is kept, so the plan getters go on returning
        // the earlier plan's values.
        if (mSubscription != null) {
            mStripePlan = mSubscription.getPlan();
        }
        notifyChange();
    }

    public void setIsLoading(boolean loading) {
        mIsLoading = loading;
        notifyChange();
    }

    public View.OnClickListener onClickListenerUpdateCard() {
        return v -> { onClickUpdateCard(); };
    }

    public void onClickUpdateCard() {
        mCallbacks.onClickUpdateCard();
    }

    public View.OnClickListener onClickListenerSubscription() {
        return v -> { onClickSubscription(); };
    }

    public void onClickSupportNumber() {
        mCallbacks.onClickSupportNumber();
    }

    public View.OnClickListener onClickListenerSupportNumber() {
        return v -> { onClickSupportNumber(); };
    }

    public void onClickSubscription() {
        mCallbacks.onClickSubscription();
    }

    public int getCtaVisibility() {
        // The call-to-action shows only when loading is over and there is no subscription.
        // getSubInfoVisibility is its exact opposite, so one of the two is always visible.
        return ((mSubscription == null) && !mIsLoading) ? View.VISIBLE : View.GONE;
    }

    public int getSubInfoVisibility() {
        return ((mSubscription == null) && !mIsLoading) ? View.GONE : View.VISIBLE;
    }

    public String getPlanName() {
        return (mStripePlan != null) ? mStripePlan.getName() : "Loading...";
    }

    public String getPlanCurrency() {
        return (mStripePlan != null) ? mStripePlan.getCurrency().toUpperCase() + " " : "";
    }

    public String getPlanPrice() {
        // The currency instance uses the default locale for symbol placement and separators. The
        // plan's lowercase code is upper-cased with Locale.ROOT because Currency.getInstance needs
        // an ISO 4217 code. The amount is divided by 100 to turn minor units into units: with
        // currency "usd" and amount 1999 this gives 19.99, shown as "$19.99" under a US locale.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        if (mStripePlan != null) {
            format.setCurrency(Currency.getInstance(mStripePlan.getCurrency().toUpperCase(Locale.ROOT)));
        }
        return (mStripePlan != null) ? format.format(mStripePlan.getAmount() / 100.0) : "";
    }

    public Drawable getCcImage() {
        // Falls back to the Visa image when there is no subscription, source or known brand
        int imageRes = R.drawable.image_cc_visa;
        if ((mSubscription != null) && (mPaymentSource != null)) {
            switch (mPaymentSource.getBrand()) {
                case VISA:
                    imageRes = R.drawable.image_cc_visa;
                    break;
                case MASTER_CARD:
                    imageRes = R.drawable.image_cc_mc;
                    break;
                case DISCOVER:
                    imageRes = R.drawable.image_cc_discover;
                    break;
                case AM_EX:
                    imageRes = R.drawable.image_cc_ae;
                    break;
            }
        }
        // The cast throws ClassCastException if the callbacks object is not a Fragment. The
        // Context comes from that fragment, so it is null while the fragment is detached.
        Drawable image = ContextCompat.getDrawable(((Fragment) mCallbacks).getContext(), imageRes);
        return image;
    }

    public String getCardLast4() {
        return ((mSubscription != null) && (mPaymentSource != null)) ? mPaymentSource.getLast4() : "";
    }

    public int getSupportNumberVisibility() {
        return (mSubscription != null) ? View.VISIBLE : View.GONE;
    }
}
