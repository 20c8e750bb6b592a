/*
 * Shows a dialog asking whether to use the displayed time zone, and sends the answer back to the
 * fragment that opened it. show makes that fragment the target and stores a request code. onCreate
 * injects dependencies and builds a view model that reads the network's time zone and forwards
 * button clicks back here. Either button puts a TimeZoneSelection into an Intent, delivers it
 * through the target's onActivityResult with RESULT_OK, and then dismisses the dialog. onDismiss
 * also notifies the target if it listens for dismissals.
 */
package com.welnevo.android.controller.dialogs.timezone;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.databinding.TimeZoneSettingDialogBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.users.timezone.TimeZoneSelection;

import java.util.TimeZone;

import javax.inject.Inject;

public class TimeZoneSettingDialogFragment extends LumaDialogFragment
        implements TimeZoneSettingDialogCallbacks {

  @Inject protected DataManager mDataManager;

  private TimeZoneSettingDialogViewModel mViewModel;
  private TimeZoneSettingDialogBinding mBinding;

  /**
   * The fragment's class name serves as the tag, and targetRequestCode comes back unchanged as the
   * request code of the result.
   */
  public static void show(Fragment fragment, int targetRequestCode) {
    String tag = TimeZoneSettingDialogFragment.class.getName();
    TimeZoneSettingDialogFragment dialogFragment = new TimeZoneSettingDialogFragment();
    dialogFragment.setTargetFragment(fragment, targetRequestCode);
    // Shown beside its target: the support library refuses a target from another FragmentManager.
    dialogFragment.show(fragment.getFragmentManager(), tag);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first, because mDataManager stays null until it runs and the next line
    // reads it.
    component().inject(this);

    // The fragment passes itself as callbacks, and the view model also casts it to Fragment to
    // load strings.
    mViewModel = new TimeZoneSettingDialogViewModel(this, mDataManager.getNetwork());
    mAnalyticsManager.sendEventTimeZoneNeeded();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Inflate view and set related data
    View rootView =
            LayoutInflater.from(getActivity()).inflate(R.layout.dialog_time_zone_setting, null, false);
    mBinding = DataBindingUtil.bind(rootView);
    mBinding.setViewModel(mViewModel);

    // Create dialog
    Dialog dialog = new AlertDialog.Builder(getActivity()).setView(rootView).create();

    return dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    Fragment parentFragment = getTargetFragment();

    // Dismissal reaches the target only when it implements the listener; otherwise nobody is told.
    if (parentFragment instanceof DialogInterface.OnDismissListener) {
      ((DialogInterface.OnDismissListener) parentFragment).onDismiss(dialog);
    }
  }

  @Override
  public void onClickYes() {
    sendTimeZoneSelectionResult(TimeZoneSelection.DEVICE_TIME_ZONE);
  }

  @Override
  public void onClickPickAnother() {
    mAnalyticsManager.sendEventPickAnotherTimeZone(TimeZone.getDefault().getID());
    sendTimeZoneSelectionResult(TimeZoneSelection.SET_TIME_ZONE);
  }

  private void sendTimeZoneSelectionResult(TimeZoneSelection timeZoneSelection) {
    Intent data = new Intent();
    data.putExtra("EXTRA_TIME_ZONE_SELECTION", timeZoneSelection);
    // The result is delivered before the dismissal starts, so the target sees the selection before
    // any onDismiss forwarded to it.
    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    dismissAllowingStateLoss();
  }
}
