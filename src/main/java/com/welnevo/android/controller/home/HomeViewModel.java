/*
 * Holds the home screen's display state, an update-required flag and a VPN flag, and forwards page
 * selections and button or drawer clicks to a HomeCallbacks. The view binds to the getters and
 * listener factories, and each factory's lambda routes a click through the matching public onClick
 * method to the callbacks. update() replaces both flags and then calls notifyChange so bound views
 * re-read values such as getBannerOtaVisibility.
 */
package com.welnevo.android.controller.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    /**
     * Receives every forwarded event; it is never null-checked, so it must be non-null or the
     * first click or page selection throws NullPointerException.
     */
    private HomeCallbacks mCallbacks;
    /**
     * Read by getBannerOtaVisibility; replaced only by the constructor and update().
     */
    private boolean mUpdateRequired;
    private boolean mLumaVpnEnabled;

    /**
     * Only page selection is acted on; scroll and scroll-state events are deliberately empty.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The qualifier is required because the anonymous class has its own onPageSelected, so
            // an unqualified call would recurse into itself forever.
            HomeViewModel.this.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public HomeViewModel(HomeCallbacks callbacks, boolean updateRequired, boolean lumaVpnEnabled) {
        mCallbacks = callbacks;
        mUpdateRequired = updateRequired;
        mLumaVpnEnabled = lumaVpnEnabled;
    }

    public void update(boolean updateRequired, boolean lumaVpnEnabled) {
        mUpdateRequired = updateRequired;
        mLumaVpnEnabled = lumaVpnEnabled;
        // Called after both fields are assigned so observers never see one new flag with one old.
        notifyChange();
    }

    public int getBannerOtaVisibility() {
        // GONE rather than INVISIBLE, so the banner takes no layout space when no update is
        // needed.
        return mUpdateRequired ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getDividerVisibility() {
        // Hidden on Lollipop and newer and shown on older devices, overriding the base class
        // choice.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    public void onPageSelected(int position) {
        mCallbacks.onPageSelected(position);
    }

    public View.OnClickListener onClickListenerBannerOta() {
        // Each call builds a new listener, and the click goes through onClickBannerOta so the
        // callbacks in mCallbacks at click time are used.
        return (View view) -> onClickBannerOta();
    }

    public void onClickBannerOta() {
        mCallbacks.onClickBannerOta();
    }

    public View.OnClickListener onClickListenerFloatingActionButton() {
        return (View view) -> onClickFloatingActionButton();
    }

    public void onClickFloatingActionButton() {
        mCallbacks.onClickFloatingActionButton();
    }

    /**
     * The drawer listener factories below all follow the banner pattern: a lambda that ignores its
     * View and calls the matching onClick method.
     */
    public View.OnClickListener onClickListenerDrawerWifi() {
        return (View view) -> onClickDrawerWifi();
    }

    public void onClickDrawerWifi() {
        mCallbacks.onClickDrawerWifi();
    }

    public View.OnClickListener onClickListenerDrawerAccount() {
        return (View view) -> onClickDrawerAccount();
    }

    public View.OnClickListener onClickListenerDrawerSubscription() {
        return (View view) -> onClickDrawerSubscription();
    }

    public void onClickDrawerSubscription() {
        mCallbacks.onClickDrawerSubscription();
    }

    public void onClickDrawerAccount() {
        mCallbacks.onClickDrawerAccount();
    }

    public View.OnClickListener onClickListenerDrawerStore() {
        return (View view) -> onClickDrawerStore();
    }

    public void onClickDrawerStore() {
        mCallbacks.onClickDrawerStore();
    }

    public View.OnClickListener onClickListenerDrawerHelp() {
        return (View view) -> onClickDrawerHelp();
    }

    public void onClickDrawerHelp() {
        mCallbacks.onClickDrawerHelp();
    }

    public View.OnClickListener onClickListenerDrawerChat() {
        return (View view) -> onClickDrawerChat();
    }

    public void onClickDrawerChat() {
        mCallbacks.onClickDrawerChat();
    }

    /**
     * Like the others, logout is only forwarded; any confirmation or sign-out work is left to the
     * callbacks.
     */
    public View.OnClickListener onClickListenerDrawerLogout() {
        return (View view) -> onClickDrawerLogout();
    }

    public void onClickDrawerLogout() {
        mCallbacks.onClickDrawerLogout();
    }
}
