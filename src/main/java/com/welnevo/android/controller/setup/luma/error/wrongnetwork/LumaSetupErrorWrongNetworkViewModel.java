/*
 * Supplies the wrong network error layout with its title, description and click listeners, and
 * forwards every click to the callbacks given at construction.
 */
package com.welnevo.android.controller.setup.luma.error.wrongnetwork;

import android.support.v4.app.Fragment;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaSetupErrorWrongNetworkViewModel extends BaseViewModel {

    // callbacks
    private LumaSetupErrorWrongNetworkCallbacks mCallbacks;

    // description
    private CharSequence mDescription;

    // Luma setup network name
    private String mLumasetupNetworkName;


    /**
     * The fragment passes either a name starting with lumasetup- or an empty string as LumaSsid.
     */
    public LumaSetupErrorWrongNetworkViewModel(LumaSetupErrorWrongNetworkCallbacks callbacks, CharSequence description, String LumaSsid) {
        mCallbacks = callbacks;
        mDescription = description;
        mLumasetupNetworkName = LumaSsid;
    }

    /*
     * Title
     */
    public String getTitle() {
        // The callbacks must also be an attached support Fragment, because the cast and getContext
        // supply the resources. The SSID is passed as the title string's format argument, so an
        // empty SSID leaves that spot blank.
        return ((Fragment)this.mCallbacks).getContext().getResources().getString(R.string.setup_luma_error_wrong_network_title, mLumasetupNetworkName);
    }

    /*
     * Description
     */
    public CharSequence getDescription() {
        return mDescription;
    }

    /*
     *  Support button
     */
    public View.OnClickListener onClickListenerSupport() {
        // Each listener call returns a new lambda that ignores the clicked view and forwards to
        // the matching callback.
        return v -> this.onClickSupport();
    }

    public void onClickSupport() {
        mCallbacks.onClickSupportButton();
    }

    /*
     * WiFi Settings button
     */
    public View.OnClickListener onClickListenerWifiSettings() {
        return v -> this.onClickWifiSettingsButton();
    }

    public void onClickWifiSettingsButton() {
        mCallbacks.onClickWifiSettingsButton();
    }


    /*
     * Retry Button
     */
    public View.OnClickListener onClickListenerRetry() {
        return v -> this.onClickRetry();
    }

    public void onClickRetry() {
        mCallbacks.onClickRetryButton();
    }


}
