/*
 * Drives the visibility of the user list and the three device sections on the assign screen, and
 * passes pager page changes on to the callbacks. It holds one "empty" flag per section. update
 * replaces all four at once and then raises a single change notice. The device list is hidden, and
 * its empty view shown, only when all three device sections are empty.
 */
package com.welnevo.android.controller.assign;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class AssignViewModel extends BaseViewModel {
    private AssignCallbacks mCallbacks;

    /**
     * Each flag is true when that section has nothing to show. Each list getter and its matching
     * empty-view getter return opposite visibilities.
     */
    private boolean mUsersEmpty;
    private boolean mDevicesAssignedEmpty;
    private boolean mDevicesUnassignedEmpty;
    private boolean mDevicesOtherEmpty;

    public AssignViewModel(AssignCallbacks callbacks, boolean usersEmpty, boolean devicesAssignedEmpty, boolean devicesUnassignedEmpty, boolean devicesOtherEmpty) {
        mCallbacks = callbacks;
        mUsersEmpty = usersEmpty;
        mDevicesAssignedEmpty = devicesAssignedEmpty;
        mDevicesUnassignedEmpty = devicesUnassignedEmpty;
        mDevicesOtherEmpty = devicesOtherEmpty;
    }

    public void update(boolean usersEmpty, boolean devicesAssignedEmpty, boolean devicesUnassignedEmpty, boolean devicesOtherEmpty) {
        mUsersEmpty = usersEmpty;
        mDevicesAssignedEmpty = devicesAssignedEmpty;
        mDevicesUnassignedEmpty = devicesUnassignedEmpty;
        mDevicesOtherEmpty = devicesOtherEmpty;

        // Runs once, after all four flags are set, so listeners never see a mix of old and new
        // flags.
        notifyChange();
    }

    public int getUsersListVisibility() {
        return mUsersEmpty ? View.GONE : View.VISIBLE;
    }

    public int getUsersEmptyVisibility() {
        return mUsersEmpty ? View.VISIBLE : View.GONE;
    }

    public int getDevicesListVisibility() {
        // Example: assigned empty, unassigned empty, other with one device gives VISIBLE. The list
        // stays up, and only the section whose own getter reports VISIBLE (other) shows.
        return mDevicesAssignedEmpty && mDevicesUnassignedEmpty && mDevicesOtherEmpty ? View.GONE : View.VISIBLE;
    }

    public int getDevicesEmptyVisibility() {
        return mDevicesAssignedEmpty && mDevicesUnassignedEmpty && mDevicesOtherEmpty ? View.VISIBLE : View.GONE;
    }

    public int getDevicesAssignedVisibility() {
        return mDevicesAssignedEmpty ? View.GONE : View.VISIBLE;
    }

    public int getDevicesUnassignedVisibility() {
        return mDevicesUnassignedEmpty ? View.GONE : View.VISIBLE;
    }

    public int getDevicesOtherVisibility() {
        return mDevicesOtherEmpty ? View.GONE : View.VISIBLE;
    }

    public void onPageSelected(int position) {
        mCallbacks.onPageSelected(position);
    }

    /**
     * Public so the layout can attach it to the pager. Each page selection goes through
     * onPageSelected to the callbacks.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            AssignViewModel.this.onPageSelected(position);
        }
    };
}
