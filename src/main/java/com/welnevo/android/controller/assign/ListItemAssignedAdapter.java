/*
 * Lists assigned devices in a RecyclerView and lets each row ask for its device to be unassigned.
 * setDeviceList keeps the given list and redraws everything. onBindViewHolder wraps the device at
 * that position in a fresh view model that shares this adapter's callbacks. remove drops a device
 * by id after an unassign.
 */
package com.welnevo.android.controller.assign;

import android.databinding.ViewDataBinding;
import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.adapter.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ListItemAssignedAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    private ListItemAssignedCallbacks mCallbacks;
    /**
     * This is the caller's list, not a copy, so setDeviceList and remove both act on the list the
     * caller holds.
     */
    private List<Device> mDeviceList;

    public ListItemAssignedAdapter(ListItemAssignedCallbacks callbacks) {
        mCallbacks = callbacks;
        mDeviceList = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.list_item_assign_assigned, viewGroup, false);
        return new DataBindingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder viewHolder, int position) {
        Device device = mDeviceList.get(position);
        // A new view model is built on every bind, so a recycled holder never keeps the previous
        // row's device.
        ListItemAssignedViewModel viewModel = new ListItemAssignedViewModel(mCallbacks, device);

        ViewDataBinding binding = viewHolder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // Binds right away so the recycled row shows the new device before it is laid out.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    public void setDeviceList(List<Device> devices) {
        mDeviceList = devices;
        notifyDataSetChanged();
    }

    public void remove(UUID deviceId) {
        // Stops at the first device with a matching id. If the id is not found, nothing changes
        // and no notification is sent.
        for (int i = 0; i < mDeviceList.size(); i++) {
            if (mDeviceList.get(i).getId().equals(deviceId)) {
                mDeviceList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }
}
