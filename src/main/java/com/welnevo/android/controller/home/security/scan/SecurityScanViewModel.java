/*
 * Holds the security mode, scanned-event count and flagged-device count for the security scan
 * screen, and turns them into visibility flags, resource ids and texts for data binding. update
 * replaces all three values and calls notifyChange, so bound views read every getter again. The
 * display has three states: mode OFF, mode on with zero devices, and mode on with at least one
 * device.
 */
package com.welnevo.android.controller.home.security.scan;

import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.SecurityMode;
import com.welnevo.android.viewmodel.BaseViewModel;

public class SecurityScanViewModel extends BaseViewModel
{

    // State

    private SecurityMode mSecurityMode;

    private long mEvents;

    private int mDevices;



    // Init

    public SecurityScanViewModel(SecurityMode securityMode, long events, int devices)
    {
        mSecurityMode = securityMode;
        mEvents = events;
        mDevices = devices;
    }



    // Update

    public void update(SecurityMode securityMode, long events, int devices)
    {
        mSecurityMode = securityMode;
        mEvents = events;
        mDevices = devices;

        notifyChange();
    }



    // Accessor

    public int getListVisibility()
    {
        // The list shows only when the mode is not OFF and the device count is nonzero.
        // getEmptyVisibility uses the same test with the results swapped, so exactly one of the
        // two views is visible.
        return (mDevices != 0 && mSecurityMode != SecurityMode.OFF) ? View.VISIBLE : View.GONE;
    }

    public int getEmptyVisibility()
    {
        return (mDevices != 0 && mSecurityMode != SecurityMode.OFF) ? View.GONE : View.VISIBLE;
    }

    public int getEmptyText()
    {
        return (mSecurityMode == SecurityMode.OFF) ? R.string.security_empty_off : R.string.security_empty_on;
    }

    public int getTextColor()
    {
        // getBackgroundColor and getImage make the same three-way choice. OFF is checked before
        // the device count, and zero devices gives the all-clear look. For example, mode on with 3
        // devices picks yellow_dark.
        return (mSecurityMode == SecurityMode.OFF) ? R.color.gray_medium : (mDevices == 0) ? R.color.white : R.color.yellow_dark;
    }

    public int getBackgroundColor()
    {
        return (mSecurityMode == SecurityMode.OFF) ? R.color.gray_light : (mDevices == 0) ? R.color.green : R.color.yellow;
    }

    public int getImage()
    {
        return (mSecurityMode == SecurityMode.OFF) ? R.drawable.image_security_shield_off : (mDevices == 0) ? R.drawable.image_security_shield_white : R.drawable.image_security_shield_black;
    }

    public String getEventsText()
    {
        return (mSecurityMode == SecurityMode.OFF) ? "" : mEvents + " Events Scanned";
    }

    public int getEventsVisibility()
    {
        return (mSecurityMode != SecurityMode.OFF && mDevices > 0) ? View.VISIBLE : View.GONE;
    }

    public String getAlertsText()
    {
        // With the mode on, 1 device gives the singular sentence, and 4 devices gives "There are 4
        // devices that need attention."
        return (mSecurityMode == SecurityMode.OFF) ? "Scan Turned Off" : (mDevices == 0) ? "Everything looks great!" : (mDevices == 1) ? "There is 1 device that needs attention." : "There are " + mDevices + " devices that need attention.";
    }

}
