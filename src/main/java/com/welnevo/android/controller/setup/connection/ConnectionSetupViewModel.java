/*
 * Forwards Next clicks from the bound layout to the ConnectionSetupCallbacks given at
 * construction.
 */
package com.welnevo.android.controller.setup.connection;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class ConnectionSetupViewModel extends BaseViewModel {

    private ConnectionSetupCallbacks mCallbacks;

    public ConnectionSetupViewModel(ConnectionSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Each call builds a new listener that routes through onClickNext, so bound clicks and direct
     * calls share one path.
     */
    public View.OnClickListener onClickListenerNext() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNext();
            }
        };
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }

}
