package com.welnevo.android.controller.devices.details.permit.query;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * The viewmodel for the DeviceDetailPermitDeviceQueryFragment class.
 */
public class DeviceDetailPermitDeviceQueryViewModel extends BaseViewModel {

    /**
     * Holds the same Device instance as the fragment, so changes the fragment makes to it are
     * visible here.
     */
    private DeviceDetailPermitDeviceQueryCallbacks mCallbacks;
    private Device mDevice;

    /**
     * Creates a new DeviceDetailPermitDeviceQueryViewModel instance.
     *
     * @param callbacks The callback invoked by this viewmodel
     * @param device The device to query for permitting
     */
    public DeviceDetailPermitDeviceQueryViewModel(
            DeviceDetailPermitDeviceQueryCallbacks callbacks, Device device) {
        mCallbacks = callbacks;
        mDevice = device;
    }

    /**
     * Returns the device's name.
     *
     * @return The name of the device in case a device is set, else
     *     an empty string.
     */
    public String getDeviceName() {
        // A null device shows as an empty name, so the layout can still bind without a device.
        return mDevice != null ? mDevice.getName() : "";
    }

    public View.OnClickListener onClickListenerPermitDevice() {
        // Returns a new listener on each call; clicks and direct calls share the path through
        // onClickPermitDevice.
        return view -> onClickPermitDevice();
    }

    /**
     * Invoked in case the user presses the "permit device" button.
     */
    public void onClickPermitDevice() {
        // Requires the constructor to have received non-null callbacks.
        mCallbacks.onClickPermitDevice();
    }

    public View.OnClickListener onClickListenerCancel() {
        // Returns a new listener on each call; clicks go through onClickCancel.
        return view -> onClickCancel();
    }

    /**
     * Invoked in case the user presses the "cancel" button.
     */
    public void onClickCancel() {
        mCallbacks.onClickCancel();
    }
}
