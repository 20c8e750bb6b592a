/*
 * Holds the DNS values shown by the layout and forwards address clicks to the fragment. The
 * fragment pushes new values through update, which calls notifyChange so the bound views re-read
 * the getters.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dns;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class AdvancedWifiSettingsDnsViewModel extends BaseViewModel {

    private AdvancedWifiSettingsDnsCallbacks mCallbacks;
    private String mPrimaryDns;
    private String mSecondaryDns;
    private boolean mCustomDnsEnabled;

    public AdvancedWifiSettingsDnsViewModel(final AdvancedWifiSettingsDnsCallbacks callbacks,
                                            final String primaryDns,
                                            final String secondaryDns,
                                            final boolean customDnsEnabled) {
        mCallbacks = callbacks;
        mPrimaryDns = primaryDns;
        mSecondaryDns = secondaryDns;
        mCustomDnsEnabled = customDnsEnabled;
    }

    public void update(final String primaryDns, final String secondaryDns, final boolean customDnsEnabled) {
        mPrimaryDns = primaryDns;
        mSecondaryDns = secondaryDns;
        mCustomDnsEnabled = customDnsEnabled;

        notifyChange();
    }

    public String getPrimaryDns() {
        return mPrimaryDns;
    }

    public String getSecondaryDns() {
        return mSecondaryDns;
    }

    /**
     * The empty view and the custom DNS section use opposite visibility, so exactly one of them
     * shows: disabled gives the empty view VISIBLE and the section GONE, and enabled gives the
     * reverse.
     */
    public int getEmptyVisibility() {
        return mCustomDnsEnabled ? View.GONE : View.VISIBLE;
    }

    public int getCustomDnsVisibility() {
        return mCustomDnsEnabled ? View.VISIBLE : View.GONE;
    }

    /**
     * Each listener calls the matching method here, which passes the click on to the callbacks
     * given to the constructor.
     */
    public View.OnClickListener onClickListenerPrimaryDns() {
        return v -> onClickPrimaryDns();
    }

    public void onClickPrimaryDns() {
        mCallbacks.onClickPrimaryDns();
    }

    public View.OnClickListener onClickListenerSecondaryDns() {
        return v -> onClickSecondaryDns();
    }

    public void onClickSecondaryDns() {
        mCallbacks.onClickSecondaryDns();
    }
}
