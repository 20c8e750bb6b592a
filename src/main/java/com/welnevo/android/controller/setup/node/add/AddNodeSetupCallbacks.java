/*
 * Lets a view model report a selected pager position to its host fragment.
 */
package com.welnevo.android.controller.setup.node.add;

public interface AddNodeSetupCallbacks {
    void onPageSelected(int position);
}
