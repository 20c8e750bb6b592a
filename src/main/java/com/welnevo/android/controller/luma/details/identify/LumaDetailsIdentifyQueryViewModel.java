/*
 * Exposes the identify-query screen's two actions as click listeners and forwards each click
 * unchanged to the callbacks given at construction. A null callbacks object fails only when a
 * click arrives.
 */
package com.welnevo.android.controller.luma.details.identify;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaDetailsIdentifyQueryViewModel extends BaseViewModel {
    private LumaDetailsIdentifyQueryCallbacks mCallbacks;

    public LumaDetailsIdentifyQueryViewModel(LumaDetailsIdentifyQueryCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerIdentify() {
        return v -> onClickIdentify();
    }

    public void onClickIdentify() {
        mCallbacks.onClickIdentify();
    }

    public View.OnClickListener onClickListenerCancel() {
        return v -> onClickCancel();
    }

    public void onClickCancel() {
        mCallbacks.onClickCancel();
    }
}
