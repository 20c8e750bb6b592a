/*
 * Exposes a user and a loading flag to the details layout through getters, and forwards button
 * clicks and pager page changes to DetailsUserCallbacks. The fragment passes fresh values to
 * update, which stores them and calls notifyChange so the bound views read the getters again.
 */
package com.welnevo.android.controller.users.details;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DetailsUserViewModel extends BaseViewModel {

    /**
     * Public so the layout can bind it to the pager; it relays each selected page to
     * onPageSelected.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            DetailsUserViewModel.this.onPageSelected(position);
        }
    };

    private DetailsUserCallbacks mCallbacks;
    private User mUser;
    private boolean mLoading;

    public DetailsUserViewModel(DetailsUserCallbacks callbacks, User user, boolean loading) {
        mCallbacks = callbacks;
        mUser = user;
        mLoading = loading;
    }

    public void update(User user, boolean loading) {
        mUser = user;
        mLoading = loading;

        notifyChange();
    }

    @Override
    public int getDividerVisibility() {
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    public String getName() {
        return mUser.getName();
    }

    public String getPhotoUrl() {
        return mUser.getPhotoUrl();
    }

    public String getLastActiveDateTime() {
        return TimeFormatter.formatDate(mUser.getUpdatedDateTime());
    }

    public int getButtonControlText() {
        // A paused user is offered the start label and an active one the pause label.
        return mUser.isPaused() ? R.string.user_details_profile_start : R.string.user_details_profile_pause;
    }

    public int getVisibilityButton() {
        // The button and progress bar are always opposite: while loading the button is gone and
        // the bar visible.
        return mLoading ? View.GONE : View.VISIBLE;
    }

    public int getVisibilityProgressBar() {
        return mLoading ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener onClickListenerControl() {
        return view -> onClickControl();
    }

    public void onClickControl() {
        mCallbacks.onClickControl();
    }

    public void onPageSelected(int position) {
        mCallbacks.onPageSelected(position);
    }
}
