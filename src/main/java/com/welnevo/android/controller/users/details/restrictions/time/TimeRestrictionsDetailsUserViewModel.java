/*
 * Backs the time limit screen with a single value, the limit in minutes, from which every bound
 * getter derives its text, background and seek bar position. After integer division by 60, only
 * the hour buckets 1, 2, 4 and 8 are recognised; any other value, including 0, shows as unlimited.
 * A seek bar move runs through onSeekBarChangeListener into setTimeLimit, which announces the
 * change and passes the minutes to the callbacks so the fragment can store them on its user.
 */
package com.welnevo.android.controller.users.details.restrictions.time;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.welnevo.android.R;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class TimeRestrictionsDetailsUserViewModel extends BaseViewModel {

    /**
     * State
     */

    private TimeRestrictionsDetailsUserCallbacks mCallbacks;
    /**
     * Held in minutes, not hours; 0 is what the seek bar's first position sets for unlimited.
     */
    private int mTimeLimitMinutes;

    /**
     * Public interface
     */

    public TimeRestrictionsDetailsUserViewModel(TimeRestrictionsDetailsUserCallbacks callbacks, int timeLimitMinutes) {
        this.mCallbacks = callbacks;
        this.mTimeLimitMinutes = timeLimitMinutes;
    }

    public void setTimeLimit(int timeLimitMinutes) {
        mTimeLimitMinutes = timeLimitMinutes;
        // Besides the constructor, this is the only place the value changes, and notifyChange
        // announces the change to the binding before the fragment stores it.
        notifyChange();
        mCallbacks.setTimeLimit(mTimeLimitMinutes);
    }

    public String getTimeLimitSubtitle() {

        // The callbacks object must also be a Fragment, because resources come from it; the
        // fragment that builds this view model passes itself.
        Fragment fragment = (Fragment) mCallbacks;
        String subtitle;

        // Integer division drops leftover minutes: 90 gives 1 hour and the 1-hour text, while 180
        // gives 3 hours and falls through to the unlimited text.
        int timeLimitHours = mTimeLimitMinutes / 60;
        switch (timeLimitHours) {
            case 1:
                subtitle = fragment.getResources().getQuantityString(R.plurals.hours, 1, 1);
                break;
            case 2:
                subtitle = fragment.getResources().getQuantityString(R.plurals.hours, 2, 2);
                break;
            case 4:
                subtitle = fragment.getResources().getQuantityString(R.plurals.hours, 4, 4);
                break;
            case 8:
                subtitle = fragment.getResources().getQuantityString(R.plurals.hours, 8, 8);
                break;
            default:
                subtitle = fragment.getString(R.string.user_details_restrictions_time_u_subtitle);
        }

        return subtitle;

    }

    public String getTimeLimitDescription() {

        Fragment fragment = (Fragment) mCallbacks;
        String description;

        // These are the same buckets as the subtitle, with the hour count passed as the format
        // argument of the description string.
        int timeLimitHours = mTimeLimitMinutes / 60;
        switch (timeLimitHours) {
            case 1:
                description = fragment.getResources().getString(R.string.user_details_restrictions_time_description, 1);
                break;
            case 2:
                description = fragment.getResources().getString(R.string.user_details_restrictions_time_description, 2);
                break;
            case 4:
                description = fragment.getResources().getString(R.string.user_details_restrictions_time_description, 4);
                break;
            case 8:
                description = fragment.getResources().getString(R.string.user_details_restrictions_time_description, 8);
                break;
            default:
                description = fragment.getString(R.string.user_details_restrictions_time_description_unlimited);
        }

        return description;

    }

    public String getTimeLimitHint() {

        Fragment fragment = (Fragment) mCallbacks;
        String timeLimitHint;

        // These are the same buckets again, and the hour count is the format argument of the hint
        // string.
        int timeLimitHours = mTimeLimitMinutes / 60;
        switch (timeLimitHours) {
            case 1:
                timeLimitHint = fragment.getResources().getString(R.string.user_details_restrictions_time_hint, 1);
                break;
            case 2:
                timeLimitHint = fragment.getResources().getString(R.string.user_details_restrictions_time_hint, 2);
                break;
            case 4:
                timeLimitHint = fragment.getResources().getString(R.string.user_details_restrictions_time_hint, 4);
                break;
            case 8:
                timeLimitHint = fragment.getResources().getString(R.string.user_details_restrictions_time_hint, 8);
                break;
            default:
                timeLimitHint = fragment.getString(R.string.user_details_restrictions_time_hint_unlimited);
        }

        return timeLimitHint;

    }

    public int getTimeLimitBackground() {

        int timeLimitBackground;

        int timeLimitHours = mTimeLimitMinutes / 60;
        switch (timeLimitHours) {
            case 1:
                timeLimitBackground = R.drawable.view_time_limit_background_1;
                break;
            case 2:
                timeLimitBackground = R.drawable.view_time_limit_background_2;
                break;
            case 4:
                timeLimitBackground = R.drawable.view_time_limit_background_4;
                break;
            case 8:
                timeLimitBackground = R.drawable.view_time_limit_background_8;
                break;
            default:
                // Any hour count outside 1, 2, 4 and 8, including 0, uses the unlimited
                // background.
                timeLimitBackground = R.drawable.view_time_limit_background_u;
        }

        return timeLimitBackground;

    }

    public int getProgress() {

        int progress;

        // This is the inverse of the seek bar mapping below: longer limits sit further left, so 8
        // hours is position 1 and 1 hour is position 4.
        int timeLimitHours = mTimeLimitMinutes / 60;
        switch (timeLimitHours) {
            case 1:
                progress = 4;
                break;
            case 2:
                progress = 3;
                break;
            case 4:
                progress = 2;
                break;
            case 8:
                progress = 1;
                break;
            default:
                progress = 0;
        }

        return progress;

    }

    public OnSeekBarChangeListener onSeekBarChangeListener = new OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            int timeLimitMinutes;

            // Positions run from unlimited at 0 down to the shortest limit: 1 is 480 minutes, 2 is
            // 240, 3 is 120, and 4 or anything higher is 60.
            switch (progress) {
                case 0:
                    timeLimitMinutes = 0;
                    break;
                case 1:
                    timeLimitMinutes = 60 * 8;
                    break;
                case 2:
                    timeLimitMinutes = 60 * 4;
                    break;
                case 3:
                    timeLimitMinutes = 60 * 2;
                    break;
                default:
                    timeLimitMinutes = 60;
            }

            // fromUser is not checked, so a progress set from code is stored the same way as a
            // drag.
            setTimeLimit(timeLimitMinutes);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}
    };

    @Override
    public int getDividerVisibility() {
        // The divider is hidden on Lollipop and later and shown on older releases.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

}
