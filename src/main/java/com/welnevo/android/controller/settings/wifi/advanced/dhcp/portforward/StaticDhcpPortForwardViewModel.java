/*
 * Holds what the port forward layout binds to: a page-change listener and a divider visibility.
 * Page selections from the pager go through onPageSelected to the callbacks given at construction,
 * which the fragment implements as doing nothing.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * View Model for ViewPager in StaticDhcpPortForwardFragment
 */
public class StaticDhcpPortForwardViewModel extends BaseViewModel {

    /* Member Variables
    ********************************************************************************/

    // page change listener
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        // Extending SimpleOnPageChangeListener means only page selection is handled and scroll
        // events are ignored.
        @Override
        public void onPageSelected(int position) {
            StaticDhcpPortForwardViewModel.this.onPageSelected(position);
        }
    };

    // callbacks
    private StaticDhcpPortForwardCallbacks mCallbacks;

    /* Constructor
    ********************************************************************************/

    public StaticDhcpPortForwardViewModel(StaticDhcpPortForwardCallbacks callbacks) {
        // Must not be null, since onPageSelected calls it without a check.
        mCallbacks = callbacks;
    }

    /* Accessors
    ********************************************************************************/

    /**
     * The divider is hidden on Lollipop and later.
     */
    public int getDividerVisibility() {
        // GONE also removes the divider's space from the layout; on versions before Lollipop it
        // stays VISIBLE.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    /* Callbacks
    ********************************************************************************/

    public void onPageSelected(int position) {
        mCallbacks.onPageSelected(position);
    }
}
