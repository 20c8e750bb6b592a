package com.welnevo.android.controller.home.security.privatebrowsing.devices;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

import java.util.List;

/**
 * This model is used with the SecurityPrivateBrowsingDevicesFragment ViewModel
 *
 */

public class SecurityPrivateBrowsingDevicesViewModel extends BaseViewModel {

    /**
     * Contains the list of Devices associated to the user's account
     */
    private List<Device> mDevices;

    /**
     * Constructor.
     *
     * @param devices is the list that'll show in --> {@link SecurityPrivateBrowsingDevicesListItemAdapter}
     */
    public SecurityPrivateBrowsingDevicesViewModel(List<Device> devices) {
        // The list may be null; both visibility getters treat null like an empty list.
        this.mDevices = devices;
    }

    /**
     * Dynamically pass in the updated list of devices after an update to a Device
     *
     * @param devices is the list the Fragment stores for Devices associated with an account
     */
    public void update(List<Device> devices) {
        mDevices = devices;
        // notifyChange makes every bound getter run again, so the list and the empty text swap as
        // the count changes.
        notifyChange();
    }

    /**
     * Determines when the BindingAdapter will display the {@link RecyclerView} corresponding to the
     * list of Devices OR alternatively when it will show the textview that there are no
     * devices to display
     *
     * @return View.GONE if no Devices or View.VISIBLE if we have Devices <--
     * - BindingAdapter calls this method to set visibility of the {@link RecyclerView}
     */
    public int getListVisibility() {
        // getEmptyVisibility returns the exact opposite, so exactly one of the list and the empty
        // text is shown.
        if (mDevices == null || mDevices.size() == 0) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }


    /**
     * Returns the text that will be displayed when there are no Devices
     * - When the BindingAdapter calls this method, it sets the text of the TextView
     * to the result from this method
     *
     * @return Hard coded text for no Devices on an account <--
     */
    public String getEmptyText() {
        // This text is fixed here rather than read from a string resource.
        return "No Devices Found.";
    }

    /**
     * Determines when the BindingAdapter will display the TextView
     * informing the user that there are no Devices that belong to their account.
     *
     * @return View.VISIBLE if there are no Devices OR View.GONE if there are Devices <--
     * - This method is used to set visibility of the TextView displaying that there are no Devices
     */
    public int getEmptyVisibility() {
        // Mirrors getListVisibility, so null and empty both show this text.
        if (mDevices == null || mDevices.size() == 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }
}
