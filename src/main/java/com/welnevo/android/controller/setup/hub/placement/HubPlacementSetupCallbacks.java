/*
 * Lets the placement view model push the picked location and report next-button taps to its owner.
 */
package com.welnevo.android.controller.setup.hub.placement;

import com.welnevo.android.model.domain.home.HomeLocation;

public interface HubPlacementSetupCallbacks {

    void setLocation(HomeLocation location);

    void onClickNextButton();

}
