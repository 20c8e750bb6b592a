/*
 * Shows a dialog that edits the start of a user's bedtime with a 1 to 12 hour picker and a minute
 * picker, storing the chosen hour as an evening hour or as midnight. show() passes the user UUID
 * as an argument. onCreate injects the managers and, on first creation only, load() copies the
 * user and its start time into mUser and mTime. Picker changes rewrite mTime. Save writes it into
 * the user's bedtime through the DataManager, and Cancel drops it.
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

public class StartBedtimeDialogFragment extends LumaDialogFragment {

  /**
   * The UUID travels in the arguments Bundle so it is still there when Android recreates the
   * fragment, and the class name serves as the fragment tag.
   */
  public static void show(FragmentManager fragmentManager, UUID userUuid) {
    Bundle args = new Bundle();
    args.putSerializable("ARG_USER_UUID", userUuid);

    String tag = StartBedtimeDialogFragment.class.getName();

    StartBedtimeDialogFragment dialog;
    dialog = new StartBedtimeDialogFragment();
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
        .inflate(R.layout.fragment_bedtime_start, null, false);

    // The hour is reduced to 12-hour form, and 0 is shown as 12. A stored 21 shows as 9, and a
    // stored 0 or 12 shows as 12.
    int startHour = TimeFormatter.parseTimeToMillis(mTime) % 12;
    int startMinute = TimeFormatter.parseTimeToSeconds(mTime);
    NumberPicker hourPicker = (NumberPicker) form.findViewById(R.id.numberPickerHours);
    hourPicker.setMinValue(1);
    hourPicker.setMaxValue(12);
    hourPicker.setWrapSelectorWheel(false);
    hourPicker.setValue(startHour != 0 ? startHour : 12);
    hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Picker hours 1-11 map to 13-23, 12 maps to midnight (0)
        int hour = (newVal + 12) % 24;
        // The minute comes from mTime, which both listeners share as the one current value.
        int minute = TimeFormatter.parseTimeToSeconds(mTime);
        mTime = TimeFormatter.formatTimeOfDay(hour, minute);
        // Only midnight takes the am label: picking 12 shows am, and any of 1 to 11 shows pm.
        mTextView.setText(hour == 0 ? R.string.bedtime_am : R.string.bedtime_pm);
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
        // Reads back the 24-hour value in mTime, so a minute change keeps an hour of 21 rather
        // than the picker's 9.
        int hour = TimeFormatter.parseTimeToMillis(mTime);
        mTime = TimeFormatter.formatTimeOfDay(hour, newVal);
      }
    });

    mTextView = (TextView) form.findViewById(R.id.textView);
    // A start hour of 0 means the picker shows 12, so the label starts as am; every other hour
    // starts as pm.
    mTextView.setText(startHour == 0 ? R.string.bedtime_am : R.string.bedtime_pm);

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
   * Load the user and the bedtime start time from the {@link DataManager}.
   */
  private void load() {
    UUID userUuid = (UUID) getArguments().getSerializable("ARG_USER_UUID");
    mUser = User.from(mDataManager.getUser(userUuid));

    if (mUser != null && mUser.getBedtime() != null) {
      mTime = mUser.getBedtime().getStartTime();
    }
  }

  /**
   * Save the bedtime start time of the user to the {@link DataManager}.
   */
  private void save() {
    // Without a user or a bedtime there is nothing to attach the time to, so nothing is written.
    if (mUser != null && mUser.getBedtime() != null) {
      mUser.getBedtime().setStartTime(mTime);

      mDataManager.setUser(mUser);
    }
  }

}
