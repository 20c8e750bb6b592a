/*
 * Backs the placement layout by turning touches on the placement view into new HomeLocation
 * values, exposing a floor drawable computed from the location and home, and forwarding Next
 * clicks. Each location change notifies observers and is passed to the callbacks, so the host
 * keeps the same value.
 */
package com.welnevo.android.controller.setup.node.placement;

import android.view.MotionEvent;
import android.view.View;

import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.viewmodel.BaseViewModel;

public class NodePlacementSetupViewModel extends BaseViewModel {

    private NodePlacementSetupCallbacks mCallbacks;

    private Home mHome;
    private HomeLocation mLocation;

    public NodePlacementSetupViewModel(NodePlacementSetupCallbacks callbacks,
                                       Home home, HomeLocation location) {
        mCallbacks = callbacks;

        mHome = home == null ? new Home() : home;         // newly allocated home, if home not provided
        // A null location likewise becomes a new HomeLocation, so getFloorDrawable has objects to
        // work with from the start.
        mLocation = location == null ? new HomeLocation() : location;
    }

    public void setLocation(HomeLocation location) {
        mLocation = location;
        notifyChange();
        mCallbacks.setLocation(mLocation);
    }

    public int getFloorDrawable() {
        return mLocation.getNodeDrawable(mHome);
    }

    public View.OnClickListener onClickListenerNext() {
        return v -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }

    public View.OnTouchListener onTouchListenerPlacement() {
        return this::onTouchPlacement;
    }

    final boolean onTouchPlacement(View v, MotionEvent event) {
        // The new location is built from the current one plus the touch; returning true consumes
        // the event so Android keeps delivering the rest of the gesture, and each move updates the
        // location.
        setLocation(HomeLocation.from(mLocation, v, event));
        return true;
    }
}
