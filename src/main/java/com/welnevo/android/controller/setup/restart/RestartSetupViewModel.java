/*
 * Turns clicks on the restart screen's next button into onClickNextButton calls on the fragment.
 */
package com.welnevo.android.controller.setup.restart;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class RestartSetupViewModel extends BaseViewModel {

    private RestartSetupCallbacks mCallbacks;

    public RestartSetupViewModel(RestartSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Each call builds a new listener. It and onClickNext both end in the same callback, so the
     * layout may bind either one.
     */
    public View.OnClickListener onClickListenerNext() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                onClickNext();
            }
        };
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }
}
