/*
 * Collects card details, turns them into a Stripe token and registers that token with the app's
 * backend as a payment source. On each resume it fetches the Stripe API key from the backend. Once
 * that returns or fails, the view model is updated with false. The toolbar's add-card item calls
 * addCard, which needs both a card from the input widget and the fetched key, asks the Stripe SDK
 * for a token and passes its id to uploadStripeSource. Success closes the screen by going back,
 * and errors are shown in a toast.
 */
package com.welnevo.android.controller.settings.subscription.payment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.databinding.FragmentSettingsPaymentCreateBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.stripe.StripeApiRequestResponse;
import com.welnevo.android.model.web.stripesource.StripeSourceRequestResponse;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaymentsCardsCreateFragment extends LumaToolbarFragment implements PaymentsCardsCreateCallbacks {

    /**
     * Bundle key for the replace flag. It differs from the activity's intent extra key; the
     * activity passes the value across through newInstance.
     */
    private static final String ARG_REPLACE_CARD = "replace_card";

    private FragmentSettingsPaymentCreateBinding mBinding;
    private PaymentsCardsCreateViewModel mViewModel;
    private Subscription mSourceSubscription;

    private boolean mReplaceCard = false;
    /**
     * Null until onStripeInfoLoaded sets it, and addCard does nothing while it is null.
     */
    private String mStripeApiToken = null;

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected WebManager mWebManager;


    public static PaymentsCardsCreateFragment newInstance(boolean replaceExistingCard) {
        PaymentsCardsCreateFragment fragment = new PaymentsCardsCreateFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_REPLACE_CARD, replaceExistingCard);
        fragment.setArguments(args);
        // The field is also set directly, but onCreate reads the value again from the arguments,
        // which survive recreation when a plain field would not.
        fragment.setReplaceCard(replaceExistingCard);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);
        if (getArguments() != null) {
            // Keeps the current field value if the key is missing.
            mReplaceCard = getArguments().getBoolean(ARG_REPLACE_CARD, mReplaceCard);
        }

        // The view model starts with true as its third argument, and both Stripe-info handlers
        // later pass false.
        mViewModel = new PaymentsCardsCreateViewModel(this, mReplaceCard, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentSettingsPaymentCreateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment_create, container, false);
        mBinding.setViewModel(mViewModel);
        // mBinding is assigned before handing off to the base class; getRootView and
        // getToolbarView read mBinding and would throw if called before it is set.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the key is fetched again each time the screen comes back. This
        // subscription is not stored, so onDestroy does not cancel it.
        getStripeInfo();
    }

    @Override
    public void onDestroy() {
        if (mSourceSubscription != null) {
            // Cancels an upload still in flight so its handlers don't run after destruction, when
            // getActivity() can be null.
            mSourceSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_payments_create, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.add_card_item:
                // The event is consumed here, and other items, such as the up button, go to the
                // base class.
                addCard();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public void setReplaceCard(boolean replaceCard) {
        mReplaceCard = replaceCard;
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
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
        // When replacing, the title uses the replace-card string, and otherwise the add-card one.
        return mReplaceCard ? getString(R.string.payments_replace_card) : getString(R.string.payments_add_card);
    }

    @Override
    protected Toolbar getToolbarView() {
        return mBinding.toolbar;
    }


    // Tokenizes the entered card with Stripe, then registers the token as a payment source
    private void addCard() {
        Card card = mBinding.cardInputWidget.getCard();
        // Returns silently, with no message, when the widget gives no card or the key has not
        // arrived yet.
        if ((card == null) || (mStripeApiToken == null)) {
            return;
        }
        // The ZIP code comes from a separate field and must be set on the card before tokenizing.
        card.setAddressZip(mBinding.zipCodeEditText.getText().toString());
        Stripe stripe = new Stripe(getContext(), mStripeApiToken);
        // The card details go to Stripe, and only the token id it returns is sent on to the
        // backend.
        stripe.createToken(card, new TokenCallback() {
            @Override
            public void onSuccess(Token token) {
                uploadStripeSource(token.getId());
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    private void getStripeInfo() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) lets the
        // handlers touch the view model and UI.
        mWebManager.getStripeInfo(token, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result) -> onStripeInfoLoaded((StripeApiRequestResponse) result),
                        (error) -> onStripeInfoLoadError((Throwable) error));
    }

    final void onStripeInfoLoaded(StripeApiRequestResponse stripeResponse) {
        mStripeApiToken = stripeResponse.getStripe().getKey();
        // Both handlers end loading the same way. After an error the key stays null, so addCard
        // remains a no-op.
        mViewModel.update(mReplaceCard, false);
    }

    final void onStripeInfoLoadError(Throwable e) {
        Log.e(getClass().getName(), "Error getting Stripe API key: " + e.getLocalizedMessage());
        mViewModel.update(mReplaceCard, false);
    }

    private void uploadStripeSource(String id) {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // Stored so onDestroy can unsubscribe. A second upload replaces the reference, so only the
        // latest one is cancelled there.
        mSourceSubscription = mWebManager.addStripeSource(token, email, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result) -> onSourceCreated((StripeSourceRequestResponse) result),
                        (error) -> onSourceCreatedError((Throwable) error));
    }

    final void onSourceCreated(StripeSourceRequestResponse stripeResponse) {
        // Going back returns to the previous screen, since this fragment is the activity's only
        // content.
        getActivity().onBackPressed();
    }

    final void onSourceCreatedError(Throwable e) {
        // Logged and shown to the user. The screen stays open.
        Log.e(getClass().getName(), "Error adding source: " + e.getLocalizedMessage());
        Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }

}
