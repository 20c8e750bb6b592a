/*
 * Lets the user edit the guest network password. onCreate takes a copy of the current network from
 * DataManager, the show listener fills the password field, and Save checks the text before sending
 * the changed network through WebManager. The response is handled on the main thread: success
 * stores the returned network and home in DataManager, failure shows a toast, and either way the
 * dialog closes. mNetwork is carried across recreation by the saved Bundle, and mInit limits
 * prefilling to a fresh start.
 */
package com.welnevo.android.controller.settings.wifi.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.util.DialogUtils;
import com.welnevo.android.util.KeyboardUtils;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuestNetworkPasswordEditDialogFragment extends LumaDialogFragment {

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected WebManager mWebManager;

    /**
     * Working copy that receives the new password before upload; it is kept in the instance Bundle
     * so recreation does not reload it.
     */
    @State
    protected Network mNetwork;

    private EditText mPasswordEditText;
    private TextInputLayout mPasswordEditTextWrapper;
    /**
     * Set only when onCreate saw no saved state; after recreation it stays false, so the show
     * listener leaves the field's text alone.
     */
    private boolean mInit;

    public static void show(FragmentManager fragmentManager) {
        String tag = GuestNetworkPasswordEditDialogFragment.class.getName();
        new GuestNetworkPasswordEditDialogFragment().show(fragmentManager, tag);
    }

    //Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede load(), which depends on the injected mDataManager.
        this.component().inject(this);
        if (savedInstanceState == null) {
            load();
            mInit = true;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wifi_guest_network_password_edit, null, false);
        mPasswordEditTextWrapper = (TextInputLayout) view.findViewById(R.id.guestNetworkPasswordWrapper);
        mPasswordEditText = (EditText) view.findViewById(R.id.guestNetworkPassword);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setView(view)
            .setPositiveButton(getString(R.string.button_save), null)
            .setNegativeButton(getString(R.string.button_cancel), null)
            .create();
        // The positive button is wired after showing so the dialog stays open when validation fails
        dialog.setOnShowListener(di -> {
            // Only a fresh start prefills the stored password; the cursor goes to the end, so an
            // 8-character password gives selection index 8.
            if (mInit) {
                mPasswordEditText.setText(mNetwork.getGuestNetworkPassword());
                mPasswordEditText.requestFocus();
                mPasswordEditText.setSelection(mPasswordEditText.getText().length());
            }
            DialogUtils.styleDialogButtons((AlertDialog) di);
            ((AlertDialog) di).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> save());
        });
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateDialog has run by now, so getDialog() returns the dialog; this mode requests the
        // keyboard when it appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard attached to the password field once the fragment pauses.
        KeyboardUtils.hideKeyboard(getContext(), mPasswordEditText);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment fragment = getParentFragment();
        // Forwarding happens only when the parent fragment implements OnDismissListener; with no
        // parent fragment nothing is forwarded.
        if (fragment instanceof DialogInterface.OnDismissListener)
            ((DialogInterface.OnDismissListener) fragment).onDismiss(dialog);
    }

    //Data Management and Callbacks

    private void load() {
        mNetwork = Network.from(mDataManager.getNetwork());
    }

    private void save() {
        String password = mPasswordEditText.getText().toString();
        // A password failing isValidAsciiPassword only shows an error on the wrapper, and the
        // dialog stays open since this listener never dismisses it. A passing one is copied into
        // mNetwork before the request.
        if (StringUtils.isValidAsciiPassword(password)) {
            mNetwork.setGuestNetworkPassword(password);
            String token = mPreferencesManager.getToken();
            String email = mPreferencesManager.getEmail();
            // Work is subscribed on an IO thread with results delivered on the main thread. A
            // response slower than 5 seconds becomes a timeout error for onSaveError. Binding
            // until DESTROY drops the callbacks once the fragment is destroyed.
            mWebManager.updateNetwork(token, email, mNetwork, mDataManager.getHome())
                    .timeout(5L, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            response -> onSaveSuccess((NetworkRequestResponse) response),
                            error -> onSaveError((Throwable) error)
                    );
        } else {
            mPasswordEditTextWrapper.setError(getString(R.string.settings_wifi_guest_network_password_error));
        }
    }

    final void onSaveSuccess(NetworkRequestResponse response) {
        // Save the response:
        mDataManager.setNetwork(Network.from(response));
        mDataManager.setHome(Home.from(response));
        // Allows state loss because the response can land after the fragment's state is saved,
        // when a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    final void onSaveError(Throwable error) {
        if (getActivity() != null) {
            // Skipped when the fragment is detached from its activity. The text is the
            // save-failure message, a space, then the connection-failure message if WifiUtils
            // finds no connection, otherwise the request-failure message. The dialog closes in
            // both cases.
            String errorMessage = getString(R.string.settings_wifi_save_failed) + " "
                    + (!WifiUtils.isNetworkConnected(getActivity().getApplication())
                    ? getString(R.string.error_connection_failure_message)
                    : getString(R.string.error_request_failure_message));
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
        dismissAllowingStateLoss();
    }
}
