/*
 * Forwards the resume screen's resume and cancel clicks to the callbacks given at construction,
 * which QueryResumeFragment supplies as itself.
 */
package com.welnevo.android.controller.resume;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class QueryResumeViewModel extends BaseViewModel {

    private QueryResumeCallbacks mCallbacks;

    public QueryResumeViewModel(QueryResumeCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Each call builds a new listener, and the clicked view is ignored.
     */
    public View.OnClickListener onClickListenerResume() {
        return v -> onClickResume();
    }

    public void onClickResume() {
        mCallbacks.onClickResume();
    }

    public View.OnClickListener onClickListenerCancel() {
        return v -> onClickCancel();
    }

    public void onClickCancel() {
        mCallbacks.onClickCancel();
    }
}
