package com.welnevo.android.controller.devices.rename;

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
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.util.DialogUtils;
import com.welnevo.android.util.KeyboardUtils;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.util.WifiUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Dialog that edits a device's name, sends it to the server and reports the saved name to the
 * target fragment. mDevice is carried across recreation by the generated state saver. mInit is not
 * saved, so it is false after a restore.
 */
public class DeviceRenameDialogFragment extends LumaDialogFragment {

    // ================================================================================
    // Member Variables
    // ================================================================================

    /**
     * Device.
     */
    protected Device mDevice;

    /**
     * Data manager.
     */
    @Inject
    protected DataManager mDataManager;

    /**
     * Web manager.
     */
    @Inject
    protected WebManager mWebManager;


    /**
     * Preferences manager.
     */
    @Inject
    protected PreferencesManager mPreferencesManager;

    // ================================================================================
    // Private Variables
    // ================================================================================

    /**
     * Device name edit text wrapper.
     */
    private TextInputLayout mNameEditTextWrapper;

    /**
     * Device name edit text.
     */
    private EditText mNameEditText;

    /**
     * Whether the fragment is currently initializing.
     */
    private boolean mInit;

    // ================================================================================
    // Constructors
    // ================================================================================

    /**
     * Default constructor (FragmentManager calls this).
     */
    @SuppressWarnings("unused")
    public DeviceRenameDialogFragment() {
        super();
    }

    // ================================================================================
    // Lifecycle
    // ================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Create the fragment
        super.onCreate(savedInstanceState);

        // Inject dependencies
        component().inject(this);

