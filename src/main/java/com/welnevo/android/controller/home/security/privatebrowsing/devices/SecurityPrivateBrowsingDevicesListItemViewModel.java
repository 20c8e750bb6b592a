package com.welnevo.android.controller.home.security.privatebrowsing.devices;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * Allows for second level of MVVM for uniquely representing individual mDevice
 * list items to allow them to be bound.
 *
 */
public class SecurityPrivateBrowsingDevicesListItemViewModel extends BaseViewModel {

    /**
     * The callbacks that handles listed item clicks
     */
    private SecurityPrivateBrowsingDevicesListItemCallbacks mCallbacks;

    /**
     * The Device this list item represents
     */
    private Device mDevice;

    /**
     * Constructor
     *
     * @param callbacks is used to handle click events on individual list items
     * @param device       represents one of the active Devices associated with the account
     */
    public SecurityPrivateBrowsingDevicesListItemViewModel(SecurityPrivateBrowsingDevicesListItemCallbacks callbacks, Device device) {
        mCallbacks = callbacks;
        mDevice = device;
    }

    /**
     * Gets the name of the mDevice that is displayed on the mDevice list item
     *
     * @return the Device's name
     */
    public String getName() {
        return mDevice.getName();
    }

    /**
     * Retrieves if the mDevice is selected or not and passes this along.
     * A Device without an inclusion status counts as selected.
     *
     * @return inclusion status of the Device
     */
    public boolean getIsSelected() {
        // A null status counts as selected. The fragment's toggle turns null into false, so the
        // first click on such a device shows it unselected.
        return mDevice.isVpnInclude() != null ? mDevice.isVpnInclude() : true;
    }

    /**
     * Retrieves the image or drawable id to display for the individual device,
     * taken from its device type.
     *
     * @return the drawableResId for the Device
     */
    public int getDrawable() {
        return mDevice.getDeviceType().getDrawableResId();
    }

    /**
     * Retrieves the OnClickListener that is triggered when the user attempts to
     * change whether the device is included for VPN
     *
     * @return an object of the OnClickListenerDevice
     */
    public View.OnClickListener onClickListenerDevice() {
        // The listener only forwards to onClickDevice, so the click handling lives in one place.
        return v -> {
            onClickDevice(v);
        };
    }

    /**
     * When a user clicks on the specific Device item view, the click is passed on to the callbacks
     *
     * @param view the user clicked on
     */
    public void onClickDevice(View view) {
        // Passes the same Device instance the adapter holds, not a copy.
        mCallbacks.onClickDevice(view, mDevice);
    }
}
