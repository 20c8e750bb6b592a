package com.welnevo.android.controller.settings.subscription.payment;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * View state for the add/replace card screen: the loading text shows while the Stripe key loads,
 * then the card input, with the replace-card note in replace mode.
 */
public class PaymentsCardsCreateViewModel extends BaseViewModel {
    private PaymentsCardsCreateCallbacks mCallbacks;
    private boolean mReplaceCard;
    private boolean mLoading;

    public PaymentsCardsCreateViewModel(PaymentsCardsCreateCallbacks callbacks, boolean replaceCard, boolean loading) {
        mCallbacks = callbacks;
        mReplaceCard = replaceCard;
        mLoading = loading;
    }

    public void update(boolean replaceCard, boolean loading) {
        mReplaceCard = replaceCard;
        mLoading = loading;
        notifyChange();
    }

    public int getLoadingVisibility() {
        return mLoading ? View.VISIBLE : View.GONE;
    }

    public int getReplaceCardVisibility() {
        return !mLoading && mReplaceCard ? View.VISIBLE : View.GONE;
    }

    public int getCardInputVisibility() {
        return !mLoading ? View.VISIBLE : View.GONE;
    }
}
