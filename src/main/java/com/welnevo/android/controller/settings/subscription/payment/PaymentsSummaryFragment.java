/*
 * Shows the plan passed in its arguments together with the account and the saved payment source,
 * and subscribes the account to that plan. onCreate injects the managers and builds the view
 * model, and onCreateView binds it. Every onResume fetches the payment source, and the result or
 * the error sets mPaymentSource and the view model. The view model's clicks come back through
 * PaymentsSummaryCallbacks. Pay sends the subscription request; on success it opens the
 * confirmation and finishes the activity, and on failure it shows a toast. Both requests time out
 * after five seconds and deliver on the main thread.
 */
package com.welnevo.android.controller.settings.subscription.payment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.settings.subscription.confirmation.SubscriptionSettingsConfirmationActivity;
import com.welnevo.android.databinding.FragmentSettingsPaymentSummaryBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.stripe.StripePlan;
import com.welnevo.android.model.domain.stripe.StripeSource;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.stripesource.StripeSourceRequestResponse;
import com.welnevo.android.model.web.stripesubscription.StripeSubscriptionRequestResponse;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows the selected plan with the saved payment source, and subscribes to the plan with it.
 * Android Pay is not offered.
 */
public class PaymentsSummaryFragment extends LumaToolbarFragment implements PaymentsSummaryCallbacks {

    /**
     * Bundle key shared by newInstance, which writes the plan, and onCreate, which reads it back.
     */
    private static final String ARG_SELECTED_PLAN = "ARG_SELECTED_PLAN";

    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;

    /**
     * Assigned in onCreateView; getRootView and getToolbarView dereference it, so they only work
     * after that point.
     */
    private FragmentSettingsPaymentSummaryBinding mBinding;
    private PaymentsSummaryViewModel mViewModel;

    private StripePlan mSelectedPlan;
    /**
     * Null until a load succeeds, and null again after a failed load; onPaymentMethodClicked sends
     * only whether it is null.
     */
    private StripeSource mPaymentSource;

    /**
     * The fragment must be created here, because onCreate reads its plan from the arguments and
     * getArguments() is null on a fragment built without them.
     */
    public static PaymentsSummaryFragment newInstance(StripePlan selectedPlan) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SELECTED_PLAN, selectedPlan);
        PaymentsSummaryFragment fragment = new PaymentsSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the next lines read mDataManager.
        component().inject(this);

        mSelectedPlan = getArguments().getParcelable(ARG_SELECTED_PLAN);
        mViewModel = new PaymentsSummaryViewModel(mDataManager.getAccount(), mSelectedPlan, this);
        mViewModel.setAndroidPayReady(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is set before super.onCreateView runs, so getRootView and getToolbarView do not
        // see null if the base class calls them there.
        mBinding = (FragmentSettingsPaymentSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment_summary, container, false);
        mBinding.setViewModel(mViewModel);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reloads the payment source on every resume, so a card added on the card screen shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPaymentSource();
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
    public void onPaymentMethodClicked() {
        // The card screen is told only whether a source already exists, not which one.
        boolean hasPaymentSource = mPaymentSource != null;
        startActivity(PaymentsCardsCreateActivity.newIntent(getActivity(), hasPaymentSource));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onPayClicked() {
        // The analytics event is sent before the request, so it counts every tap, including those
        // whose payment then fails.
        mAnalyticsManager.sendEventSubscriptionStartFreeTrialSelected();
        // Set before the request; both onPaymentSuccess and onPaymentError clear it.
        mViewModel.setProcessingPayment(true);

        // The request is subscribed on the io scheduler. A timeout after 5 s arrives as an error
        // in onPaymentError. If the view is destroyed first, the stream is cut and neither
        // callback runs.
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // No token: the subscription is charged to the saved payment source.
        mWebManager.addStripeSubscription(token, email, mSelectedPlan.getId(), null)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(this.<StripeSubscriptionRequestResponse>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onPaymentSuccess, this::onPaymentError);
    }

    private void loadPaymentSource() {
        // Loading stays on until onPaymentSourceLoaded or onPaymentSourceLoadError clears it.
        mViewModel.setLoading(true);

        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // This load is bound until PAUSE, so a request still pending when the screen pauses is
        // dropped; the next onResume starts a fresh one. A timeout after 5 s goes to the error
        // handler and is treated like having no source.
        mWebManager.getStripeSource(token, email)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(this.<StripeSourceRequestResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onPaymentSourceLoaded, this::onPaymentSourceLoadError);
    }

    final void onPaymentSourceLoaded(StripeSourceRequestResponse response) {
        mPaymentSource = StripeSource.from(response);
        mViewModel.setPaymentSource(mPaymentSource);
        mViewModel.setLoading(false);
    }

    /**
     * No saved source (or the request failed): the screen offers adding a card.
     */
    final void onPaymentSourceLoadError(Throwable throwable) {
        mPaymentSource = null;
        mViewModel.setPaymentSource(null);
        mViewModel.setLoading(false);
    }

    final void onPaymentSuccess(StripeSubscriptionRequestResponse response) {
        mViewModel.setProcessingPayment(false);
        // The result can arrive after the fragment has left its activity; in that case only the
        // processing flag is cleared.
        if (getActivity() != null) {
            startActivity(SubscriptionSettingsConfirmationActivity.newIntent(getActivity()));
            getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
            // The confirmation's OK returns to the subscription settings, not to this summary.
            getActivity().finish();
        }
    }

    final void onPaymentError(Throwable throwable) {
        mViewModel.setProcessingPayment(false);
        if (getActivity() != null) {
            // The message is chosen by connectivity at the time of the failure: with a network the
            // request-failure text is shown, without one the connection-failure text, and a
            // timeout falls into either case.
            String message = WifiUtils.isNetworkConnected(getActivity().getApplication()) ?
                    getString(R.string.error_request_failure_message) : getString(R.string.error_connection_failure_message);
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }
}
