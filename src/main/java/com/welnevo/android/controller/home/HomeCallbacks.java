/*
 * Actions of the home screen, namely drawer items, the OTA banner, the floating action button and
 * page selection, for an implementer to handle.
 */
package com.welnevo.android.controller.home;

public interface HomeCallbacks {

    void onClickDrawerStore();

    void onClickDrawerSubscription();

    void onClickDrawerAccount();

    void onClickDrawerHelp();

    void onClickDrawerChat();

    void onClickDrawerWifi();

    void onClickDrawerLogout();

    void onClickBannerOta();

    void onClickFloatingActionButton();

    void onPageSelected(int position);
}
