/*
 * Bridges pager events to the host fragment. onPageChangeListener passes each selected position
 * through onPageSelected to the AddNodeSetupCallbacks given at construction; for
 * AddNodeSetupFragment, that moves the pager to that page.
 */
package com.welnevo.android.controller.setup.node.add;

import android.support.v4.view.ViewPager;

import com.welnevo.android.viewmodel.BaseViewModel;

public class AddNodeSetupViewModel extends BaseViewModel {

    //region Fields
    private AddNodeSetupCallbacks mCallbacks;
    //endregion

    //region Constructors
    public AddNodeSetupViewModel(AddNodeSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }
    //endregion

    //region View Listeners
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            AddNodeSetupViewModel.this.onPageSelected(position);
        }
    };
    //endregion

    //region Callbacks
    public void onPageSelected(final int position) {
        mCallbacks.onPageSelected(position);
    }
    //endregion

}
