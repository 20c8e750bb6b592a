/*
 * Supplies the home pager with one fragment per HomeState constant. Each position is mapped
 * through HomeState.fromPosition, so the page order follows the positions declared in the enum.
 */
package com.welnevo.android.controller.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.home.filtering.FilteringFragment;
import com.welnevo.android.controller.home.security.SecurityFragment;
import com.welnevo.android.controller.home.things.ThingsFragment;
import com.welnevo.android.controller.home.wifi.WifiFragment;

public class HomeAdapter extends FragmentPagerAdapter {

    public HomeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for every page, so this adapter provides no titles.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        LumaFragment homeFragment = null;
        // A position with no matching state gives null here, and switching on a null enum throws
        // NullPointerException instead of reaching default; since getCount equals the number of
        // constants, positions 0 to 3 all match.
        HomeState homeState = HomeState.fromPosition(position);
        switch (homeState) {
            case WIFI:
                homeFragment = WifiFragment.newInstance();
                break;
            case SECURITY:
                homeFragment = SecurityFragment.newInstance();
                break;
            case THINGS:
                homeFragment = ThingsFragment.newInstance();
                break;
            // FILTERING shares the default branch, which in practice only it reaches.
            case FILTERING:
            default:
                homeFragment = FilteringFragment.newInstance();
                break;
        }
        return homeFragment;
    }

    @Override
    public int getCount() {
        return HomeState.values().length;
    }
}
