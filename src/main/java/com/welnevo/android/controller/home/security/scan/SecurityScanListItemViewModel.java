/*
 * Exposes one device's name, icon resource and priority badge to a scan list row, and passes row
 * clicks, with the device, back to the callbacks.
 */
package com.welnevo.android.controller.home.security.scan;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class SecurityScanListItemViewModel extends BaseViewModel {

    private SecurityScanListItemCallbacks mCallbacks;
    private Device mDevice;

    //region constructor and inflation

    /**
     * Default constructor.
     * @param callbacks View model callbacks.
     */
    public SecurityScanListItemViewModel(SecurityScanListItemCallbacks callbacks,  Device device) {
        mCallbacks = callbacks;
        mDevice = device;
    }

    //endregion

    //region properties

    public String getName() {
        return mDevice.getName();
    }

    public int getBadgingVisibility() {
        // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not the
        // device is prioritized.
        return mDevice.isPrioritized() ? View.VISIBLE : View.INVISIBLE;
    }

    public int getDrawable() {
        return mDevice.getDeviceType().getDrawableResId();
    }

    //endregion

    //region events

    // onClickListenerDevice
    public View.OnClickListener onClickListenerDevice() {
        // The layout binds this listener. It goes through onClickDevice so that the click carries
        // this row's device.
        return view -> onClickDevice(view);
    }

    public void onClickDevice(View view) {
        mCallbacks.onClickDevice(view, mDevice);
    }

    //endregion
}
