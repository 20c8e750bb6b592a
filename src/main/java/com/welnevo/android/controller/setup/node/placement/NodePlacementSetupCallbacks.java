/*
 * Lets the placement view model hand a touched location and Next clicks to its host.
 */
package com.welnevo.android.controller.setup.node.placement;

import com.welnevo.android.model.domain.home.HomeLocation;

public interface NodePlacementSetupCallbacks {

    void setLocation(HomeLocation location);

    void onClickNextButton();
}
