/*
 * Relays pager page selections from the layout to the fragment. The layout binds
 * onPageChangeListener, whose onPageSelected calls this class's onPageSelected, which passes the
 * position on to the callbacks.
 */
package com.welnevo.android.controller.setup.success;

import android.support.v4.view.ViewPager;

import com.welnevo.android.viewmodel.BaseViewModel;

public class SuccessSetupViewModel extends BaseViewModel {

    private SuccessSetupCallbacks mCallbacks;

    public SuccessSetupViewModel(SuccessSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Extending SimpleOnPageChangeListener keeps the scroll callbacks as no-ops, and the qualified
     * call reaches the outer method rather than recursing into this override.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            SuccessSetupViewModel.this.onPageSelected(position);
        }
    };

    public void onPageSelected(int position) {
        mCallbacks.onPageSelected(position);
    }
}
