/*
 * Shows a dialog that edits the password of the current Wi-Fi network and sends the change to the
 * server. When created without saved state, onCreate copies the network from DataManager into
 * mNetwork and sets mInit. When the dialog appears, the show listener fills the text field only if
 * mInit is set, and it rebinds the positive button to save(). save() checks the text, writes it
 * into mNetwork and calls WebManager.updateNetwork. The success handler stores the returned
 * network and home in DataManager, the error handler shows a toast, and both then dismiss the
 * dialog.
 */
package com.welnevo.android.controller.settings.wifi.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class NetworkPasswordEditDialogFragment extends LumaDialogFragment {
    /**
     * The class name is used as the fragment tag.
     */
    public static void show(@NonNull FragmentManager fragmentManager) {
        String tag = NetworkPasswordEditDialogFragment.class.getName();
        new NetworkPasswordEditDialogFragment().show(fragmentManager, tag);
    }

    /**
     * True only when onCreate ran without saved state. After recreation it stays false, so the
     * show listener does not overwrite text already in the field.
     */
    private boolean mInit;
    // UI references
    private TextInputLayout mPasswordEditTextWrapper;
    private EditText mPasswordEditText;

    // Models
    protected Network mNetwork;

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;
    @Inject
    protected PreferencesManager mPreferencesManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);

        // Only a fresh start loads from DataManager; on recreation mNetwork is left to the
        // restored state.
        if (savedInstanceState == null) {
            load();
            mInit = true;
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Bind to UI components
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wifi_network_password_edit, null, false);
        mPasswordEditTextWrapper = (TextInputLayout) view.findViewById(R.id.passwordEditTextWrapper);
        mPasswordEditText = (EditText) view.findViewById(R.id.passwordEditText);

        // Both buttons start with null listeners. The positive button's handler is replaced in the
        // show listener, because AlertDialog buttons can only be fetched once the dialog has been
        // shown.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(getString(R.string.button_save), null)
                .setNegativeButton(getString(R.string.button_cancel), null)
                .create();

        // Attach listeners and load data into fields
        dialog.setOnShowListener(di -> {
            // Load in data if no state variables/data have been restored
            if (mInit) {
                // mNetwork is non-null here, because load() assigned it in the same onCreate call
                // that set mInit.
                mPasswordEditText.setText(mNetwork.getPassword());
                mPasswordEditText.requestFocus();
                // Moves the caret to the end of the text; for example, the password "abc" puts the
                // cursor at index 3.
                mPasswordEditText.setSelection(mPasswordEditText.getText().length());
            }

            DialogUtils.styleDialogButtons((AlertDialog) di);

            // Replace the positive button's click handler so it does not dismiss the dialog by itself
            ((AlertDialog) di).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> save());
        });

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Make sure that the keyboard shows when this fragment is shown
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard that onActivityCreated forces visible, so it does not linger after
        // the dialog loses focus.
        KeyboardUtils.hideKeyboard(getContext(), mPasswordEditText);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // If a fragment implements the onDismissListener, then fire the corresponding method inside it
        Fragment fragment = getParentFragment();
        // instanceof is false for a null parent, so a top-level dialog notifies no one.
        if (fragment instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) fragment).onDismiss(dialog);
        }
    }

    /**
     * DataManager is only written back in onSaveSuccess; until then edits go to mNetwork alone.
     */
    private void load() {
        // Fetch data from the data manager
        mNetwork = Network.from(mDataManager.getNetwork());
    }

    private void save() {
        String password = mPasswordEditText.getText().toString();

        // For an invalid password, the wrapper shows an error, no request is sent and the dialog
        // stays open for another try.
        if (StringUtils.isValidAsciiPassword(password)) {
            // Change network's password
            mNetwork.setPassword(password);

            String accessToken = mPreferencesManager.getToken();
            String email = mPreferencesManager.getEmail();
            // A request slower than 5 seconds fails with a timeout and goes to onSaveError.
            // bindUntilEvent drops the subscription when the fragment is destroyed, so neither
            // handler runs after that. The request runs on the io scheduler, and its result is
            // delivered on the main thread, where the handlers touch views and DataManager.
            mWebManager.updateNetwork(accessToken, email, mNetwork, mDataManager.getHome())
                    .timeout(5L, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        onSaveSuccess(response);
                    }, error -> {
                        onSaveError(error);
                    });
        } else {
            mPasswordEditTextWrapper.setError(getString(R.string.settings_wifi_network_password_error));
        }
    }

    /**
     * Handles successful network save request responses
     *
     * @param response response to save request
     */
    final void onSaveSuccess(NetworkRequestResponse response) {
        // Both the network and the home are built from the same response, so DataManager holds the
        // server's view of both.
        mDataManager.setNetwork(Network.from(response));
        mDataManager.setHome(Home.from(response));

        // Allows state loss because this callback can arrive after the fragment's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    /**
     * Handles failed network save requests
     *
     * @param throwable network save request failure
     */
    final void onSaveError(Throwable throwable) {
        // Skips the toast if the fragment is no longer attached to an activity. The message
        // appends a request-failure text when a connection exists, and a connection-failure text
        // otherwise.
        if (getActivity() != null) {
            String error = getString(R.string.settings_wifi_save_failed) + " " +
                    (WifiUtils.isNetworkConnected(getActivity().getApplication()) ?
                            getString(R.string.error_request_failure_message) : getString(R.string.error_connection_failure_message));

            Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
        }

        // The dialog is closed on failure as well, so the typed password is not kept for a retry.
        dismissAllowingStateLoss();
    }

}
