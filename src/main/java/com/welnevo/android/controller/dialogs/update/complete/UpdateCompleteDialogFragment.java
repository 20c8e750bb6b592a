/*
 * Shows the update complete dialog and, when OK is pressed, asks the web service to update
 * firmware and then closes. onCreate injects dependencies, builds a view model that forwards the
 * click here, and raises a stored launch count by one. The firmware request runs on an IO thread
 * with a five second timeout and reports back on the main thread. On success it logs a close event
 * with that count, and both success and error dismiss the dialog if it is still attached.
 */
package com.welnevo.android.controller.dialogs.update.complete;

import android.databinding.DataBindingUtil;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.databinding.UpdateCompleteDialogBinding;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class UpdateCompleteDialogFragment extends LumaDialogFragment
        implements UpdateCompleteDialogCallbacks {

  @Inject protected PreferencesManager mPreferencesManager;
  @Inject protected WebManager mWebManager;

  private UpdateCompleteDialogViewModel mViewModel;
  private UpdateCompleteDialogBinding mBinding;

  public static UpdateCompleteDialogFragment newInstance() {
    return new UpdateCompleteDialogFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the next lines, which read mPreferencesManager.
    component().inject(this);

    mViewModel = new UpdateCompleteDialogViewModel(this);

    final int otaCompleteScreenLaunchCount = mPreferencesManager.getOtaCompleteScreenLaunchCount();
    // The count is read and written back one higher, so a stored 2 becomes 3; onCreate also runs
    // when the fragment is recreated, adding one each time.
    mPreferencesManager.setOtaCompleteScreenLaunchCount(otaCompleteScreenLaunchCount + 1);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Inflate view and set related data
    View rootView =
            LayoutInflater.from(getActivity()).inflate(R.layout.dialog_update_complete, null, false);
    mBinding = DataBindingUtil.bind(rootView);
    mBinding.setViewModel(mViewModel);

    // Create dialog
    Dialog dialog = new AlertDialog.Builder(getActivity()).setView(rootView).create();

    return dialog;
  }

  @Override
  public void onClickOk() {
    updateFirmware();
  }

  private void updateFirmware() {
    final int otaInProgressScreenLaunchCount =
            mPreferencesManager.getOtaInProgressScreenLaunchCount();
    // This is logged before the request starts, so it is sent even when the request later fails.
    mAnalyticsManager.sendOtaInProgressScreenClose(otaInProgressScreenLaunchCount);

    String token = mPreferencesManager.getToken();
    String email = mPreferencesManager.getEmail();
    mWebManager
            .updateFirmware(token, email)
            .timeout(5L, TimeUnit.SECONDS)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::onUpdateFirmwareSuccess, this::onUpdateFirmwareError);
  }

  final void onUpdateFirmwareSuccess(Void response) {
    final int otaCompleteScreenLaunchCount =
            mPreferencesManager.getOtaCompleteScreenLaunchCount();
    mAnalyticsManager.sendOtaCompleteScreenClose(otaCompleteScreenLaunchCount);

    // The response can arrive after the fragment has left its manager, and in that case the
    // dismiss is skipped.
    if (getFragmentManager() != null) {
      dismissAllowingStateLoss();
    }
  }

  final void onUpdateFirmwareError(Throwable throwable) {
    // Dismiss only while the dialog is still attached to a fragment manager
    if (getFragmentManager() != null) {
      dismissAllowingStateLoss();
    }
  }
}
