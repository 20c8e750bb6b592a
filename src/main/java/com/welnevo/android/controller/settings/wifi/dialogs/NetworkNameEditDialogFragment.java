/*
 * Shows a dialog that lets the user rename the current Wi-Fi network and pushes the new name to
 * the server. onCreate injects the managers and, on a fresh start only, loads the network from the
 * DataManager. onCreateDialog builds the form, and its show listener fills in the name and wires
 * the Save button. save validates the text, then sends an update request. On success the stored
 * network and home are replaced from the response; on failure a toast explains why. Either outcome
 * dismisses the dialog, and the dismissal is passed on to the parent fragment when it listens for
 * it.
 */
package com.welnevo.android.controller.settings.wifi.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkNameEditDialogFragment extends LumaDialogFragment {

    // --------------------------------------------------------------------------------------------
    // Fields
    // --------------------------------------------------------------------------------------------

    @Inject protected DataManager mDataManager;
    /**
     * Supplies the token and email that identify the user in the update request.
     */
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    /**
     * The network being edited. Its name is changed in place before the request is sent, and it is
     * saved across recreation with the instance state.
     */
    protected Network mNetwork;

    /**
     * Set only when onCreate loads fresh data. After recreation it stays false, so the show
     * listener leaves the field's current text alone.
     */
    private boolean mInit;

    private TextInputLayout mNameEditTextWrapper;
    private EditText mNameEditText;

    // --------------------------------------------------------------------------------------------
    // Public Methods
    // --------------------------------------------------------------------------------------------

    public static void show(FragmentManager fragmentManager) {
        // The class name serves as the fragment tag.
        String tag = NetworkNameEditDialogFragment.class.getName();
        NetworkNameEditDialogFragment dialogFragment = new NetworkNameEditDialogFragment();
        dialogFragment.show(fragmentManager, tag);
    }

    // --------------------------------------------------------------------------------------------
    // Lifecycle Methods
    // --------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before load, which reads mDataManager.
        component().inject(this);

        // load data on create if not restored from saved instance state
        if (savedInstanceState == null) {
            load();
            mInit = true;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();

        View view = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.dialog_wifi_network_name_edit, null, false);

        mNameEditTextWrapper = (TextInputLayout) view.findViewById(R.id.networkNameEditTextWrapper);
        mNameEditText = (EditText) view.findViewById(R.id.networkNameEditText);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(getString(R.string.button_save), null)
                .setNegativeButton(getString(R.string.button_cancel), null)
                .create();

        dialog.setOnShowListener(dialogInterface -> {
            // setup name edit text
            if (mInit) {
                // Pre-fills the stored name, focuses the field and puts the cursor after the last
                // character; for a 7-character name the selection index is 7.
                mNameEditText.setText(mNetwork.getName());
                mNameEditText.requestFocus();
                mNameEditText.setSelection(mNameEditText.getText().length());
            }

            // The click listener must be set on the button itself after the dialog is shown. A
            // listener passed to the builder would dismiss the dialog even when validation fails,
            // while this way save can leave it open to show the error.
            DialogUtils.styleDialogButtons((AlertDialog) dialogInterface);

            // NB: done this way to prevent dialog being auto-dismissed by button click
            ((AlertDialog) dialogInterface)
                    .getButton(Dialog.BUTTON_POSITIVE)
                    .setOnClickListener(v -> save());
        });

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // show the keyboard when the dialog opens
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the soft keyboard that onActivityCreated asked to show, so it does not outlive the
        // dialog.
        KeyboardUtils.hideKeyboard(getContext(), mNameEditText);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Lets a hosting fragment react, for example to refresh its display, when the dialog
        // closes for any reason.
        Fragment parent = getParentFragment();
        if (parent instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) parent).onDismiss(dialog);
        }
    }

    // --------------------------------------------------------------------------------------------
    // Private Methods
    // --------------------------------------------------------------------------------------------

    private void load() {
        mNetwork = Network.from(mDataManager.getNetwork());
    }

    private void save() {
        String name = mNameEditText.getText().toString();

        // BEGIN (validation)

        // if error in form
        if (!StringUtils.isValidNickname(name)) {
            // Shows the error under the field and returns without a request, so the dialog stays
            // open for another attempt.
            mNameEditTextWrapper.setError(getString(R.string.settings_wifi_network_name_error));
            return;
        }

        // if no error in form
        mNetwork.setName(name);

        // END (validation)

        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // The request runs on the IO scheduler and its callbacks run on the main thread. If no
        // result arrives within 5 seconds, onSaveError is called with a timeout. The subscription
        // ends when the fragment is destroyed, so neither callback runs after that.
        mWebManager
                .updateNetwork(token, email, mNetwork, mDataManager.getHome())
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(v -> onSaveSuccess(v), e -> onSaveError(e));
    }

    /**
     * Both the network and the home are rebuilt from the same server response, so the stored
     * copies match what the server now holds.
     */
    final void onSaveSuccess(NetworkRequestResponse networkRequestResponse) {
        // update network information
        mDataManager.setNetwork(Network.from(networkRequestResponse));
        // and home information
        mDataManager.setHome(Home.from(networkRequestResponse));

        // Allows dismissal even if the activity's state was already saved while the request was in
        // flight.
        dismissAllowingStateLoss();
    }

    final void onSaveError(Throwable error) {
        // The fragment may have been detached by the time the error arrives. In that case no toast
        // is shown, but the dialog is still dismissed.
        if (getActivity() != null) {
            // Joins the save-failed text, a space and one reason: the connection-failure message
            // when the device has no network, otherwise the request-failure message.
            String toastMessage = getString(R.string.settings_wifi_save_failed) + " "
                    + (!WifiUtils.isNetworkConnected(getActivity().getApplication()) ?
                    getString(R.string.error_connection_failure_message) :
                    getString(R.string.error_request_failure_message));
            Toast.makeText(getActivity(), toastMessage, Toast.LENGTH_LONG).show();
        }

        dismissAllowingStateLoss();
    }
}
