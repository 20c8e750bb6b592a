/*
 * Dialog that lets the user rename a Luma. show() passes the Luma's UUID as an argument and makes
 * the host the target fragment, onCreate loads the Luma on first creation only, and the dialog
 * pre-fills an EditText with its name. The positive button calls save(), which logs an analytics
 * event, sets the new name and sends the Luma through WebManager with the stored token and email.
 * Success hands the new name back to the target through onActivityResult, failure shows a toast,
 * and both close the dialog. mLuma is the field that the companion $$Icepick class saves and
 * restores.
 */
package com.welnevo.android.controller.luma.details.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.DialogUtils;
import com.welnevo.android.util.KeyboardUtils;
import com.welnevo.android.util.WifiUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class LumaRenameDialogFragment extends LumaDialogFragment {

    // Injections

    @Inject protected DataManager mDataManager;

    @Inject protected WebManager mWebManager;

    @Inject protected PreferencesManager mPreferencesManager;

    // State

    protected Luma mLuma;

    // Other

    private TextInputLayout mNameEditTextWrapper;

    private EditText mNameEditText;

    /**
     * True only when this instance loaded the Luma itself in onCreate; after a recreation it stays
     * false, so the show listener does not overwrite what the EditText already holds.
     */
    private boolean mInit;

    // Factory

    public static void show(Fragment host, int request, UUID id) {
        String tag = LumaRenameDialogFragment.class.getName();
        Bundle args = new Bundle();
        args.putSerializable("ARG_LUMA_UUID", id);
        LumaRenameDialogFragment fragment = new LumaRenameDialogFragment();
        // The request code given here is what onUpdateSuccess passes back to the host's
        // onActivityResult.
        fragment.setTargetFragment(host, request);
        fragment.setArguments(args);
        fragment.show(host.getFragmentManager(), tag);
    }

    // Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before load(), which uses mDataManager.
        component().inject(this);

        // On recreation the Luma is not fetched again; mLuma is expected to come back from the
        // saved state instead.
        if (savedInstanceState == null) {
            load();
            mInit = true;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflate the dialog view
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_luma_details_name_edit, null, false);

        mNameEditTextWrapper = (TextInputLayout)view.findViewById(R.id.lumaNameEditTextWrapper);

        mNameEditText = (EditText)view.findViewById(R.id.lumaNameEditText);

        // Both buttons get null listeners here. The positive button is rebound in the show
        // listener, so clicking it does not dismiss the dialog at once and save() decides when it
        // closes.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(getString(R.string.button_save), null)
                .setNegativeButton(getString(R.string.button_cancel), null)
                .create();

        dialog.setOnShowListener(di -> {
            if (mInit) {
                // Pre-fill the luma name and give it focus
                mNameEditText.setText(mLuma.getName());
                mNameEditText.requestFocus();
                // Puts the cursor after the last character: for a five-letter name the selection
                // index is 5.
                mNameEditText.setSelection(mNameEditText.getText().length());
            }

            DialogUtils.styleDialogButtons((AlertDialog)di);

            // Make the dialog button update Luma
            ((AlertDialog) di).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                save();
            });
        });
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Make sure the keyboard is shown
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hide the keyboard
        KeyboardUtils.hideKeyboard(getContext(), mNameEditText);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The dismiss is forwarded only when the parent fragment implements OnDismissListener;
        // otherwise no one is notified.
        Fragment target = getParentFragment();

        if (target instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) target).onDismiss(dialog);
        }
    }

    // Data

    private void load() {
        UUID id = (UUID)getArguments().getSerializable("ARG_LUMA_UUID");
        mLuma = mDataManager.welneVo(id);
    }

    // Editing

    private void save() {
        // With no loaded Luma the click does nothing and the dialog stays open.
        if (mLuma != null) {
            String name = mNameEditText.getText().toString();

            // The event is sent before setName, so it gets the old name together with the new one.
            mAnalyticsManager.sendEventLumaRename(mLuma.getName(), name);

            // The name changes on the local object before the request, so mLuma keeps the new name
            // even when the update fails.
            mLuma.setName(name);

            String token = mPreferencesManager.getToken();
            String userId = mPreferencesManager.getEmail();

            // The request runs on the IO scheduler and its results arrive on the main thread. With
            // no result within 3 seconds it ends in onUpdateError, and once the fragment pauses
            // the subscription ends and neither callback runs.
            mWebManager.updateLuma(token, userId, mLuma)
                    .timeout(3L, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.PAUSE))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onUpdateSuccess, this::onUpdateError);
        }
    }

    // Callbacks - Operations

    final void onUpdateSuccess(Void response) {
        Intent data = new Intent();
        data.putExtra("EXTRA_LUMA_NAME", mLuma.getName());
        // The name is read back from mLuma, which save() has already updated.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        dismissAllowingStateLoss();
    }

    final void onUpdateError(Throwable error) {
        // Feedback for error
        if (getActivity() != null) {
            String message = getString(R.string.luma_details_name_change_failed);
            // The suffix depends on connectivity: with no network the connection-failure text is
            // added, otherwise the request-failure text.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                message += " " + getString(R.string.error_connection_failure_message);
            } else {
                message += " " + getString(R.string.error_request_failure_message);
            }

            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
        dismissAllowingStateLoss();
    }
}
