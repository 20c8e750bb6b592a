/*
 * Feeds the device list to a RecyclerView as one data-bound row per device. The fragment hands it
 * whole lists through setDeviceList and removes single rows through remove. Each bound row gets a
 * fresh view model that reports taps back to the callbacks passed in.
 */
package com.welnevo.android.controller.users.details.devices.assign;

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
import java.util.UUID;

public class AssignDevicesDetailsUserListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    //
    // Fields
    //

    private AssignDevicesDetailsUserListItemCallbacks mCallbacks;
    private List<Device> mDeviceList;


    //
    // Constructor
    //


    public AssignDevicesDetailsUserListItemAdapter(AssignDevicesDetailsUserListItemCallbacks callbacks) {

        mCallbacks = callbacks;
        mDeviceList = new ArrayList<>();
    }


    //
    // RecyclerView.Adapter
    //


    @Override public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_device_assign, parent, false);

        DataBindingViewHolder holder = new DataBindingViewHolder(view);

        return holder;
    }

    @Override public void onBindViewHolder(DataBindingViewHolder holder, int position) {

        Device device = mDeviceList.get(position);

        // A new view model for each bind ties the row to its current device; otherwise a recycled
        // holder would keep the old one.
        AssignDevicesDetailsUserListItemViewModel viewModel = new AssignDevicesDetailsUserListItemViewModel(
                mCallbacks,
                device);

        ViewDataBinding binding = holder.binding;

        binding.setVariable(BR.viewModel, viewModel);

        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous device.
        binding.executePendingBindings();
    }

    @Override public int getItemCount() {

        return mDeviceList.size();
    }


    //
    // Setup
    //


    public void setDeviceList(List<Device> devices) {

        // Sort by most recently updated.
        Collections.sort(devices, (deviceOne, deviceTwo) -> deviceTwo.getUpdatedDateTime().compareTo(deviceOne.getUpdatedDateTime()));

        // The list is sorted in place, newest updatedDateTime first because deviceTwo is compared
        // to deviceOne. It is then kept by reference, so the caller's list is reordered and later
        // removals change it too.
        mDeviceList = devices;

        notifyDataSetChanged();
    }

    /**
     * Only the first device with a matching ID is removed; an unknown ID leaves the list and the
     * view unchanged.
     */
    public void remove(UUID deviceId) {

        // Attempt to find a matching Device.
        for (int i = 0; i < mDeviceList.size(); i++) {

            // If a matching Device is found, remove from list,
            // if found, RecyclerView will be updated,
            // and exit loop.
            if (mDeviceList.get(i).getId().equals(deviceId)) {

                mDeviceList.remove(i);

                notifyDataSetChanged();

                break;
            }
        }
    }

    public boolean isEmpty() {

        return getItemCount() == 0;
    }
}
