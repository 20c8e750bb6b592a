/*
 * Shows one port forward rule, lets the user type an external port and a device port, and sends
 * the rule to the server as an edit of an existing rule or as a new one. The fragment's fields
 * hold the state: on first creation they are filled from the arguments, and they are then handed
 * to a view model, which reports each edit back through the callback methods. A save runs
 * validate, then updatePorts to copy the typed ports into the rule, then a network request. A
 * successful request closes the screen and a failed one shows a toast.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.databinding.PortForwardSingleFragmentBinding;
import com.welnevo.android.util.WifiUtils;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.wifi.PortForward;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.portforward.PortForwardRequestResponse;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.trello.rxlifecycle.android.FragmentEvent;

public class PortForwardSingleFragment extends LumaFragment implements PortForwardSingleCallbacks {

    private static final String ARG_PORT_FORWARD = "ARG_PORT_FORWARD";

    /** Injectable variables. */
    @Inject
    protected WebManager mWebManager;

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected DataManager mDataManager;

    /**
     * Icepick variables.
     */
    protected PortForward mPortForward;

    protected String mDeviceName;

    /**
     * Typed external port, a single value that is later written as both the start and the end of
     * the external range.
     */
    protected String mLumaPort;

    /**
     * Typed device port, used for the internal range in the same way as mLumaPort.
     */
    protected String mDevicePort;

    /**
     * Flag to indicate that the ports have been changed by the user. This may be false for edit mode
     * forward if the user does not change anything.
     */
    protected boolean mUpdated;

    /**
     * True when the rule already has an id, so that save edits the rule instead of creating a new
     * one.
     */
    protected boolean mIsEditMode;

    private PortForwardSingleFragmentBinding mBinding;
    private PortForwardSingleViewModel mViewModel;

    /**
     * Puts the rule in the arguments under ARG_PORT_FORWARD, the key that load reads it back from.
     */
    public static PortForwardSingleFragment newInstance(PortForward portForward) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PORT_FORWARD, portForward);

        PortForwardSingleFragment fragment = new PortForwardSingleFragment();
        fragment.setArguments(args);

        return  fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before load, because load uses mDataManager.
        component().inject(this);

        // Unpack the arguments and initialize the state variables.
        if (savedInstanceState == null) {
            // Runs only on first creation. On re-creation the fields are not reset from the
            // arguments, so they keep the values they already hold, such as those written by the
            // Icepick restore in this package.
            load();
        }

        // The view model receives the current values, and later edits come back through
        // setLumaPort and setDevicePort.
        mViewModel = new PortForwardSingleViewModel(this, mDeviceName, mLumaPort, mDevicePort, mUpdated);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view model that onCreate built, so the layout reads its values as soon as it
        // is inflated.
        mBinding = (PortForwardSingleFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_wifi_advanced_dhcp_port_forwarding_single, container, false);
        mBinding.setViewModel(mViewModel);

        return  mBinding.getRoot();
    }

    @Override
    public void setLumaPort(String port) {
        // Any call marks the rule as changed, even when the value matches the old one; the view
        // model calls this only when the text differs.
        mUpdated = true;
        mLumaPort = port;
    }

    @Override
    public void setDevicePort(String port) {
        mUpdated = true;
        mDevicePort = port;
    }

    @Override
    public void onClickSave() {
        // Ports are copied into mPortForward only after both pass validation, so invalid input
        // never alters the rule.
        if (validate()) {
            updatePorts();
            save();
        } else {
            String title = getString(R.string.dialog_invalid_port_forward_title);
            String message = getString(R.string.dialog_invalid_port_forward_message);

            GenericDialogFragment.show(getChildFragmentManager(), title, message);
        }
    }

    /**
     * Saves the port forward to the server.
     */
    private void save() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // Edit mode addresses the rule by its id. Creation instead needs the device id and the
        // stored network id. In both cases the rule is sent with the ports that updatePorts has
        // already set.
        Observable<PortForwardRequestResponse> obs;
        if (mIsEditMode) {
            String forwardId = String.valueOf(mPortForward.getId());
            obs = mWebManager.editPortForward(token, email, forwardId, mPortForward);

        } else {
            String deviceId = String.valueOf(mPortForward.getDeviceId());
            String networkId = mPreferencesManager.getNetworkId();
            obs = mWebManager.createPortForward(token, email, networkId, deviceId, mPortForward);
        }

        // The request runs on the IO scheduler and reports back on the main thread. If no result
        // arrives within 5 seconds, the timeout emits an error that reaches onSaveError. The
        // subscription ends when the fragment's view is destroyed, so neither handler runs after
        // that point.
        obs.timeout(5, TimeUnit.SECONDS)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                response -> onSaveSuccess(response),
                throwable -> onSaveError(throwable
            )
        );
    }

    /**
     * The response body is not used, because success only leaves the screen. getActivity is null
     * once the fragment is detached, which is why the check is there.
     */
    final void onSaveSuccess(PortForwardRequestResponse response) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Builds the toast text from the save-failed template plus a reason: a connection failure when
     * the device is offline, and a generic request failure otherwise. The throwable itself is
     * never inspected.
     */
    final void onSaveError(Throwable st) {
        if (getActivity() != null) {
            // Get the error message.
            String errorMessageTemplate = getString(R.string.settings_wifi_advanced_static_dhcp_port_forward_save_failed);

            String error;
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                error = getString(R.string.error_connection_failure_message);
            } else {
                error = getString(R.string.error_request_failure_message);
            }

            String errorMessage = errorMessageTemplate + " " + error;

            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unpacks the Bundle arguments and initializes the state variables.
     */
    private void load() {
        mPortForward = getArguments().getParcelable(ARG_PORT_FORWARD);
        // A rule without an id has not been stored yet, so edit mode is off and save will create
        // it.
        mIsEditMode = (mPortForward.getId() != null);

        Device device = mDataManager.getDevice(mPortForward.getDeviceId());
        // An unknown device gives an empty name instead of null.
        mDeviceName = (device != null) ? device.getName() : "";

        List<String> externalPortRange = mPortForward.getExternalPortRange();
        List<String> internalPortRange = mPortForward.getInternalPortRange();

        // Only the first element, the start port, is shown, and an empty range gives an empty
        // field. For a range of ["80", "90"], the field shows 80.
        mLumaPort = externalPortRange.isEmpty() ? "" : externalPortRange.get(0);
        mDevicePort = internalPortRange.isEmpty() ? "" : internalPortRange.get(0);
    }

    /**
     * Updates the port forwarding object stored in mPortForward with mLumaPort and mDevicePort.
     */
    private void updatePorts() {
        // Set the start and end port.
        List<String> externalPortRange = Arrays.asList(mLumaPort, mLumaPort);
        // Each typed port becomes a range of one, so mLumaPort "8080" gives the external range
        // ["8080", "8080"]. Any different end port the rule held before is replaced.
        List<String> internalPortRange = Arrays.asList(mDevicePort, mDevicePort);

        // Assign ports.
        mPortForward.setExternalPortRange(externalPortRange);
        mPortForward.setInternalPortRange(internalPortRange);
    }

    /**
     * Validates whether the input is valid.
     *
     * @return      If the input is valid.
     */
    private boolean validate() {
        // Both of the fragment's port copies must pass StringUtils.isValidPort; the view model
        // keeps those copies in step with the text fields.
        return StringUtils.isValidPort(mLumaPort) && StringUtils.isValidPort(mDevicePort);
    }
}
