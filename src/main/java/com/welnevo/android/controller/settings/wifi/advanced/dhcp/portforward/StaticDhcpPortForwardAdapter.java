package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range.PortForwardRangeFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single.PortForwardSingleFragment;
import com.welnevo.android.model.domain.wifi.PortForward;

/**
 * Pager adapter for the single and range port forward pages.
 */
public class StaticDhcpPortForwardAdapter extends FragmentPagerAdapter {

    /**
     * Both pages get this same PortForward, which may be null in add mode.
     */
    private PortForward mPortForward;

    public StaticDhcpPortForwardAdapter(FragmentManager fragmentManager, PortForward portForward) {
        super(fragmentManager);
        mPortForward = portForward;
    }

    @Override
    public Fragment getItem(int position) {
        LumaFragment fragment;

        // if position is out of bounds, show single, but we shouldn't hit it
        switch (StaticDhcpPortForwardState.fromPosition(position)) {
            case RANGE:
                fragment = PortForwardRangeFragment.newInstance(mPortForward);
                break;
            case SINGLE:
            default:
                fragment = PortForwardSingleFragment.newInstance(mPortForward);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // One page per enum value; a new state also needs a case in getItem or it falls back to
        // the single page.
        return StaticDhcpPortForwardState.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tab titles are set by the fragment, not here
        return null;
    }
}
