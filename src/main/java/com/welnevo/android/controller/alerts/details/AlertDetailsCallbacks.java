package com.welnevo.android.controller.alerts.details;

/**
 * A set of callback methods. The callbacks are implemented by the fragment, but called from the ViewModel.
 * */
public interface AlertDetailsCallbacks {
    /**
     * Each method matches one button and is reached through the view model's click adapters.
     */
    void onClickVisitSite();
    void onClickNo();
    void onClickYes();
    void onClickOk();
}
