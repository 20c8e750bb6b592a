/*
 * Setters and a next action through which the home setup view model reports the user's choices.
 */
package com.welnevo.android.controller.setup.home;

import com.welnevo.android.model.domain.home.HomeType;

public interface HomeSetupCallbacks {

    void setFloorNumber(int floorNumber);
    void setHomeType(HomeType homeType);
    void onClickNextButton();

}
