package com.welnevo.android.controller.dialogs.update.progress;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * Connects layout click bindings to the callbacks given at construction.
 */
public class UpdateProgressDialogViewModel extends BaseViewModel {

    private UpdateProgressDialogCallbacks mCallbacks;

    /**
     * Callbacks must be non-null, because onClickOk calls them directly.
     */
    public UpdateProgressDialogViewModel(final UpdateProgressDialogCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerOk() {
        // Returns a new listener on each call, and the clicked view is ignored.
        return view -> onClickOk();
    }

    public void onClickOk() {
        mCallbacks.onClickOk();
    }
}
