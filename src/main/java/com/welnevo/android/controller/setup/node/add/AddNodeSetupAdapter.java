/*
 * Supplies the pages of the add-node setup pager. getItem maps a pager index to an
 * AddNodeSetupState and builds a new fragment for that step. getCount ties the page count to the
 * number of enum constants, so adding a state adds a page.
 */
package com.welnevo.android.controller.setup.node.add;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.node.add.interference.InterferenceAddLumaFragment;
import com.welnevo.android.controller.setup.node.add.range.RangeAddLumaFragment;
import com.welnevo.android.controller.setup.node.add.requirements.RequirementsAddLumaFragment;
import com.welnevo.android.controller.setup.node.add.visibility.VisibilityAddLumaFragment;

public class AddNodeSetupAdapter extends FragmentPagerAdapter {

    public AddNodeSetupAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return null;
    }

    @Override
    public Fragment getItem(int i) {
        LumaFragment fragment;
        // ADD_LUMA_REQUIREMENTS and any state without its own case share the default branch. Since
        // fromPosition returns ADD_LUMA_REQUIREMENTS for unknown indexes, both index 0 and an
        // out-of-range index such as 7 yield RequirementsAddLumaFragment.
        switch (AddNodeSetupState.fromPosition(i)) {
            case ADD_LUMA_RANGE:
                fragment = RangeAddLumaFragment.newInstance();
                break;
            case ADD_LUMA_INTERFERENCE:
                fragment = InterferenceAddLumaFragment.newInstance();
                break;
            case ADD_LUMA_VISIBILITY:
                fragment = VisibilityAddLumaFragment.newInstance();
                break;
            case ADD_LUMA_REQUIREMENTS:
            default:
                fragment = RequirementsAddLumaFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return AddNodeSetupState.values().length;
    }

}
