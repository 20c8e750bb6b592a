/*
 * Shows the user's subscription settings, refetching on each resume off the main thread and
 * feeding results to a view model; pausing cancels whatever request is in flight. The chain asks
 * for the subscription first. On success it fetches the payment source and shows both; on failure
 * it fetches the default plan info and then the plan that the subscribe tap needs. mSubscription
 * and mPaymentSource are the fields the companion Icepick class saves and restores, while mPlan
 * and mPlanId live only in memory. Taps arrive through SubscriptionSettingsCallbacks and open card
 * entry, the plan summary or the dialer.
 */
package com.welnevo.android.controller.settings.subscription;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsCardsCreateActivity;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsSummaryActivity;
import com.welnevo.android.databinding.FragmentSettingsSubscriptionBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.stripe.StripePlan;
import com.welnevo.android.model.domain.stripe.StripeSource;
import com.welnevo.android.model.domain.stripe.StripeSubscription;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.stripe.StripeApiRequestResponse;
import com.welnevo.android.model.web.stripeplan.StripePlanRequestResponse;
import com.welnevo.android.model.web.stripesource.StripeSourceRequestResponse;
import com.welnevo.android.model.web.stripesubscription.StripeSubscriptionRequestResponse;
import com.welnevo.android.util.BrowserUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubscriptionSettingsFragment extends LumaToolbarFragment implements SubscriptionSettingsCallbacks {

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected WebManager mWebManager;

    /**
     * Created in onCreate and bound in onCreateView. The load callbacks toggle its loading flag
     * and hand it the subscription and source.
     */
    private SubscriptionSettingsViewModel mViewModel;
    /**
     * Assigned in onCreateView. getRootView and getToolbarView dereference it, so they must not
     * run before then.
     */
    private FragmentSettingsSubscriptionBinding mBinding;

    /**
     * Set only on the no-subscription path, once the plan request succeeds. onClickSubscription
     * does nothing while it is null.
     */
    private StripePlan mPlan;
    /**
     * Comes from the default-plan info. loadPlan sends it, so it must be set before that call.
     */
    private String mPlanId;

    /**
     * Protected rather than private so SubscriptionSettingsFragment$$Icepick, in the same package,
     * can read and assign these fields directly.
     */
    protected StripeSubscription mSubscription;
    protected StripeSource mPaymentSource;

    public static SubscriptionSettingsFragment newInstance() {
        return new SubscriptionSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: it fills mAnalyticsManager, used two lines down, and the
        // managers that onResume relies on.
        component().inject(this);

        // Starts with no subscription or source (the two nulls), which arrive later through
        // update. The fragment passes itself, the object implementing
        // SubscriptionSettingsCallbacks.
        mViewModel = new SubscriptionSettingsViewModel(this, null, null);
        mAnalyticsManager.sendEventSubscriptionSettings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentSettingsSubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_subscription, container, false);
        mBinding.setViewModel(mViewModel);

        // SPANNABLE keeps the ClickableSpan on the text. LinkMovementMethod is what routes taps on
        // the TextView to that span; without it the terms text would not react.
        mBinding.termsTextView.setText(buildTermsText(), TextView.BufferType.SPANNABLE);
        mBinding.termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The binding is assigned before this call because getRootView, overridden here to return
        // the binding root, reads it.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // The whole load runs on every resume because each request is bound to PAUSE and is
        // dropped whenever the fragment pauses.
        super.onResume();

        // Set Subscription CTA ever seen to be true.
        mPreferencesManager.setSubscriptionCTAEverSeen(true);

        // Get all required data.
        refresh();
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override
    protected Toolbar getToolbarView() {
        return mBinding.toolbar;
    }

    @Override
    protected boolean hasUpButton() {
        return true;
    }

    @Override
    protected boolean hasToolbarTitle() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.subscription_title);
    }

    @Override
    public void onClickUpdateCard() {
        // False when the source request failed or has not finished, since mPaymentSource is null
        // then. The card screen is told which case applies.
        boolean hasPaymentSource = mPaymentSource != null;
        Intent intent = PaymentsCardsCreateActivity.newIntent(getActivity(), hasPaymentSource);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickSubscription() {
        // mPlan is non-null only after the no-subscription path has loaded a plan. With an
        // existing subscription, or after a failed plan load, the tap does nothing.
        if (mPlan != null) {
            Intent intent = PaymentsSummaryActivity.newIntent(getActivity());
            // The receiving activity must read the plan with this same key.
            intent.putExtra("ARG_SELECTED_PLAN", mPlan);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);

            mAnalyticsManager.sendEventSubscriptionCTAFreeTrial();
        }
    }

    @Override
    public void onClickSupportNumber() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the dialer with the number and the user still places the call,
        // so no call permission is needed.
        intent.setData(Uri.parse("tel:" + getActivity().getString(R.string.subscription_support_number)));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No dialer on this device, such as a tablet without telephony.
        }
    }

    //region Update Card CTA Logic

    private void refresh() {

        // Show the loading indicator.
        mViewModel.setIsLoading(true);

        // Load the stripe subscription.
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // A reply slower than 5 seconds becomes an error, so a slow subscription request falls
        // through to the plan path. subscribeOn runs the request on the io scheduler, observeOn
        // delivers results on the main thread where the view model may be touched, and
        // bindUntilEvent(PAUSE) unsubscribes on pause.
        mWebManager
                .getStripeSubscription(token, email)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(this.<StripeSubscriptionRequestResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(StripeSubscriptionRequestResponse -> onSubscriptionLoaded(StripeSubscriptionRequestResponse),
                        throwable -> onSubscriptionLoadError(throwable));
    }

    final void onSubscriptionLoaded(StripeSubscriptionRequestResponse stripeSubscriptionRequestResponse) {
        // Stored before the source request starts, so that both source callbacks can show it
        // together with the source.
        mSubscription = StripeSubscription.from(stripeSubscriptionRequestResponse);

        // Now load the payment source.
        loadPaymentSource();
    }

    /**
     * Timeouts land here too: after 5 seconds with no reply the screen moves to the plan path, and
     * mSubscription keeps whatever value it had.
     */
    final void onSubscriptionLoadError(Throwable throwable) {
        // No subscription; load the default plan instead.
        getStripeInfo();
    }

    /**
     * Reached only after a subscription has loaded. It follows the same thread, timeout and pause
     * rules as refresh.
     */
    private void loadPaymentSource() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        mWebManager
                .getStripeSource(token, email)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(this.<StripeSourceRequestResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(StripeSourceRequestResponse -> onStripeSourceLoaded(StripeSourceRequestResponse),
                        throwable -> onStripeSourceLoadError(throwable));

    }

    final void onStripeSourceLoaded(StripeSourceRequestResponse stripeSourceRequestResponse) {
        // Turn off the loading indicator.
        mViewModel.setIsLoading(false);

        mPaymentSource = StripeSource.from(stripeSourceRequestResponse);

        // Show the subscription and the payment source.
        mViewModel.update(mSubscription, mPaymentSource);
    }

    /**
     * The subscription is shown without a payment source.
     */
    final void onStripeSourceLoadError(Throwable throwable) {
        // Turn off the loading indicator.
        mViewModel.setIsLoading(false);

        // Cleared so that an earlier source does not linger. onClickUpdateCard then reports that
        // no source exists.
        mPaymentSource = null;
        mViewModel.update(mSubscription, mPaymentSource);
    }

    private void getStripeInfo() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // This request has no timeout call, so it ends only with a reply, an error or a pause.
        mWebManager
                .getStripeInfo(token, email)
                .compose(this.<StripeApiRequestResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(StripeApiRequestResponse -> onStripeInfoLoaded(StripeApiRequestResponse),
                        throwable -> onStripeInfoLoadError(throwable));
    }

    final void onStripeInfoLoaded(StripeApiRequestResponse stripeApiRequestResponse) {
        // Save the plan id in memory.
        mPlanId = stripeApiRequestResponse.getDefaultPlans().welneVoGuardianMonthlyPlan();

        // The loading indicator stays on until loadPlan's result arrives.
        loadPlan();
    }

    final void onStripeInfoLoadError(Throwable throwable) {
        // Logged, and loading ends. mPlanId stays unset and no plan is requested, so
        // onClickSubscription keeps doing nothing.
        Log.e(this.getClass().getName(), "Error getting Stripe Default Plan: " + throwable.getLocalizedMessage());

        // Turn off the loading indicator.
        mViewModel.setIsLoading(false);
    }

    private void loadPlan() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        mWebManager
                .getStripePlan(token, email, mPlanId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(this.<StripePlanRequestResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(StripePlanRequestResponse -> onPlanLoaded(StripePlanRequestResponse),
                        throwable -> onPlanLoadError(throwable));
    }

    final void onPlanLoaded(StripePlanRequestResponse stripePlanRequestResponse) {
        // Turn off the loading indicator.
        mViewModel.setIsLoading(false);

        // Only mPlan is set and the view model is not updated, so the plan takes effect only
        // through onClickSubscription.
        mPlan = StripePlan.from(stripePlanRequestResponse);
    }

    /**
     * mPlan stays null, so the subscribe tap does nothing.
     */
    final void onPlanLoadError(Throwable throwable) {
        // Turn off the loading indicator.
        mViewModel.setIsLoading(false);
    }

    //endregion

    //region Terms Logic

    private SpannableStringBuilder buildTermsText() {
        String subheading = getString(R.string.cta_terms_subheading);
        String termsOfService = getString(R.string.cta_terms_subheading_terms_of_service);

        SpannableStringBuilder str = new SpannableStringBuilder(subheading);
        str.append(termsOfService);

        // The span covers the tail that termsOfService added. With a 20-character subheading and
        // 16-character link text the total is 36, so the span runs from 20 to 36 and only the link
        // words respond to taps.
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showTermsOfServiceWebsite();
            }
        }, str.length() - termsOfService.length(), str.length(), 0);

        return str;
    }

    private void showTermsOfServiceWebsite() {
        // Opens the terms page through BrowserUtils, using the hosting activity.
        BrowserUtils.openUrl(getActivity(), "https://company.example/terms-service/");
    }

    //endregion
}
