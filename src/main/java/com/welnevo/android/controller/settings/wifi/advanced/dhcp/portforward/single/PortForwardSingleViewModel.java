/*
 * Holds the editable port strings, the device name and a changed flag for data binding, and passes
 * every accepted edit to the host through the callbacks interface. A text change updates a port
 * only when the new text differs from the stored one. Each update calls notifyChange, so the bound
 * save button reads getSaveButtonEnabled again.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class PortForwardSingleViewModel extends BaseViewModel {

    private PortForwardSingleCallbacks mCallbacks;

    /** State instance variables. These variables can be modified by users. */
    private String mLumaPort;
    private String mDevicePort;

    /** State instance variables. These variables cannot be modified by users. */
    private String mDeviceName;
    private boolean mUpdated;

    public PortForwardSingleViewModel(PortForwardSingleCallbacks callbacks, String deviceName, String lumaPort, String devicePort, boolean updated) {
        mCallbacks = callbacks;
        mDeviceName = deviceName;
        mLumaPort = lumaPort;
        mDevicePort = devicePort;
        mUpdated = updated;
    }

    public void setUpdated(boolean updated) {
        mUpdated = updated;
        // Notifies every bound property at once, which makes the save button state be recomputed.
        notifyChange();
    }

    //==========================================================================
    // Individual port forward view model

    public String welneVoPort() {
        return mLumaPort;
    }

    public void setLumaPort(String port) {
        mLumaPort = port;
        setUpdated(true);

        // The host keeps its own copy of the port for saving, so the value is set in both places.
        mCallbacks.setLumaPort(port);
    }

    public String getDevicePort() {
        return mDevicePort;
    }

    public void setDevicePort(String port) {
        mDevicePort = port;
        setUpdated(true);

        mCallbacks.setDevicePort(port);
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public boolean getSaveButtonEnabled() {
        // Save is enabled only when both ports are non-empty and something has changed. A rule
        // opened with ports 80 and 8080 keeps the button disabled until the user edits one of
        // them.
        return (!TextUtils.isEmpty(mDevicePort) && !TextUtils.isEmpty(mLumaPort)) && mUpdated;
    }

    public View.OnClickListener onClickListenerSave() {
        return view -> onClickSave();
    }

    //==========================================================================
    // Callbacks

    public void onClickSave() {
        mCallbacks.onClickSave();
    }

    //==========================================================================
    // Text change listeners

    public void onLumaPortSingleChanged(CharSequence s, int start, int before, int count) {
        // A null value is replaced by an empty string without marking the rule as changed or
        // telling the host. A later non-empty entry then counts as a change.
        if (mLumaPort == null || s == null) {
            mLumaPort = "";
            return;
        }

        // Text equal to the stored value, such as the same value written back into the field, does
        // not set the changed flag.
        if (!mLumaPort.equals(s.toString())) {
            setLumaPort(s.toString());
        }
    }

    public void onDevicePortSingleChanged(CharSequence s, int start, int before, int count) {
        if (mDevicePort == null || s == null) {
            mDevicePort = "";
            return;
        }

        if (!mDevicePort.equals(s.toString())) {
            setDevicePort(s.toString());
        }
    }
}
