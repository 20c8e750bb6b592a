/*
 * Shows one security alert and lets the user dismiss it. The alert and the alert count arrive as
 * arguments and are read in onCreate; they then feed the view model, toolbar title, info menu item
 * and analytics. onClickDismissAlert sends a dismiss request. On success the fragment opens the
 * scan screen if this was the last alert, and otherwise goes back. On failure it shows a
 * connection-failure or request-failure dialog, depending on whether the network is connected.
 */
package com.welnevo.android.controller.home.security.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.RequestFailureDialogFragment;
import com.welnevo.android.controller.home.security.detail.info.SecurityAlertDetailInfoActivity;
import com.welnevo.android.controller.home.security.scan.SecurityScanActivity;
import com.welnevo.android.databinding.SecurityAlertDetailsFragmentBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.util.WifiUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecurityAlertDetailsFragment extends LumaToolbarFragment implements SecurityAlertDetailsCallbacks {

    private SecurityAlertDetailsFragmentBinding mBinding;
    private SecurityAlertDetailsViewModel mViewModel;

    private Alert mAlert;
    private long mAlertCount;

    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    /**
     * These keys match the activity's extra keys. The alert travels as a Parcelable in both
     * places, so Alert has to stay Parcelable.
     */
    public static SecurityAlertDetailsFragment newInstance(Alert alert, long alertCount) {
        Bundle arg = new Bundle();
        arg.putParcelable("ARG_SECURITY_ALERT", alert);
        arg.putLong("ARG_SECURITY_ALERT_COUNT", alertCount);

        SecurityAlertDetailsFragment fragment = new SecurityAlertDetailsFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, because the analytics calls below use injected fields.
        component().inject(this);

        // mAlert has to be set here, before anything calls getToolbarTitle, getRootView or the
        // menu handler, since all of them depend on it.
        mAlert = getArguments().getParcelable("ARG_SECURITY_ALERT");
        mAlertCount = getArguments().getLong("ARG_SECURITY_ALERT_COUNT");

        // The fragment hands itself to the view model together with the alert; as the
        // SecurityAlertDetailsCallbacks implementation it supplies onClickDismissAlert.
        mViewModel = new SecurityAlertDetailsViewModel(this, mAlert);

        mAnalyticsManager.sendEventSecurityAlertDetailScreen();
        // Reports the alert's type name and the formatted elapsed time since its date-time.
        // onDismissAlertRequestSuccess sends the same pair of values.
        mAnalyticsManager.sendEventSecurityAlertInfo(
                mAlert.getType().toString(),
                TimeFormatter.formatElapsedTime(mAlert.getDateTime())
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_security_alert_details, container, false);
        mBinding.setViewModel(mViewModel);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        menuInflater.inflate(R.menu.menu_security_alert_info, menu);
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
        // The title comes from the alert's category, so it depends on mAlert having been read in
        // onCreate.
        return getString(mAlert.getCategory().getTitleId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_security_alerts_details:
                // Opens the info screen for the same alert, and returning true marks the item as
                // handled. Any other item falls through to the superclass.
                startActivity(SecurityAlertDetailInfoActivity.newIntent(getActivity(), mAlert));
                // Override transition animation
                getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onClickDismissAlert() {
        // dismiss security alert
        String authToken = mPreferencesManager.getToken();
        // Unlike the desktop-protection load, this request is not tied to the lifecycle, so its
        // result can arrive after the fragment has detached. Both handlers check getActivity for
        // that reason.
        String email = mPreferencesManager.getEmail();
        String localAccountId = mPreferencesManager.getAccountId();
        // The dismiss call takes the alert id as a string, so the numeric id is converted here.
        String itemId = String.valueOf(mAlert.getId());

        mWebManager.dismissAlert(authToken, email, localAccountId, itemId)
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onDismissAlertRequestSuccess, this::onDismissAlertRequestError);
    }

    /**
     * The success response carries no data. The type parameter Void only signals that the call
     * completed.
     */
    final void onDismissAlertRequestSuccess(Void response) {
        mAnalyticsManager.sendEventSecurityAlertDismiss(
                mAlert.getType().toString(),
                TimeFormatter.formatElapsedTime(mAlert.getDateTime())
        );
        if (getActivity() != null) {
            // A count of exactly 1 means the dismissed alert was the last one, so the user goes to
            // the scan screen. CLEAR_TOP with SINGLE_TOP reuses a scan activity already in the
            // task and removes the activities above it. For example, with a count of 3, the user
            // simply goes back.
            if (mAlertCount == 1) {
                Intent intent = SecurityScanActivity.newIntent(getActivity());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                getActivity().onBackPressed();
            }
        }
    }

    final void onDismissAlertRequestError(Throwable throwable) {
        if (getActivity() != null) {
            // Without a network connection the connection-failure dialog is shown; otherwise the
            // request itself failed, so the request-failure dialog is shown. Both dialogs use the
            // child fragment manager, which ties them to this fragment.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            } else {
                RequestFailureDialogFragment.show(getChildFragmentManager());
            }
        }
    }
}
