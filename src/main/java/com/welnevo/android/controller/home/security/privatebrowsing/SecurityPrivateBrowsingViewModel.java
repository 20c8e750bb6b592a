/*
 * Feeds the private browsing layout from a Network and forwards its clicks to a
 * SecurityPrivateBrowsingCallbacks. update swaps the network and calls notifyChange so bound views
 * can read the getters again.
 */
package com.welnevo.android.controller.home.security.privatebrowsing;

import android.view.View;

import com.welnevo.android.model.domain.Network;
import com.welnevo.android.viewmodel.BaseViewModel;

public class SecurityPrivateBrowsingViewModel extends BaseViewModel {
    /*
     * Members
     */

    private SecurityPrivateBrowsingCallbacks mCallbacks;
    private Network mNetwork;

    /*
     * Initialization
     */

    public SecurityPrivateBrowsingViewModel(SecurityPrivateBrowsingCallbacks callbacks,
                                            Network network) {
        mCallbacks = callbacks;
        mNetwork = network;
    }

    /*
     * Update
     */

    public void update(Network network) {
        mNetwork = network;
        notifyChange();
    }

    /*
     * Visibility
     */

    @SuppressWarnings("WeakerAccess")
    public int getEnabledLabelVisibility() {
        // Visibility follows only the VPN flag: when it is active, the enabled label and manage
        // devices are shown and the info block is hidden, and when it is inactive the reverse
        // holds. The getters dereference mNetwork, so it must be set before the layout binds.
        return mNetwork.isVpnActive() ? View.VISIBLE : View.GONE;
    }

    @SuppressWarnings("WeakerAccess")
    public int getInfoVisibility() {
        return mNetwork.isVpnActive() ? View.GONE : View.VISIBLE;
    }

    @SuppressWarnings("WeakerAccess")
    public int getManageDevicesVisibility() {
        return mNetwork.isVpnActive() ? View.VISIBLE : View.GONE;
    }

    /*
     * Click Listeners
     */

    public View.OnClickListener onClickListenerManageDevices() {
        // Each call returns a new listener that forwards to the callbacks given at construction.
        return view -> onClickManageDevices();
    }

    @SuppressWarnings("WeakerAccess")
    public void onClickManageDevices() {
        mCallbacks.onClickManageDevices();
    }

    public View.OnClickListener onClickListenerShowTips() {
        return view -> onClickShowTips();
    }

    @SuppressWarnings("WeakerAccess")
    public void onClickShowTips() {
        mCallbacks.onClickShowTips();
    }
}
