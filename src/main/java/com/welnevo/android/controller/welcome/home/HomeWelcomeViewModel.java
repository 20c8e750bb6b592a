/*
 * Presents data-bound state for the welcome home layout: visibility values for button groups, a
 * text resource and click listeners. The only mutable state is the login flag. setLoginComplete
 * changes it and calls notifyChange so the binding re-reads every getter. Each click listener
 * forwards to a matching method, which calls the fragment through HomeWelcomeCallbacks.
 */
package com.welnevo.android.controller.welcome.home;

import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.viewmodel.BaseViewModel;

public class HomeWelcomeViewModel extends BaseViewModel {

    private HomeWelcomeCallbacks mCallbacks;

    private boolean mLoginComplete;

    public HomeWelcomeViewModel(HomeWelcomeCallbacks callbacks, boolean loginComplete) {
        mCallbacks = callbacks;
        mLoginComplete = loginComplete;
    }

    public void setLoginComplete(boolean loginComplete) {
        mLoginComplete = loginComplete;
        notifyChange();
    }

    public int getDebugVisibility() {
        // The debug button stays hidden whatever the login state is.
        return View.GONE;
    }

    public View.OnClickListener onClickListenerDebug() {
        // Each call returns a new listener that forwards to onClickDebug.
        return v -> onClickDebug();
    }

    public void onClickDebug() {
        mCallbacks.onClickDebug();
    }

    /**
     * This group is the exact opposite of the setup and logout group, so exactly one of the two is
     * visible. For example, a completed login hides register and login and shows setup and logout.
     */
    public int getRegisterAndLoginVisibility() {
        return mLoginComplete ? View.GONE : View.VISIBLE;
    }

    public int getSetupAndLogoutVisibility() {
        return mLoginComplete ? View.VISIBLE : View.GONE;
    }

    public int getTextWatch() {
        // This returns a string resource id, not the text; the layout resolves it.
        return R.string.welcome_button_watch;
    }

    public View.OnClickListener onClickListenerWatch() {
        return v -> onClickWatch();
    }

    public void onClickWatch() {
        mCallbacks.onClickWatch();
    }

    public View.OnClickListener onClickListenerRegister() {
        return v -> onClickRegister();
    }

    public void onClickRegister() {
        mCallbacks.onClickRegister();
    }

    public View.OnClickListener onClickListenerLogin() {
        return v -> onClickLogin();
    }

    public void onClickLogin() {
        mCallbacks.onClickLogin();
    }

    public View.OnClickListener onClickListenerSetup() {
        return v -> onClickSetup();
    }

    public void onClickSetup() {
        mCallbacks.onClickSetup();
    }

    public View.OnClickListener onClickListenerLogout() {
        return v -> onClickLogout();
    }

    public void onClickLogout() {
        mCallbacks.onClickLogout();
    }
}
