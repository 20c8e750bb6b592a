/*
 * Relays a delete tap from the bound layout to the callbacks passed in, which LumaDeleteFragment
 * implements to start the delete request.
 */
package com.welnevo.android.controller.luma.delete;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * ViewModel to support FragmentLumaDelete.
 */
public class LumaDeleteViewModel extends BaseViewModel {

    private LumaDeleteCallbacks mCallbacks;

    public LumaDeleteViewModel(LumaDeleteCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerDelete() {
        // Each call returns a fresh listener that routes through onClickDelete.
        return v -> onClickDelete();
    }

    public void onClickDelete() {
        mCallbacks.onClickDelete();
    }
}
