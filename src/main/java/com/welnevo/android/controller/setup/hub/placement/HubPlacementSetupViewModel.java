/*
 * Holds the placement screen's state for data binding: the home, the hub's location in it, and a
 * loading flag. A touch on the placement view is turned into a new HomeLocation, which is stored
 * and then passed to the callbacks so the fragment keeps the same value. The loading flag switches
 * between showing the next button and showing the progress bar.
 */
package com.welnevo.android.controller.setup.hub.placement;

import android.view.MotionEvent;
import android.view.View;

import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.viewmodel.BaseViewModel;

public class HubPlacementSetupViewModel extends BaseViewModel {

    private HubPlacementSetupCallbacks mCallbacks;

    private Home mHome;
    private HomeLocation mLocation;
    private boolean mLoading;

    public HubPlacementSetupViewModel(HubPlacementSetupCallbacks callbacks, Home home,
                                      HomeLocation location, boolean loading) {
        mCallbacks = callbacks;
        // Null inputs are replaced with empty objects, so getFloorDrawable always has a location
        // and a home to call into.
        mHome = home != null ? home : new Home();
        mLocation = location != null ? location : new HomeLocation();
        mLoading = loading;
    }

    public void setLocation(HomeLocation location) {
        mLocation = location;
        // notifyChange asks the layout to rebind every property, so the floor image follows the
        // new location before the fragment is told.
        notifyChange();
        mCallbacks.setLocation(mLocation);
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        notifyChange();
    }

    public int getFloorDrawable() {
        return mLocation.getHubDrawable(mHome);
    }

    public int getVisibilityButton() {
        // The button and progress bar are always opposite: while loading, the button is gone and
        // the bar is visible, and otherwise the reverse.
        return mLoading ? View.GONE : View.VISIBLE;
    }

    public int getVisibilityProgressBar() {
        return mLoading ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener onClickListenerNext() {
        return view -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }

    public View.OnTouchListener onTouchListenerPlacement() {
        return (view, motionEvent) -> onTouchPlacement(view, motionEvent);
    }

    final boolean onTouchPlacement(View view, MotionEvent motionEvent) {
        setLocation(HomeLocation.from(mLocation, view, motionEvent));
        // Returning true consumes every touch event, including down, move and up, so each one
        // replaces the location.
        return true;
    }

}
