package com.welnevo.android.controller.home.security.privatebrowsing.devices;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.devices.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter used to present the individual List Items, aka. RecyclerViews for this Fragment
 * that presents information about a device and allows the user to toggle its VPN inclusion.
 *
 */
public class SecurityPrivateBrowsingDevicesListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * The list of Devices used to display the user interface
     */
    private List<Device> mDeviceList;

    /**
     * For handling click events on devices
     */
    private SecurityPrivateBrowsingDevicesListItemCallbacks mCallbacks;

    /**
     * Constructor for this Adapter.
     *
     * @param callbacks will be used to signal when a user clicks on a specific
     *                  Device to toggle its VPN inclusion
     */
    public SecurityPrivateBrowsingDevicesListItemAdapter(SecurityPrivateBrowsingDevicesListItemCallbacks callbacks) {
        mCallbacks = callbacks;
        // Starts empty, so getItemCount is 0 until setDeviceList is called.
        mDeviceList = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View, passing it the layout for our viewholder
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_manage_device, parent, false);
        return new DataBindingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder v, int position) {
        // Get the mDevice Model Object for this position in the list
        final Device device = mDeviceList.get(position);
        // A new item view model is made on every bind, so a recycled row always shows the device
        // now at its position.
        final SecurityPrivateBrowsingDevicesListItemViewModel deviceViewModel = new SecurityPrivateBrowsingDevicesListItemViewModel(mCallbacks, device);

        // Attach the viewmodel to the viewholder so data can be displayed
        final ViewDataBinding binding = v.binding;
        binding.setVariable(BR.viewModel, deviceViewModel);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    /**
     * This is used to update the Devices to display in the Fragment
     *
     * @param deviceList is the list of Devices to display
     */
    public void setDeviceList(List<Device> deviceList) {

        // The given list is sorted in place and kept, so the caller's list is reordered too. A
        // null list throws.
        mDeviceList = sortDeviceList(deviceList);
        // Redraws every row, since any position may have moved after sorting.
        notifyDataSetChanged(); //RecyclerView standard, refreshes the list
    }

    /**
     * Sorts the list of devices. Prioritized devices come first and then devices are ordered
     * alphabetically by their respective display names.
     *
     * @return a sorted list of devices
     */
    private List<Device> sortDeviceList(List<Device> devices) {
        Collections.sort(devices, (deviceLeft, deviceRight) -> {
            if (deviceLeft.isPrioritized() != deviceRight.isPrioritized()) {
                // The arguments are swapped so true sorts before false. A prioritized "zed" comes
                // before a non-prioritized "apple".
                return Boolean.valueOf(deviceRight.isPrioritized()).compareTo(deviceLeft.isPrioritized());
            }
            // The comparison ignores case in the default locale: "Apple" comes before "bob". A
            // device with a null name throws.
            return deviceLeft.getName().toLowerCase().compareTo(deviceRight.getName().toLowerCase());
        });

        return devices;
    }
}
