/*
 * Supplies the success setup pager with one child fragment per SuccessSetupState. getCount follows
 * the enum's size, and getItem maps each position to a state through fromPosition, then to that
 * page's fragment.
 */
package com.welnevo.android.controller.setup.success;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.success.summary.SummarySuccessSetupFragment;
import com.welnevo.android.controller.setup.success.support.SupportSuccessSetupFragment;

public class SuccessSetupAdapter extends FragmentPagerAdapter {

    public SuccessSetupAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        SuccessSetupState state = SuccessSetupState.fromPosition(position);
        LumaFragment fragment;

        switch (state) {
            // default is placed before SUMMARY and falls through into it, so any state without its
            // own case gets the summary fragment.
            default:
            case SUMMARY:
                fragment = SummarySuccessSetupFragment.newInstance();
                break;
            case SUPPORT:
                fragment = SupportSuccessSetupFragment.newInstance();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return SuccessSetupState.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page has a null title.
        return null;
    }
}
