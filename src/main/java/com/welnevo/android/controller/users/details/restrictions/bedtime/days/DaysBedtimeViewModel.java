/*
 * Backs a screen that shows and toggles the seven weekday flags of a user's bedtime restriction.
 * The getters read the flags from the held User's bedtime and fall back to false when the user or
 * its bedtime is null. Each click listener flips one flag in place on that same bedtime object,
 * then calls update so bound views re-read every getter. Saving is passed to the callbacks without
 * arguments, so the edits exist only in the User object this model holds.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.days;

import android.view.View;

import com.welnevo.android.model.domain.User;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DaysBedtimeViewModel extends BaseViewModel {

    /**
     * Receives the save click; it is never null-checked, so a null value here throws when save is
     * clicked.
     */
    private DaysBedtimeCallbacks mCallbacks;
    /**
     * May be null, and so may its bedtime; every getter and toggle checks both before reading or
     * writing.
     */
    private User mUser;

    public DaysBedtimeViewModel(DaysBedtimeCallbacks callbacks, User user) {
        mCallbacks = callbacks;
        mUser = user;
    }

    /**
     * Replaces the held user and fires notifyChange so bound views refresh. The toggles pass the
     * same instance back in only to trigger that refresh.
     */
    public void update(User user) {
        mUser = user;
        notifyChange();
    }

    /**
     * True when at least one day is on. For example, only Friday set gives true, while all seven
     * off or a missing bedtime gives false.
     */
    public boolean isEnabled() {
        return mUser != null && mUser.getBedtime() != null &&
                (mUser.getBedtime().isSundayEnabled() ||
                mUser.getBedtime().isMondayEnabled() ||
                mUser.getBedtime().isTuesdayEnabled() ||
                mUser.getBedtime().isWednesdayEnabled() ||
                mUser.getBedtime().isThursdayEnabled() ||
                mUser.getBedtime().isFridayEnabled() ||
                mUser.getBedtime().isSaturdayEnabled());
    }

    /*
        Bedtime
     */

    public boolean isSundaySelected() {
        // Each day getter uses the same guard and returns false when there is nothing to read.
        return mUser != null && mUser.getBedtime() != null ? mUser.getBedtime().isSundayEnabled() : false;
    }

    public boolean isMondaySelected() {
        return mUser != null && mUser.getBedtime() != null ? mUser.getBedtime().isMondayEnabled() : false;
    }

    public boolean isTuesdaySelected() {
        return mUser != null && mUser.getBedtime() != null ? mUser.getBedtime().isTuesdayEnabled() : false;
    }

    public boolean isWednesdaySelected() {
        return mUser != null && mUser.getBedtime() != null ? mUser.getBedtime().isWednesdayEnabled() : false;
    }

    public boolean isThursdaySelected() {
        return mUser != null && mUser.getBedtime() != null ? mUser.getBedtime().isThursdayEnabled() : false;
    }

    public boolean isFridaySelected() {
        return mUser != null && mUser.getBedtime() != null ? mUser.getBedtime().isFridayEnabled() : false;
    }

    public boolean isSaturdaySelected() {
        return mUser != null && mUser.getBedtime() != null ? mUser.getBedtime().isSaturdayEnabled() : false;
    }

    /**
     * Builds a new listener on every call; the listener only delegates to the private toggle.
     */
    public View.OnClickListener onClickListenerSunday() {
        return view -> onClickSunday();
    }
    /**
     * Reads the current flag and writes its negation, so Sunday true becomes false and false
     * becomes true. With a null user or bedtime the click does nothing and sends no notification.
     */
    private void onClickSunday() {
        if (mUser != null && mUser.getBedtime() != null) {
            boolean isEnabled = mUser.getBedtime().isSundayEnabled();
            mUser.getBedtime().setSundayEnabled(!isEnabled);
            // The notification is needed even though the object is unchanged, because one flag can
            // change both its day getter and isEnabled.
            update(mUser);
        }
    }

    public View.OnClickListener onClickListenerMonday() {
        return view -> onClickMonday();
    }
    private void onClickMonday() {
        if (mUser != null && mUser.getBedtime() != null) {
            boolean isEnabled = mUser.getBedtime().isMondayEnabled();
            mUser.getBedtime().setMondayEnabled(!isEnabled);
            update(mUser);
        }
    }

    public View.OnClickListener onClickListenerTuesday() {
        return view -> onClickTuesday();
    }
    private void onClickTuesday() {
        if (mUser != null && mUser.getBedtime() != null) {
            boolean isEnabled = mUser.getBedtime().isTuesdayEnabled();
            mUser.getBedtime().setTuesdayEnabled(!isEnabled);
            update(mUser);
        }
    }

    public View.OnClickListener onClickListenerWednesday() {
        return view -> onClickWednesday();
    }
    private void onClickWednesday() {
        if (mUser != null && mUser.getBedtime() != null) {
            boolean isEnabled = mUser.getBedtime().isWednesdayEnabled();
            mUser.getBedtime().setWednesdayEnabled(!isEnabled);
            update(mUser);
        }
    }

    public View.OnClickListener onClickListenerThursday() {
        return view -> onClickThursday();
    }
    private void onClickThursday() {
        if (mUser != null && mUser.getBedtime() != null) {
            boolean isEnabled = mUser.getBedtime().isThursdayEnabled();
            mUser.getBedtime().setThursdayEnabled(!isEnabled);
            update(mUser);
        }
    }

    public View.OnClickListener onClickListenerFriday() {
        return view -> onClickFriday();
    }
    private void onClickFriday() {
        if (mUser != null && mUser.getBedtime() != null) {
            boolean isEnabled = mUser.getBedtime().isFridayEnabled();
            mUser.getBedtime().setFridayEnabled(!isEnabled);
            update(mUser);
        }
    }

    public View.OnClickListener onClickListenerSaturday() {
        return view -> onClickSaturday();
    }
    private void onClickSaturday() {
        if (mUser != null && mUser.getBedtime() != null) {
            boolean isEnabled = mUser.getBedtime().isSaturdayEnabled();
            mUser.getBedtime().setSaturdayEnabled(!isEnabled);
            update(mUser);
        }
    }

    public View.OnClickListener onClickSaveListener() {
        return view -> onClickSave();
    }
    /**
     * Public, so it can be called directly as well as through the listener.
     */
    public void onClickSave() {
        mCallbacks.onClickSave();
    }

}
