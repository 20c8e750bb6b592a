/*
 * Shows the setup error screen for a phone on the wrong Wi-Fi network. onCreate loads the HTML
 * description, reads the current SSID, keeps it only if it begins with lumasetup-, and builds the
 * view model that feeds the layout. Clicks come back through the callbacks interface to open Wi-Fi
 * settings, to hand retry to the host activity, or to open a contact dialog.
 */
package com.welnevo.android.controller.setup.luma.error.wrongnetwork;

import timber.log.Timber;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;
import com.welnevo.android.databinding.LumaSetupErrorWrongNetworkBinding;
import com.welnevo.android.util.HtmlAssetLoader;

import icepick.State;

public class LumaSetupErrorWrongNetworkFragment extends LumaToolbarFragment implements LumaSetupErrorWrongNetworkCallbacks {

    private LumaSetupErrorWrongNetworkViewModel mViewModel;
    private LumaSetupErrorWrongNetworkBinding mBinding;


    @State
    protected CharSequence mDescription;

    public static LumaSetupErrorWrongNetworkFragment newInstance() {
        return new LumaSetupErrorWrongNetworkFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before mAnalyticsManager is used at the end of this method.
        component().inject(this);

        // loading description from html
        if(savedInstanceState == null) {
            mDescription = HtmlAssetLoader.loadHtmlAsset(getActivity(), "html/troubleshoot/connected_to_wrong_network.html");
        }

        // loading Luma SetupDevice network name
        String mLumasetupNetworkName;

        // getActivity() must be non-null here, and the WifiManager comes from the application
        // context.
        WifiManager wifiMgr = (WifiManager) getActivity().getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        if(wifiInfo != null) {
            // SSIDs are reported in double quotes, so the quotes are stripped before the prefix
            // test.
            mLumasetupNetworkName = wifiInfo.getSSID().replace("\"", "");

            if(mLumasetupNetworkName != null) {
                Timber.d(mLumasetupNetworkName);
                // Any other network name is blanked, so HomeNet becomes an empty string and the
                // title shows no name.
                if (!mLumasetupNetworkName.startsWith("lumasetup-")) {
                    mLumasetupNetworkName = "";
                }
            } else {
                mLumasetupNetworkName = "";
            }
        } else {
            mLumasetupNetworkName = "";
        }

        mViewModel = new LumaSetupErrorWrongNetworkViewModel(this, mDescription, mLumasetupNetworkName);

        // This event is logged on every onCreate, including after recreation.
        mAnalyticsManager.sendEventSetupSsidScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (LumaSetupErrorWrongNetworkBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_wrong_network, container, false);
        mBinding.setViewModel(mViewModel);

        // getRootView and getToolbarView read mBinding, so it is assigned before the base class
        // call.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override
    protected Toolbar getToolbarView() {
        return mBinding.toolbar;
    }

    @Override
    protected boolean hasUpButton() {
        return true;
    }

    @Override
    public void onClickWifiSettingsButton() {
        mAnalyticsManager.sendEventSetupSsidScreenWifiSettings();
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @Override
    public void onClickRetryButton() {
        mAnalyticsManager.sendEventSetupSsidScreenTryAgain();

        // This is skipped when the fragment is detached; otherwise the host activity must
        // implement SetupNavigationListener or the cast fails.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishErrorLumaSetupFragment();
        }
    }

    @Override
    public void onClickSupportButton() {
        ContactDialogFragment.newInstance().show(getFragmentManager(), ContactDialogFragment.class.getName());
    }
}
