package com.welnevo.android.controller.home.security.detail.info;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welnevo.android.model.domain.alerts.AlertCategory;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * View model that provides data to display security alert detail information
 */
public class SecurityAlertDetailInfoViewModel extends BaseViewModel {

    private SecurityAlertDetailInfoCallbacks mCallbacks;

    /**
     * May be null; every getter then falls back to the first AlertCategory constant, so reordering
     * that enum changes the fallback.
     */
    private AlertCategory mAlertCategory;

    /**
     * Creates a view model for the given alert category.
     */
    public SecurityAlertDetailInfoViewModel(SecurityAlertDetailInfoCallbacks callbacks, AlertCategory category) {

        mCallbacks = callbacks;
        mAlertCategory = category;
    }

    public int getTitleTextResId() {

        return mAlertCategory == null ? AlertCategory.values()[0].getTitleId() : mAlertCategory.getTitleId();
    }

    public int getDescriptionResId() {

        return mAlertCategory == null ? AlertCategory.values()[0].getDescriptionId() : mAlertCategory.getDescriptionId();
    }

    public Drawable getAlertTypeDrawable() {

        int drawableResId = mAlertCategory == null ? AlertCategory.values()[0].getImageResId() : mAlertCategory.getImageResId();
        // The callbacks object must be a Fragment; its context is used to load the drawable.
        return ContextCompat.getDrawable(((Fragment) mCallbacks).getContext(), drawableResId);
    }

    /**
     * @return on click listener to handle click events on ok button
     */
    public View.OnClickListener onClickListenerOk() {

        return view -> onClickOk();
    }

    /**
     * Handler that gets called to deal with a user hitting the ok button.
     */
    public void onClickOk() {

        mCallbacks.onClickOk();
    }
}
