/*
 * Bridges the pager's page changes to LightringDialogCallbacks. The public listener field is bound
 * to the pager and forwards each selection through onPageSelected to the callbacks given at
 * construction.
 */
package com.welnevo.android.controller.setup.dialogs.lightring;

import android.support.v4.view.ViewPager;

import com.welnevo.android.viewmodel.BaseViewModel;

public class LightringDialogViewModel extends BaseViewModel {

    private LightringDialogCallbacks mCallbacks;

    public LightringDialogViewModel(LightringDialogCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Set up during field initialization, so it exists before any binding reads it; it overrides
     * only page selection.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            LightringDialogViewModel.this.onPageSelected(position);
        }
    };

    public void onPageSelected(final int position) {
        mCallbacks.onPageSelected(position);
    }

}
