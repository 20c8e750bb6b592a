/*
 * Feeds the light ring dialog's pager with one page per LightringDialogState. It maps each
 * position to its state and each state to a new page fragment. The page count follows the enum
 * size, so a new state adds a page, but without its own case below that page shows the blue
 * fragment.
 */
package com.welnevo.android.controller.setup.dialogs.lightring;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.blue.BlueLightringFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.off.OffLightringFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.purple.PurpleLightringFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.red.RedLightringFragment;

public class LightringDialogAdapter extends FragmentPagerAdapter {

    public LightringDialogAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // fromPosition maps 0 to BLUE, 1 to RED, 2 to PURPLE and 3 to OFF; any other position also
        // yields BLUE.
        LightringDialogState state = LightringDialogState.fromPosition(position);
        LumaFragment fragment;
        switch (state) {
            case RED:
                fragment = RedLightringFragment.newInstance();
                break;
            case PURPLE:
                fragment = PurpleLightringFragment.newInstance();
                break;
            case OFF:
                fragment = OffLightringFragment.newInstance();
                break;
            // Reached for BLUE and for any state that has no case of its own.
            default:
                fragment = BlueLightringFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return LightringDialogState.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No page has a title.
        return null;
    }

}
