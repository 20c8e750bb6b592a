/*
 * Relays ViewPager page selections to WelcomeCallbacks through a public listener field that the
 * layout binding can attach.
 */
package com.welnevo.android.controller.welcome;

import android.support.v4.view.ViewPager;

import com.welnevo.android.viewmodel.BaseViewModel;

public class WelcomeViewModel extends BaseViewModel {

    private WelcomeCallbacks mCallbacks;

    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageSelected(int position) {
            // The qualified call reaches the outer method. An unqualified call would resolve to
            // this listener's own onPageSelected and call itself.
            WelcomeViewModel.this.onPageSelected(position);
        }
    };

    public WelcomeViewModel(WelcomeCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public void onPageSelected(int position) {
        mCallbacks.onPageSelected(position);
    }
}