        // Only load the device if new
        if (savedInstanceState == null) {

            // Get arguments (access device UUID passed from calling Fragment)
            Bundle args = getArguments();
            // The argument must be a valid UUID string. A missing value or a malformed one makes
            // UUID.fromString throw, so callers must go through make.
            UUID deviceUUID = UUID.fromString(args.getString("ARG_DEVICE_UUID"));

            // Get the device
            mDevice = Device.from(mDataManager.getDevice(deviceUUID));

            // We are initializing
            mInit = true;

        }
    }

    /**
     * Both buttons get null listeners here. Cancel keeps its default dismiss, and save is rewired
     * in onShow so that an invalid name leaves the dialog open.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Get rename dialog view
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_device_rename, null, false);
        mNameEditTextWrapper = (TextInputLayout) view.findViewById(R.id.deviceNameEditTextWrapper);
        mNameEditText = (EditText) view.findViewById(R.id.deviceNameEditText);

        // Set-up alert dialog
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(getString(R.string.button_save), null)
                .setNegativeButton(getString(R.string.button_cancel), null)
                .create();

        // We need to manually set the click listeners on the dialog buttons, otherwise dialog will dismiss too early
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            // mInit is only set on a fresh instance and never cleared. After recreation the field
            // is therefore not overwritten with the stored name.
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // Set device name on init
                if (mInit) {
                    mNameEditText.setText(mDevice.getName());
                    mNameEditText.requestFocus();
                    // Moves the cursor to the end of the prefilled name so typing appends to it.
                    mNameEditText.setSelection(mNameEditText.getText().length());
                }

                // Apply custom styling to the standard button views
                DialogUtils.styleDialogButtons((AlertDialog) dialogInterface);

                // Set save on click listener
                ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    // Replacing the default handler stops the automatic dismiss. The dialog now
                    // closes only from onSaveSuccess or onSaveError.
                    @Override
                    public void onClick(View view) {

                        // Attempt to save device name
                        save();

                    }
                });

            }
        });

        // Return alert dialog
        return dialog;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Show the soft keyboard
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    @Override
    public void onPause() {
        // Hides the keyboard on pause so it does not stay over the host screen once the dialog
        // goes away.
        super.onPause();

        // Hide keyboard
        KeyboardUtils.hideKeyboard(getContext(), mNameEditText);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Notify parent fragment that dialog has dismissed
        Fragment parentFragment = getParentFragment();
        // Only a parent that implements OnDismissListener is told. The target fragment hears back
        // only through onActivityResult, and only on success.
        if (parentFragment instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) parentFragment).onDismiss(dialog);
        }

    }

    // ================================================================================
    // Public Static Methods
    // ================================================================================

    /**
     * Show new instance of fragment with given arguments.
     *
     * @param targetFragment Fragment to request a result from.
     * @param requestCode    Integer representing request type.
     * @param deviceUUID Device UUID to rename.
     */
    public static void make(Fragment targetFragment, int requestCode, String deviceUUID) {

        // Define dialog tag
        final String TAG = DeviceRenameDialogFragment.class.getName();

        // Set device UUID as an argument
        Bundle args = new Bundle();
        // This key must match the one read in onCreate.
        args.putString("ARG_DEVICE_UUID", deviceUUID);

        // Create dialog
        DeviceRenameDialogFragment f = new DeviceRenameDialogFragment();

        // Tell dialog who its target is
        f.setTargetFragment(targetFragment, requestCode);

        // Set arguments
        f.setArguments(args);

        // Make the dialog
        f.show(targetFragment.getFragmentManager(), TAG);

    }

    // ================================================================================
    // Private Helper Methods
    // ================================================================================

    /**
     * Verify inputs and update device.
     */
    private void save() {

        // Get device name
        String deviceName = mNameEditText.getText().toString();

        //  Ensure device name is valid, and save device
        if (StringUtils.isWithinMaxLength(deviceName)) {

            // Update device name
            mDevice.setName(deviceName);

            // Get credentials
            final String token = mPreferencesManager.getToken();
            final String email = mPreferencesManager.getEmail();

            // Save device
            final Device device = mDevice;
            // mDevice already carries the new name before the request starts. It is not reverted
            // if the request fails, and the dialog is dismissed either way.
            mWebManager.updateDevice(token, email, device)
                    .timeout(5L, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            new Action1() {
                                @Override
                                public void call(Object response) {
                                    // Both callbacks receive plain Objects. The cast assumes
                                    // success delivers a DeviceRequestResponse and failure
                                    // delivers a Throwable.
                                    onSaveSuccess((DeviceRequestResponse) response);
                                }
                            },
                            new Action1() {
                                @Override
                                public void call(Object error) {
                                    onSaveError((Throwable) error);
                                }
                            }
                    );

        } else {

            // Show device name edit text error
            mNameEditTextWrapper.setError(getString(R.string.device_rename_error));

        }
    }

    /**
     * Handle save success.
     */
    final void onSaveSuccess(DeviceRequestResponse response) {

        // Get updated device from response
        mDevice = Device.from(response);

        // Update data manager with new device
        mDataManager.setDevice(mDevice);

        // Set result
        Intent result = new Intent();
        result.putExtra("EXTRA_DEVICE_NAME", mDevice.getName());
        // The result goes to the target and request code given in make. The extra holds the name
        // returned by the server, not the typed text. dismissAllowingStateLoss follows because the
        // response can arrive after the state has been saved, when a plain dismiss would throw.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, result);

        // Dismiss
        dismissAllowingStateLoss();

    }

    /**
     * Handle save error.
     */
    final void onSaveError(Throwable error) {

        // Create toast message
        if (getActivity() != null) {
            // The toast is skipped when the fragment is detached, but the dialog is still
            // dismissed. The message is the failure text, a space, then the request-failure text
            // if the network is connected, or the connection-failure text if not.
            String message = getString(R.string.toast_save_failed) + " ";
            message += (WifiUtils.isNetworkConnected(getActivity().getApplication()) ?
                    getString(R.string.error_request_failure_message) :
                    getString(R.string.error_connection_failure_message)
            );
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }

        // Dismiss
        dismissAllowingStateLoss();
    }
}
