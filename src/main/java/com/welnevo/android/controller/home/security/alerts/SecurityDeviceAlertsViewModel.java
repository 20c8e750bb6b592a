/*
 * Backs the alerts screen header and its list/empty switch with the shown device. The fragment
 * calls setDevice after each load, so the bound views redraw from the updated alert count.
 */
package com.welnevo.android.controller.home.security.alerts;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class SecurityDeviceAlertsViewModel extends BaseViewModel {

    private SecurityDeviceAlertsCallbacks mCallbacks;
    private Device mDevice;

    /**
     * A null device is replaced by a blank one, so the getters have something to read before the
     * first load.
     */
    public SecurityDeviceAlertsViewModel(SecurityDeviceAlertsCallbacks callbacks, Device device) {
        mCallbacks = callbacks;
        mDevice = (device == null) ? new Device() : device;
    }

    public void setDevice(Device device) {
        mDevice = device;
        notifyChange();
    }

    public String getName() {
        return (mDevice == null) ? null : mDevice.getName();
    }

    /**
     * The count selects the plural form and also fills the format argument; in English, 1 picks
     * the singular form and 5 the plural.
     */
    public String getAlertCount() {
        int count = mDevice.getMaliciousPendingAlertsCount();
        return ((Fragment) mCallbacks).getResources()
                                        .getQuantityString(R.plurals.alerts_quantity, count, count);
    }

    public Drawable getDrawable() {
        int drawableId = mDevice != null
                ? mDevice.getDeviceType().getDrawableResId()
                : R.drawable.image_device_iot;
        return ContextCompat.getDrawable(((Fragment) mCallbacks).getContext(), drawableId);
    }

    /**
     * INVISIBLE keeps the badge's space, so the layout does not shift when priority changes.
     */
    public int getBadgingVisibility() {
        return mDevice != null && mDevice.isPrioritized()
                ? View.VISIBLE
                : View.INVISIBLE;
    }

    /**
     * This and getEmptyVisibility are opposites: a count of 0 hides the list and shows the empty
     * view, and any other count does the reverse.
     */
    public int getListVisibility() {
        return mDevice.getMaliciousPendingAlertsCount() == 0 ? View.GONE : View.VISIBLE;
    }

    public int getEmptyVisibility() {
        return mDevice.getMaliciousPendingAlertsCount() ==  0 ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getDividerVisibility() {
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }
}
