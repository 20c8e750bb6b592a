/*
 * Supplies the click listeners that the data-bound dialog layout can attach to its two buttons,
 * each forwarding to the matching DnsConfirmationDialogCallbacks method.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.confirmation;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class DnsConfirmationDialogViewModel extends BaseViewModel {
    private DnsConfirmationDialogCallbacks mCallbacks;

    public DnsConfirmationDialogViewModel(DnsConfirmationDialogCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Returns a new listener on each call; every listener forwards through the same mCallbacks,
     * set once in the constructor.
     */
    public View.OnClickListener onClickListenerDisableDns() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDisableDns();
            }
        };
    }

    private void onClickDisableDns() {
        mCallbacks.onClickDisableDns();
    }

    public View.OnClickListener onClickListenerSetPrimaryDns() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSetPrimaryDns();
            }
        };
    }

    private void onClickSetPrimaryDns() {
        mCallbacks.onClickSetPrimaryDns();
    }
}
