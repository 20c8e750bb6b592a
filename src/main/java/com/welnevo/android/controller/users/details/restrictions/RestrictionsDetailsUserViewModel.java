/*
 * Holds the three display strings for the restrictions screen and turns taps into callback calls.
 * update replaces all three at once and notifies the binding. Content and loading visibility
 * depend only on the content filter and the time limit being set, so a null bedtime still lets the
 * content show. Each listener method returns a new listener that forwards the click to the
 * callbacks object.
 */
package com.welnevo.android.controller.users.details.restrictions;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class RestrictionsDetailsUserViewModel extends BaseViewModel {

    private RestrictionsDetailsUserCallbacks mCallbacks;

    private String mContentFilter;
    private String mTimeLimit;
    private String mBedtime;

    public RestrictionsDetailsUserViewModel(RestrictionsDetailsUserCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public void update(String contentFilter, String timeLimit, String bedtime) {
        mContentFilter = contentFilter;
        mTimeLimit = timeLimit;
        mBedtime = bedtime;
        notifyChange();
    }

    public String getContentFilter() {
        return mContentFilter;
    }

    public String getTimeLimit() {
        return mTimeLimit;
    }

    public String getBedtime() {
        return mBedtime;
    }

    /**
     * Content and loading visibility are exact opposites; before the first update both strings are
     * null, so loading shows and the content is hidden.
     */
    public int getContentVisibility() {
        return (mContentFilter != null && mTimeLimit != null) ? View.VISIBLE : View.GONE;
    }

    public int getLoadingVisibility() {
        return (mContentFilter != null && mTimeLimit != null) ? View.GONE : View.VISIBLE;
    }

    /**
     * A new listener is built on each call, and it reaches mCallbacks only when clicked, not when
     * created.
     */
    public View.OnClickListener onClickListenerContentFilter() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContentFilter();
            }
        };
    }

    private void onClickContentFilter() {
        mCallbacks.onClickContentFilter();
    }

    public View.OnClickListener onClickListenerTimeLimit() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTimeLimit();
            }
        };
    }

    private void onClickTimeLimit() {
        mCallbacks.onClickTimeLimit();
    }

    public View.OnClickListener onClickListenerBedtime() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBedtime();
            }
        };
    }

    private void onClickBedtime() {
        mCallbacks.onClickBedtime();
    }

}
