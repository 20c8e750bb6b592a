/*
 * Lists devices in the "other" section in a RecyclerView, showing rows only. setDeviceList keeps
 * the given list and redraws everything. Each bind wraps the device at that position in a new view
 * model that shares the adapter's callbacks. There is no remove, so the list changes only through
 * setDeviceList.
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

public class ListItemOtherAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    private ListItemOtherCallbacks mCallbacks;
    private List<Device> mDeviceList;

    public ListItemOtherAdapter(ListItemOtherCallbacks callbacks) {
        mCallbacks = callbacks;
        mDeviceList = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.list_item_assign_other, viewGroup, false);
        return new DataBindingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder viewHolder, int position) {
        Device device = mDeviceList.get(position);
        // The view model is rebuilt on every bind, so a recycled holder shows the current device.
        ListItemOtherViewModel viewModel = new ListItemOtherViewModel(mCallbacks, device);

        ViewDataBinding binding = viewHolder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    public void setDeviceList(List<Device> devices) {
        // Keeps the caller's list itself, so later changes the caller makes show up only after
        // another notify.
        mDeviceList = devices;
        notifyDataSetChanged();
    }
}
