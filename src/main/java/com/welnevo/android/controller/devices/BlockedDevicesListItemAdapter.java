/*
 * Shows blocked devices in a RecyclerView, one row per Device, built from the
 * list_item_device_block layout. The whole list is replaced through setDeviceList, which sorts it
 * by name and redraws every row. Each bind wraps its device in a new
 * BlockedDevicesListItemViewModel that carries the shared callbacks, so row taps reach whoever
 * built the adapter.
 */
package com.welnevo.android.controller.devices;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.BR;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.devices.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlockedDevicesListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private BlockedDevicesListItemCallbacks mCallbacks;

    private List<Device> mDeviceList;



    public BlockedDevicesListItemAdapter(BlockedDevicesListItemCallbacks callbacks) {
        mCallbacks = callbacks;
        // Starts empty, so getItemCount returns 0 until the first setDeviceList call.
        mDeviceList = new ArrayList<>();
    }



    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.list_item_device_block, parent, false);

        return new DataBindingViewHolder(view);
    }



    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        Device device = mDeviceList.get(position);

        // A fresh view model is made on every bind because holders are recycled across positions
        // and must not keep an earlier device.
        BlockedDevicesListItemViewModel viewModel = new BlockedDevicesListItemViewModel(mCallbacks, device);
        holder.binding.setVariable(BR.viewModel, viewModel);
        holder.binding.executePendingBindings();
    }



    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }



    public void setDeviceList(List<Device> deviceList) {
        // Sorts the caller's own list in place using case-sensitive String order, so "Zed" comes
        // before "apple"; a device with a null name would throw here.
        Collections.sort(deviceList, (lhs, rhs) -> {
            return lhs.getName().compareTo(rhs.getName());
        });

        mDeviceList = deviceList;

        // A full refresh, because the new list may differ from the old one in any way.
        notifyDataSetChanged();
    }

}
