package com.welnevo.android.controller.devices.details.permit.confirmation;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * The viewmodel for the DeviceDetailsPermitDeviceConfirmationFragment class.
 */
public class DeviceDetailsPermitDeviceConfirmationViewModel extends BaseViewModel {

    private DeviceDetailsPermitDeviceConfirmationCallbacks mCallbacks;
    private Device mDevice;

    /**
     * Creates a new DeviceDetailsPermitDeviceConfirmationViewModel instance.
     *
     * @param callbacks The callback invoked by this viewmodel
     * @param device The device that has been permitted
     */
    public DeviceDetailsPermitDeviceConfirmationViewModel(
            DeviceDetailsPermitDeviceConfirmationCallbacks callbacks, Device device) {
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

    public View.OnClickListener onClickListenerNext() {
        // Returns a new listener on each call; clicks and direct calls share the path through
        // onClickNext.
        return view -> onClickNext();
    }

    /**
     * Invoked in case the user presses the "next" button.
     */
    public void onClickNext() {
        // Requires the constructor to have received non-null callbacks; there is no check here.
        mCallbacks.onClickNext();
    }
}
