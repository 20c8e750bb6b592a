/*
 * Shows a dialog whose message has a bold lead, a tappable support link and a closing part, and
 * whose OK button, routed through the view model back to this fragment, asks the web service to
 * update firmware and then closes the dialog. onCreate must run before onCreateDialog, because the
 * view model it builds is bound to the layout there. A launch counter in preferences is raised on
 * each onCreate and later sent with the close analytics event. The dialog closes the same way
 * whether the request succeeds, fails or exceeds the five-second timeout.
 */
package com.welnevo.android.controller.dialogs.update.progress;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.databinding.UpdateProgressDialogBinding;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.BrowserUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateProgressDialogFragment extends LumaDialogFragment implements UpdateProgressDialogCallbacks {

    @Inject protected PreferencesManager mPreferencesManager;

    @Inject protected WebManager mWebManager;

    private UpdateProgressDialogBinding mBinding;

    private UpdateProgressDialogViewModel mViewModel;

    public static UpdateProgressDialogFragment newInstance() {
        return new UpdateProgressDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, since the preference and analytics fields used below are
        // null until it runs.
        component().inject(this);
        mViewModel = new UpdateProgressDialogViewModel(this);
        mAnalyticsManager.sendOtaInProgressScreen();

        // Read, add one, write back: a stored count of 2 becomes 3, and that value is what
        // updateFirmware later reports.
        int otaInProgressScreenLaunchCount = mPreferencesManager.getOtaInProgressScreenLaunchCount();
        otaInProgressScreenLaunchCount++;
        mPreferencesManager.setOtaInProgressScreenLaunchCount(otaInProgressScreenLaunchCount);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with no parent because the AlertDialog built below takes the view through
        // setView.
        View rootView = inflater.inflate(R.layout.dialog_update_progress, null, false);
        mBinding = DataBindingUtil.bind(rootView);
        mBinding.setViewModel(mViewModel);
        setupUI();
        return new AlertDialog.Builder(getActivity()).setView(rootView).create();
    }

    private void setupUI() {
        String messageInitialBold = getString(R.string.dialog_update_progress_message_initial_bold);
        String messageInitial = getString(R.string.dialog_update_progress_message_initial);
        String messageContactSupport = getString(R.string.dialog_update_progress_message_contact_support);
        String messageEnd = getString(R.string.dialog_update_progress_message_end);

        SpannableStringBuilder messageStringBuilder = new SpannableStringBuilder(messageInitialBold);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at the end out of the bold span, so only
        // the first string is bold.
        messageStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, messageInitialBold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageStringBuilder.append(messageInitial);
        messageStringBuilder.append(messageContactSupport);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showSupportWebsite();
            }
        };
        // The range is taken right after appending and before messageEnd, so it covers exactly the
        // support text: a 30-character builder with a 12-character support string gets the span
        // over 18 to 30.
        messageStringBuilder.setSpan(clickableSpan, messageStringBuilder.length() - messageContactSupport.length(), messageStringBuilder.length(), 0);
        messageStringBuilder.append(messageEnd);

        // Without LinkMovementMethod, taps on the clickable span would not reach its onClick.
        mBinding.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.messageView.setText(messageStringBuilder, TextView.BufferType.SPANNABLE);
    }

    private void showSupportWebsite() {
        BrowserUtils.openUrl(getActivity(), "https://vendor.example/support/");
    }

    @Override
    public void onClickOk() {
        updateFirmware();
    }

    private void updateFirmware() {
        // This count already includes the increment made in onCreate.
        final int otaInProgressScreenLaunchCount = mPreferencesManager.getOtaInProgressScreenLaunchCount();
        mAnalyticsManager.sendOtaInProgressScreenClose(otaInProgressScreenLaunchCount);

        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // A response slower than five seconds becomes an error and goes to onUpdateFirmwareError;
        // the request runs on the io scheduler and its result arrives on the main thread, where
        // dismissing the dialog is allowed.
        mWebManager.updateFirmware(token, email).timeout(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::onUpdateFirmwareSuccess, this::onUpdateFirmwareError);
    }

    /**
     * A null fragment manager means the fragment is no longer attached, so there is nothing to
     * dismiss; dismissAllowingStateLoss avoids the exception thrown when state has already been
     * saved.
     */
    final void onUpdateFirmwareSuccess(final Void none) {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Errors, timeouts included, are not shown to the user; the dialog closes just as on success.
     */
    final void onUpdateFirmwareError(final Throwable t) {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
