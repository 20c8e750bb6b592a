/*
 * Lets the user pick a content filtering level and writes it to the account on the server.
 * onCreate takes the policy id from saved state or the cached account, maps it to a ContentLevel
 * and builds the view model. The view model reports seek bar changes back through setContentLevel,
 * which turns the level into a policy id. onResume pushes the stored id into the view model, and
 * onPause sends the account with that id through WebManager, caching the server's reply on
 * success.
 */
package com.welnevo.android.controller.home.filtering;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.databinding.FragmentFilteringBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.ContentLevel;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.account.AccountRequestResponse;
import com.welnevo.android.util.ResourceUtils;
import com.welnevo.android.util.UuidUtils;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FilteringFragment extends LumaFragment implements FilteringCallbacks {

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    /**
     * The only selection state; it is persisted across recreation and is null when no account was
     * cached.
     */
    @State protected String mPolicyId;

    private FilteringViewModel mViewModel;

    private FragmentFilteringBinding mBinding;

    public static FilteringFragment newInstance() {
        return new FilteringFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mDataManager is used below, or those fields are still null.
        component().inject(this);

        // On recreation the account is not consulted, so a selection made before recreation keeps
        // its restored value.
        if (savedInstanceState == null) {
            Account account = mDataManager.getAccount();
            mPolicyId = account != null ? String.valueOf(account.getPolicyId()) : null;
        }
        // mPolicyId may be null here; the view model's getters then fall back to the first level.
        ContentLevel level = ContentLevel.from(mPolicyId, mDataManager.getPolicies());
        mViewModel = new FilteringViewModel(this, level);

        // mAnalyticsManager is inherited and filled by the same injection call.
        mAnalyticsManager.sendEventGeneralFilter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filtering, container, false);
        // The view model must be bound before setupUI touches mBinding.seekBar.
        mBinding.setViewModel(mViewModel);
        setupUI();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume re-derives the level from mPolicyId, which also runs the view
        // model's callback back into setContentLevel.
        updateUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The account is sent on every pause, whether or not the level changed.
        save();
    }

    @Override
    public void setContentLevel(ContentLevel contentLevel) {
        // A null level is ignored, so mPolicyId keeps its previous value instead of being cleared.
        if (contentLevel != null) {
            mPolicyId = ContentLevel.from(contentLevel, mDataManager.getPolicies());
        }
    }

    private void setupUI() {
        Context context = getActivity();
        // Colors run left to right from unrestricted to G, giving the seek bar a gradient across
        // its levels.
        int colors[] = ResourceUtils.getColors(
                context,
                ContentLevel.CONTENT_LEVEL_UNRESTRICTED.getColorResId(),
                ContentLevel.CONTENT_LEVEL_R.getColorResId(),
                ContentLevel.CONTENT_LEVEL_PG13.getColorResId(),
                ContentLevel.CONTENT_LEVEL_PG.getColorResId(),
                ContentLevel.CONTENT_LEVEL_G.getColorResId()
        );
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        mBinding.seekBar.setProgressDrawable(gradientDrawable);
    }

    private void updateUI() {
        ContentLevel contentLevel = ContentLevel.from(mPolicyId, mDataManager.getPolicies());
        mViewModel.setContentLevel(contentLevel);
    }

    private void save() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        Account account = mDataManager.getAccount();
        // Without a cached account nothing is sent.
        if (account == null) {
            return;
        }
        // mPolicyId is held as a string and converted back to a UUID only when it is written.
        account.setPolicyId(UuidUtils.parseUuid(mPolicyId));
        // The request runs on the IO scheduler and both handlers run on the main thread.
        mWebManager.updateAccount(token, email, account)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> onSaveSuccess(response),
                        throwable -> onSaveError(throwable));
    }

    final void onSaveSuccess(AccountRequestResponse response) {
        // The reply is merged with the cached account and stored as the new cached account.
        Account account = Account.from(response, mDataManager.getAccount());
        mDataManager.setAccount(account);
    }

    final void onSaveError(Throwable throwable) {
        // Save failures are ignored.
    }
}
