/*
 * Shows a dialog that edits the end of a user's bedtime with an hour picker (1 to 12) and a minute
 * picker. show() passes the user UUID as an argument. onCreate injects the managers and, on first
 * creation only, load() copies the user and its end time into mUser and mTime. Each picker change
 * rewrites mTime as a whole time string. The Save button's save() writes it into the user's
 * bedtime and hands the user to the DataManager, while Cancel only dismisses, so edits are
 * dropped.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.TimeFormatter;

import java.util.UUID;

import javax.inject.Inject;

public class EndBedtimeDialogFragment extends LumaDialogFragment {

  /**
   * The UUID travels in the arguments Bundle so it is still there when Android recreates the
   * fragment, and the class name serves as the fragment tag.
   */
  public static void show(FragmentManager fragmentManager, UUID userUuid) {
    Bundle args = new Bundle();
    args.putSerializable("ARG_USER_UUID", userUuid);

    String tag = EndBedtimeDialogFragment.class.getName();

    EndBedtimeDialogFragment dialog = new EndBedtimeDialogFragment();
    dialog.setArguments(args);
    dialog.show(fragmentManager, tag);
  }

  @Inject protected DataManager mDataManager;
  @Inject protected PreferencesManager mPreferencesManager;
  @Inject protected WebManager mWebManager;

  protected User mUser;
  protected String mTime;

  private TextView mTextView;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before load(), which reads through mDataManager.
    component().inject(this);

    // After a recreation, mUser and mTime come from saved state instead, so an unsaved edit is not
    // overwritten by the stored time.
    if (savedInstanceState == null) { load(); }
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    View form = LayoutInflater.from(getActivity())
        .inflate(R.layout.fragment_bedtime_end, null, false);

    // The parseTimeToMillis result seeds the hour picker and the parseTimeToSeconds result seeds
    // the minute picker. The hour is shown as is, so a stored 7 shows as 7 with the am label.
    int startHour = TimeFormatter.parseTimeToMillis(mTime);
    int startMinute = TimeFormatter.parseTimeToSeconds(mTime);
    NumberPicker hourPicker = (NumberPicker) form.findViewById(R.id.numberPickerHours);
    hourPicker.setMinValue(1);
    hourPicker.setMaxValue(12);
    hourPicker.setWrapSelectorWheel(false);
    hourPicker.setValue(startHour);
    hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The minute is read back from mTime, not from the minute picker, so both listeners share
        // mTime as the one current value. Picking 12 shows the pm label and any other hour shows
        // am.
        int minute = TimeFormatter.parseTimeToSeconds(mTime);
        mTime = TimeFormatter.formatTimeOfDay(newVal, minute);
        mTextView.setText(newVal == 12 ? R.string.bedtime_pm : R.string.bedtime_am);
      }
    });

    NumberPicker minutePicker = (NumberPicker) form.findViewById(R.id.numberPickerMinutes);
    minutePicker.setMinValue(0);
    minutePicker.setMaxValue(59);
    minutePicker.setWrapSelectorWheel(false);
    minutePicker.setValue(startMinute);
    minutePicker.setFormatter(new NumberPicker.Formatter() {
      @Override public String format(int value) {
        // Pads single digits, so minute 5 shows as 05.
        return String.format("%02d", value);
      }
    });
    minutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int hour = TimeFormatter.parseTimeToMillis(mTime);
        mTime = TimeFormatter.formatTimeOfDay(hour, newVal);
      }
    });

    mTextView = (TextView) form.findViewById(R.id.textView);
    mTextView.setText(startHour == 12 ? R.string.bedtime_pm : R.string.bedtime_am);

    return new AlertDialog.Builder(getActivity())
        .setView(form)
        .setPositiveButton(getString(R.string.button_save), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int whichButton) { save(); }
        })
        .setNegativeButton(getString(R.string.button_cancel), null)
        .create();
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    // Passes the dismissal on to a parent fragment that listens for it, whichever way the dialog
    // closed.
    Fragment parent = getParentFragment();
    if (parent instanceof DialogInterface.OnDismissListener) {
      ((DialogInterface.OnDismissListener) parent).onDismiss(dialog);
    }
  }

  /**
   * Load the user and the bedtime end time from the {@link DataManager}.
   */
  private void load() {
    UUID userUuid = (UUID) getArguments().getSerializable("ARG_USER_UUID");
    mUser = User.from(mDataManager.getUser(userUuid));

    if (mUser != null && mUser.getBedtime() != null) {
      mTime = mUser.getBedtime().getEndTime();
    }
  }

  /**
   * Save the bedtime end time of the user to the {@link DataManager}.
   */
  private void save() {
    // Without a user or a bedtime there is nothing to attach the time to, so nothing is written.
    if (mUser != null && mUser.getBedtime() != null) {
      mUser.getBedtime().setEndTime(mTime);

      mDataManager.setUser(mUser);
    }
  }

}
