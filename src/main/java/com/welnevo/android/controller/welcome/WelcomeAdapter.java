/*
 * Supplies the welcome pages to the ViewPager, one per WelcomeState. Each position is mapped
 * through WelcomeState to a new fragment of the matching type.
 */
package com.welnevo.android.controller.welcome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.welcome.home.HomeWelcomeFragment;
import com.welnevo.android.controller.welcome.safety.SafetyWelcomeFragment;
import com.welnevo.android.controller.welcome.security.SecurityWelcomeFragment;
import com.welnevo.android.controller.welcome.speed.SpeedWelcomeFragment;

public class WelcomeAdapter extends FragmentPagerAdapter {

    public WelcomeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override public Fragment getItem(int position) {
        LumaFragment fragment;
        // Positions outside 0 to 3 fall back to HOME in fromPosition, and the default branch also
        // yields the home page. For example, position 2 gives SAFETY and a SafetyWelcomeFragment.
        switch (WelcomeState.fromPosition(position)) {
            case SPEED:
                fragment = SpeedWelcomeFragment.newInstance();
                break;
            case SAFETY:
                fragment = SafetyWelcomeFragment.newInstance();
                break;
            case SECURITY:
                fragment = SecurityWelcomeFragment.newInstance();
                break;
            case HOME:
            default:
                fragment = HomeWelcomeFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override public int getCount() {
        // The page count follows the enum, so a new WelcomeState adds a page. getItem then needs a
        // matching case, or that page shows the home fragment.
        return WelcomeState.values().length;
    }

    @Override public CharSequence getPageTitle(int position) {
        // Pages carry no titles.
        return null;
    }
}
