/*
 * Supplies a payment summary screen with bindable text, visibility and click listeners for a
 * selected plan and an optional saved card. Setters store state and call notifyChange so bound
 * getters are re-read. The getters derive everything from the fields on demand. Clicks go back
 * through PaymentsSummaryCallbacks, which must also be a Fragment because getCcImage casts it to
 * one to obtain a Context.
 */
package com.welnevo.android.controller.settings.subscription.payment;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.stripe.StripePlan;
import com.welnevo.android.model.domain.stripe.StripeSource;
import com.welnevo.android.viewmodel.BaseViewModel;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class PaymentsSummaryViewModel extends BaseViewModel {
    private PaymentsSummaryCallbacks mCallbacks;
    private Account mAccount;
    private StripeSource mPaymentSource;
    private StripePlan mSelectedPlan;
    private boolean mIsLoading;
    private boolean mIsAndroidPayReady;
    private boolean mProcessingPayment;

    /**
     * The payment source and the Android Pay flag start unset, so until setters run the screen
     * shows the add-source state.
     */
    public PaymentsSummaryViewModel(Account account, StripePlan selectedPlan, PaymentsSummaryCallbacks callbacks){
        mAccount       = account;
        mSelectedPlan  = selectedPlan;
        mCallbacks     = callbacks;
        mProcessingPayment = false;
    }

    /**
     * Each setter calls notifyChange so data binding re-evaluates every getter, including the
     * visibility ones that combine several fields.
     */
    public void setPaymentSource(StripeSource source){
        mPaymentSource = source;
        notifyChange();
    }

    public void setAndroidPayReady(boolean isAndroidPayReady){
        mIsAndroidPayReady = isAndroidPayReady;
        notifyChange();
    }

    public void setLoading(boolean isLoading){
        mIsLoading = isLoading;
        notifyChange();
    }

    public void setProcessingPayment(boolean processingPayment){
        mProcessingPayment = processingPayment;
        notifyChange();
    }

    public String getPlanName(){
        return mSelectedPlan != null ? mSelectedPlan.getName() : "";
    }

    /**
     * Adds a trailing space so the code can sit directly before another value, for example "usd"
     * gives "USD ". With no plan it returns an empty string.
     */
    public String getPlanCurrancy(){
        return mSelectedPlan != null ? mSelectedPlan.getCurrency().toUpperCase() + " " : "";
    }
    /**
     * The formatter uses the default locale's pattern with the plan's currency. For example, an
     * amount of 1999 gives 19.99, which is shown as $19.99 under a US locale.
     */
    public String getPlanPrice(){
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        // The amount is divided by 100 and formatted in the plan's currency.
        if (mSelectedPlan != null) {
            // Currency.getInstance requires an upper-case ISO 4217 code. Locale.ROOT keeps the
            // casing independent of the device language.
            formatter.setCurrency(Currency.getInstance(mSelectedPlan.getCurrency().toUpperCase(Locale.ROOT)));
        }
        return mSelectedPlan != null ? formatter.format(mSelectedPlan.getAmount()/100.0) : "";
    }

    /**
     * This and getAddSourceVisibility are complementary. When not loading, exactly one of them is
     * visible. While loading, both are gone.
     */
    public int getStripeSourceVisibility(){
        return !mIsLoading && mPaymentSource != null ? View.VISIBLE : View.GONE;
    }

    public int getAddSourceVisibility(){
        return !mIsLoading && mPaymentSource == null ? View.VISIBLE : View.GONE;
    }

    public String getStripeSourceNumber(){
        return mPaymentSource != null ? mPaymentSource.getBrand().name() + " **** " + mPaymentSource.getLast4() : "";
    }

    /**
     * Visa is the fallback both when there is no source and for any brand without its own case.
     */
    public Drawable getCcImage(){
        int resourceId = R.drawable.image_cc_visa;

        if (mPaymentSource != null) {
            switch (mPaymentSource.getBrand()) {
                case VISA:
                default:
                    resourceId = R.drawable.image_cc_visa;
                    break;
                case MASTER_CARD:
                    resourceId = R.drawable.image_cc_mc;
                    break;
                case DISCOVER:
                    resourceId = R.drawable.image_cc_discover;
                    break;
                case AM_EX:
                    resourceId = R.drawable.image_cc_ae;
                    break;
            }
        }

        // Throws ClassCastException if the callbacks object is not a Fragment. It also needs that
        // fragment to be attached so getContext is non-null.
        return ContextCompat.getDrawable(((Fragment)mCallbacks).getContext(), resourceId);
    }

    public String getStripeSourceName(){
        return mAccount != null ? mAccount.getName() : "";
    }

    /**
     * Android Pay is offered only as an alternative to adding a card: no saved source, not
     * loading, and the readiness flag set.
     */
    public int getAndroidPayButtonVisibility(){
        return !mIsLoading && mPaymentSource == null && mIsAndroidPayReady ? View.VISIBLE : View.GONE;
    }

    public int getPayButtonVisibility(){
        return !mIsLoading && mPaymentSource != null ? View.VISIBLE : View.GONE;
    }

    /**
     * Disabling the button while processing blocks a second onPayClicked during an in-flight
     * payment.
     */
    public boolean getPayButtonEnabled(){
        return !mProcessingPayment;
    }

    /**
     * Both listener factories delegate to the public click methods, so tests can call those
     * directly.
     */
    public View.OnClickListener onClickListenerPaymentSource(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPaymentSource();
            }
        };
    }

    public void onClickPaymentSource(){
        mCallbacks.onPaymentMethodClicked();
    }

    public View.OnClickListener onClickListenerPay(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPay();
            }
        };
    }

    public void onClickPay(){
        mCallbacks.onPayClicked();
    }
}
