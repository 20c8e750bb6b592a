/*
 * Holds the selected security mode for the data-bound screen and maps it to a seek bar position
 * and to title, description and background resource ids. A seek bar move picks a SecurityMode by
 * index and goes through setSecurityMode, which refreshes bindings with notifyChange and passes
 * the mode to the callbacks.
 */
package com.welnevo.android.controller.home.security.mode;

import android.widget.SeekBar;

import com.welnevo.android.model.domain.SecurityMode;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * View model that provides data to display current security mode details
 */
public class SecurityModeViewModel extends BaseViewModel {

    private SecurityModeCallbacks mCallbacks;

    private SecurityMode mSecurityMode;

    /**
     * Creates a view model initialized with the given security mode.
     */
    public SecurityModeViewModel(SecurityModeCallbacks callbacks, SecurityMode securityMode) {

        mCallbacks = callbacks;
        mSecurityMode = securityMode;
    }

    public void setSecurityMode(SecurityMode securityMode) {

        mSecurityMode = securityMode;
        notifyChange();

        // Called on every change, so the fragment's account follows the seek bar at once.
        mCallbacks.setSecurityMode(mSecurityMode);
    }

    public int getProgress() {

        int progress = 0;

        // A null mode makes this switch throw NullPointerException, so the constructor needs a
        // non-null mode.
        switch (mSecurityMode) {

            case OFF:
                progress = 0;
                break;
            case DETECT:
                progress = 1;
                break;
            case BLOCK:
                progress = 2;
                break;
        }

        return progress;
    }

    public int getSecurityModeTitle() {

        return mSecurityMode.getTitleResId();
    }

    public int getSecurityModeDescription() {

        return mSecurityMode.getDescriptionResId();
    }

    public int getSecurityModeDrawable() {

        return mSecurityMode.getBackgroundResId();
    }

    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {

            // Index i picks the i-th declared SecurityMode, which agrees with getProgress only if
            // OFF, DETECT and BLOCK are declared in that order; fromUser is ignored, so changes
            // made through binding also call setSecurityMode.
            SecurityMode securityMode = SecurityMode.values()[i];
            setSecurityMode(securityMode);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * @return on seekbar change listener to handle changes to seekbar
     */
    public SeekBar.OnSeekBarChangeListener getOnSeekBarChangeListener() {
        return mOnSeekBarChangeListener;
    }
}
