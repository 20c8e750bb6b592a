/*
 * Supplies the three pages of the user details pager, one per DetailsUserState, each a fragment
 * built for the same user index. Page positions are turned into states by
 * DetailsUserState.fromPosition, so the page order follows the positions stored in that enum.
 */
package com.welnevo.android.controller.users.details;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.users.details.devices.DevicesDetailsUserFragment;
import com.welnevo.android.controller.users.details.profile.ProfileDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.RestrictionsDetailsUserFragment;

public class DetailsUserAdapter extends FragmentPagerAdapter {

    private Context mContext;
    /**
     * Index of the user in the data manager's list, passed to every page fragment; the constructor
     * takes it under the name position.
     */
    private int mUserIndex;

    public DetailsUserAdapter(FragmentManager fragmentManager, Context context, int position) {
        super(fragmentManager);

        mContext = context;
        mUserIndex = position;
    }

    @Override
    public Fragment getItem(int position) {
        DetailsUserState state = DetailsUserState.fromPosition(position);

        LumaFragment fragment;

        switch(state) {
            case DEVICES:
                fragment = DevicesDetailsUserFragment.newInstance(mUserIndex);
                break;
            case RESTRICTIONS:
                fragment = RestrictionsDetailsUserFragment.newInstance(mUserIndex);
                break;
            default:
            case PROFILE:
                fragment = ProfileDetailsUserFragment.newInstance(mUserIndex);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return DetailsUserState.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab labels are set by the hosting fragment after the tab layout is attached, so no title
        // is supplied here.
        return null;
    }
}
