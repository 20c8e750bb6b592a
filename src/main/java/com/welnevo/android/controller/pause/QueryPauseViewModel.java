/*
 * Exposes click listeners for the pause query layout and passes each click to the
 * QueryPauseCallbacks given at construction, which QueryPauseFragment supplies as itself.
 */
package com.welnevo.android.controller.pause;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class QueryPauseViewModel extends BaseViewModel {

    // Dependencies

    private QueryPauseCallbacks mCallbacks;

    // Constructor

    public QueryPauseViewModel(final QueryPauseCallbacks callbacks) {
        super();
        mCallbacks = callbacks;
    }

    // Data binding

    public View.OnClickListener onClickListenerPause() {
        // The lambda ignores the clicked view and calls onClickPause, so calling that method
        // directly has the same effect.
        return v -> onClickPause();
    }

    /**
     * Handles the click event.
     */
    public void onClickPause() {
        mCallbacks.onClickPause();
    }

    public View.OnClickListener onClickListenerCancel() {
        return v -> onClickCancel();
    }

    public void onClickCancel() {
        mCallbacks.onClickCancel();
    }

}
