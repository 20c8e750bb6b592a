/*
 * Click actions the DNS confirmation dialog's view model forwards to its host.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.confirmation;

public interface DnsConfirmationDialogCallbacks {
    void onClickDisableDns();

    void onClickSetPrimaryDns();
}
