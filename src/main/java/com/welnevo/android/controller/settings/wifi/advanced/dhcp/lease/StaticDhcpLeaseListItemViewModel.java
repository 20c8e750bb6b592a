/*
 * Turns one PortForward into display labels for its external and internal port ranges, and
 * forwards row clicks with the row index to the callbacks. The ranges are resolved into start and
 * end strings once, in the constructor, and the label getters only read those fields.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease;

import android.view.View;

import com.welnevo.android.model.domain.wifi.PortForward;
import com.welnevo.android.viewmodel.BaseViewModel;

import java.util.List;

public class StaticDhcpLeaseListItemViewModel extends BaseViewModel {

    private StaticDhcpLeaseListItemCallbacks mCallbacks;

    private PortForward mPortForward;
    private final int mIndex;
    private String mLumaPortStart, mLumaPortEnd;
    private String mDevicePortStart, mDevicePortEnd;

    public StaticDhcpLeaseListItemViewModel(StaticDhcpLeaseListItemCallbacks callbacks, PortForward portForward, int index) {
        mCallbacks = callbacks;
        mPortForward = portForward;
        mIndex = index;
        setupPorts();
    }

    /**
     * Each range list is handled by its size: two entries give start and end, one entry is used
     * for both, and any other size (empty, or three or more) leaves both as empty strings.
     * Example: ["8000","8010"] gives start 8000 and end 8010.
     */
    private void setupPorts() {
        List<String> externalPortRange = mPortForward.getExternalPortRange();
        if (externalPortRange.size() == 2) {
            mLumaPortStart = externalPortRange.get(0);
            mLumaPortEnd = externalPortRange.get(1);
        } else if (externalPortRange.size() == 1) {
            mLumaPortStart = externalPortRange.get(0);
            mLumaPortEnd = externalPortRange.get(0);
        } else {
            mLumaPortStart = "";
            mLumaPortEnd = "";
        }

        List<String> internalPortRange = mPortForward.getInternalPortRange();
        if (internalPortRange.size() == 2) {
            mDevicePortStart = internalPortRange.get(0);
            mDevicePortEnd = internalPortRange.get(1);
        } else if (internalPortRange.size() == 1) {
            mDevicePortStart = internalPortRange.get(0);
            mDevicePortEnd = internalPortRange.get(0);
        } else {
            mDevicePortStart = "";
            mDevicePortEnd = "";
        }
    }

    /**
     * When start equals end the label is singular, so ["443"] becomes "... Port 443" and
     * ["80","90"] becomes "... Ports 80-90". An empty range also counts as equal and gives the
     * singular label with nothing after it.
     */
    public String welneVoPort() {
        return mLumaPortStart.equals(mLumaPortEnd)
                ? "Luma Port " + mLumaPortStart
                : "Luma Ports " + mLumaPortStart + "-" + mLumaPortEnd;
    }

    public String getDevicePort() {
        return mDevicePortStart.equals(mDevicePortEnd)
                ? "Device Port " + mDevicePortStart
                : "Device Ports " + mDevicePortStart + "-" + mDevicePortEnd;
    }

    public View.OnClickListener onClickListenerPortForwardsListItem() {
        return view -> onClickPortForwardsListItem();
    }

    public void onClickPortForwardsListItem() {
        mCallbacks.onClickPortForwardsListItem(mIndex);
    }
}
