/*
 * Gives the query layout click listeners for forget and cancel, each forwarding to the callbacks
 * object passed in at construction.
 */
package com.welnevo.android.controller.devices.forget.query;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class QueryForgetDeviceViewModel extends BaseViewModel {

    private Device mDevice;
    private QueryForgetDeviceCallbacks mCallbacks;

    public QueryForgetDeviceViewModel(
            QueryForgetDeviceCallbacks callbacks,
            Device device
    ) {
        // callbacks must be non-null, since every click calls it without a check.
        mCallbacks = callbacks;
        mDevice = device;
    }

    // *********************************************************************************************
    // FORGET
    // *********************************************************************************************
    public View.OnClickListener onClickListenerForget() {
        // Each call returns a new lambda that goes through onClickForget, so view clicks and
        // direct calls take the same path to the fragment.
        return v -> onClickForget();
    }

    public void onClickForget() {
        mCallbacks.onClickForget();
    }

    // *********************************************************************************************
    // CANCEL
    // *********************************************************************************************
    public View.OnClickListener onClickListenerCancel() {
        // Ends in the fragment calling the activity's onBackPressed, so cancelling follows the
        // same route as the back button.
        return v -> onClickCancel();
    }

    public void onClickCancel() {
        mCallbacks.onClickCancel();
    }

}
