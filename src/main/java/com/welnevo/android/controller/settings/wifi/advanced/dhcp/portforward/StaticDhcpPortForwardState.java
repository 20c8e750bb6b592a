/*
 * Lists the two pager pages, each with its pager position and the string resource of its tab
 * title, and maps a position back to its page.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward;

import com.welnevo.android.R;

/**
 * Pages of the port forward screen with their position and tab title.
 */
public enum StaticDhcpPortForwardState {

    /* States
    *********************************************************************************************/
    SINGLE(0, R.string.settings_wifi_advanced_static_dhcp_port_forward_tab_single),
    /**
     * Positions must stay distinct and run from 0 with no gaps, because the adapter's count is
     * values().length and both the adapter and the tab setup look pages up by position.
     */
    RANGE(1, R.string.settings_wifi_advanced_static_dhcp_port_forward_tab_range);

    /* Fields
    *********************************************************************************************/
    private int mPosition;
    private int mTitleResId;

    /* Constructors
    ********************************************************************************/

    StaticDhcpPortForwardState(int position, int titleResId) {
        mPosition = position;
        mTitleResId = titleResId;
    }

    /* Accessors
    ********************************************************************************/

    public final int getPosition() {
        return mPosition;
    }

    public final int getTitleResId() {
        return mTitleResId;
    }

    // returns enum given position index
    public static StaticDhcpPortForwardState fromPosition(int position) {
        // Any position with no match, such as -1 or 2, falls back to SINGLE, so callers never get
        // null.
        StaticDhcpPortForwardState state = SINGLE; // default state to return
        for(StaticDhcpPortForwardState e : StaticDhcpPortForwardState.values()) {
            if(position == e.getPosition()) {
                state = e;
                break;
            }
        }

        return state;
    }
}
