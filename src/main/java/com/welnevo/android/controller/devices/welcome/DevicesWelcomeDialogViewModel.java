/*
 * Bridges layout click bindings to the callbacks object given at construction, which must not be
 * null for a click to succeed.
 */
package com.welnevo.android.controller.devices.welcome;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class DevicesWelcomeDialogViewModel extends BaseViewModel
{
    private DevicesWelcomeDialogCallbacks mCallbacks;

    public DevicesWelcomeDialogViewModel(DevicesWelcomeDialogCallbacks callbacks)
    {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerGotIt()
    {
        // Each call makes a new listener, and each listener forwards to onClickGotIt.
        return view -> onClickGotIt();
    }

    public void onClickGotIt()
    {
        mCallbacks.onClickGotIt();
    }
}
