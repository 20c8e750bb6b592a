/*
 * Lets the user edit the guest network name. onCreate copies the current network from DataManager,
 * the show listener fills the text field, and Save validates the text and sends the updated
 * network through WebManager. The result arrives on the main thread: success stores the returned
 * network and home in DataManager, an error shows a toast, and both then close the dialog.
 * mNetwork survives recreation through the saved Bundle, and mInit limits prefilling to a fresh
 * start.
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

public class GuestNetworkNameEditDialogFragment extends LumaDialogFragment {

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected WebManager mWebManager;

    /**
     * Working copy whose guest name is changed before upload; it is kept in the instance Bundle
     * across recreation.
     */
    @State
    protected Network mNetwork;

    private EditText mNameEditText;
    private TextInputLayout mNameEditTextWrapper;
    /**
     * True only when onCreate ran without saved state; a recreated fragment leaves it false, so
     * the show listener does not refill the field.
     */
    private boolean mInit;

    public static void show(FragmentManager fragmentManager) {
        String tag = GuestNetworkNameEditDialogFragment.class.getName();
        new GuestNetworkNameEditDialogFragment().show(fragmentManager, tag);
    }

    //Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before load(), which reads mDataManager.
        this.component().inject(this);
        if (savedInstanceState == null) {
            load();
            mInit = true;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wifi_guest_network_name_edit, null, false);
        mNameEditTextWrapper = (TextInputLayout) view.findViewById(R.id.networkNameEditTextWrapper);
        mNameEditText = (EditText) view.findViewById(R.id.networkNameEditText);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setView(view)
            .setPositiveButton(getString(R.string.button_save), null)
            .setNegativeButton(getString(R.string.button_cancel), null)
            .create();
        // The positive button is wired after showing so the dialog stays open when validation fails
        dialog.setOnShowListener(di -> {
            // Only a fresh start prefills the name; the cursor goes to the end, so a 5-character
            // name gives selection index 5.
            if (mInit) {
                mNameEditText.setText(mNetwork.getGuestNetworkName());
                mNameEditText.requestFocus();
                mNameEditText.setSelection(mNameEditText.getText().length());
            }
            DialogUtils.styleDialogButtons((AlertDialog) di);
            ((AlertDialog) di).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> save());
        });
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is available here because onCreateDialog has already run; this mode asks for
        // the keyboard to appear with the dialog.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard tied to the name field when the fragment leaves the foreground.
        KeyboardUtils.hideKeyboard(getContext(), mNameEditText);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment fragment = getParentFragment();
        // Only a parent fragment implementing OnDismissListener is told; a dialog shown from an
        // activity's FragmentManager has no parent, so nothing is forwarded.
        if (fragment instanceof DialogInterface.OnDismissListener)
            ((DialogInterface.OnDismissListener) fragment).onDismiss(dialog);
    }

    //Data Management and Callbacks

    private void load() {
        mNetwork = Network.from(mDataManager.getNetwork());
    }

    private void save() {
        String networkName = mNameEditText.getText().toString();
        // An invalid name only sets an error on the wrapper, and the dialog stays open because
        // this listener never dismisses it. A valid name is written into mNetwork before the
        // request.
        if (StringUtils.isValidNickname(networkName)) {
            mNetwork.setGuestNetworkName(networkName);
            String token = mPreferencesManager.getToken();
            String email = mPreferencesManager.getEmail();
            // The request runs on an IO thread and its callbacks run on the main thread. If no
            // response arrives within 5 seconds, the timeout error goes to onSaveError. The
            // subscription ends at DESTROY, so no callback reaches a destroyed fragment.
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
            mNameEditTextWrapper.setError(getString(R.string.settings_wifi_network_name_error));
        }
    }

    final void onSaveSuccess(NetworkRequestResponse response) {
        // Save the response:
        mDataManager.setNetwork(Network.from(response));
        mDataManager.setHome(Home.from(response));
        // The response can arrive after the fragment's state was saved, when a plain dismiss would
        // throw, so state loss is allowed.
        dismissAllowingStateLoss();
    }

    final void onSaveError(Throwable error) {
        if (getActivity() != null) {
            // The toast is skipped when the fragment has no activity. The message is the
            // save-failure text, a space, then the connection-failure text when WifiUtils reports
            // no connection, else the request-failure text. The dialog closes either way.
            String errorMessage = getString(R.string.settings_wifi_save_failed) + " "
                    + (!WifiUtils.isNetworkConnected(getActivity().getApplication())
                    ? getString(R.string.error_connection_failure_message)
                    : getString(R.string.error_request_failure_message));
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
        dismissAllowingStateLoss();
    }
}
