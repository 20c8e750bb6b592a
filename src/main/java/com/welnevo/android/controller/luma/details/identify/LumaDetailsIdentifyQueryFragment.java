/*
 * Asks the user whether to identify a luma and acts on the answer. On creation the fragment gets
 * its managers injected, wraps itself in the view model as the click callbacks, and looks up the
 * luma by the UUID in its arguments. Clicks from the bound layout come back through
 * onClickIdentify and onClickCancel. Identify sends a web request with the stored token and email,
 * then either confirms with a toast and goes back or shows a failure dialog. Cancel just goes
 * back, and each step reports an analytics event.
 */
package com.welnevo.android.controller.luma.details.identify;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentLumaDetailsIdentifyQueryBinding;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.ToastUtils;
import com.welnevo.android.util.WifiUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class LumaDetailsIdentifyQueryFragment extends LumaFragment implements LumaDetailsIdentifyQueryCallbacks {
    public static LumaDetailsIdentifyQueryFragment newInstance(UUID lumaUuid) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_LUMA_UUID", lumaUuid);

        LumaDetailsIdentifyQueryFragment fragment = new LumaDetailsIdentifyQueryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected WebManager mWebManager;

    private Luma mLuma;

    private LumaDetailsIdentifyQueryViewModel mViewModel;

    private FragmentLumaDetailsIdentifyQueryBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before load(), which reads mDataManager. It also fills
        // mAnalyticsManager, which is used a few lines below.
        component().inject(this);

        // Setup the view model.
        mViewModel = new LumaDetailsIdentifyQueryViewModel(this);

        load();

        mAnalyticsManager.sendEventLumaIdentify();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentLumaDetailsIdentifyQueryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_luma_details_identify_query, container, false);
        // The layout reaches the identify and cancel click listeners through this view model.
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    private void load() {
        // Uses the key that newInstance stored. The luma is resolved once here and kept in mLuma
        // for the click handler.
        UUID lumaUuid = (UUID) getArguments().getSerializable("ARG_LUMA_UUID");
        mLuma = mDataManager.welneVo(lumaUuid);
    }

    @Override
    public void onClickIdentify() {
        mAnalyticsManager.sendEventLumaIdentifyOk();

        // With no luma or no luma id, nothing is sent and the screen stays open without any
        // message.
        if(mLuma != null && mLuma.getId() != null) {
            String accessToken = mPreferencesManager.getToken();
            String email = mPreferencesManager.getEmail();
            String lumaId = String.valueOf(mLuma.getId());
            // The request runs on the IO scheduler and its result is handled on the main thread. A
            // reply slower than 3 seconds becomes a timeout error. The subscription is dropped
            // when the fragment stops, so neither handler runs after that.
            mWebManager.identifyLuma(accessToken, email, lumaId)
                    .timeout(3L, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.STOP))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> onIdentifyLumaSuccess(result),
                       error -> onIdentifyLumaError(error));
        }
    }

    final void onIdentifyLumaSuccess(Void result) {
        // The fragment may have left its activity by the time the reply arrives, and in that case
        // nothing is shown.
        if(getActivity() != null) {
            Context context = getActivity().getApplicationContext();
            int image = R.drawable.image_confirmaton_checkmark;
            int successToastMessage = R.string.luma_details_identify_success_toast_message;
            ToastUtils.showConfirmationToast(context, image, successToastMessage);
            getActivity().onBackPressed();
        }
    }

    final void onIdentifyLumaError(Throwable throwable) {

        if(getActivity() != null) {
            // With no network connection, including behind a timeout, the connection dialog is
            // shown. Any other error gets the generic identify-failure dialog.
            if(!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            } else {
                String title = getString(R.string.luma_details_failure_identify_dialog_title);
                String message = getString(R.string.luma_details_failure_identify_dialog_message);
                GenericDialogFragment.show(getChildFragmentManager(), title, message);
            }
        }
    }

    @Override
    public void onClickCancel() {
        mAnalyticsManager.sendEventLumaIdentifyCancel();

        if(getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
