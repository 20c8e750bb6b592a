/*
 * Backs the device list. It holds the rows and one selected index, and each bind builds a fresh
 * item view model with that row's position and selected flag, so clicks report back through the
 * shared callbacks.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.device;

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
import java.util.List;

public class StaticDhcpDeviceListItemAdapter
        extends RecyclerView.Adapter<DataBindingViewHolder> {
    private StaticDhcpDeviceListItemCallbacks mCallbacks;
    private List<Device> mDevices;
    /**
     * -1, or any index past the end, matches no row, so nothing is highlighted.
     */
    private int mSelectedPosition;

    public StaticDhcpDeviceListItemAdapter(final StaticDhcpDeviceListItemCallbacks callbacks,
                                           final int selectedPosition) {
        mCallbacks = callbacks;
        mDevices = new ArrayList<>();
        mSelectedPosition = selectedPosition;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.list_item_static_dhcp_device, parent, false);
        DataBindingViewHolder viewHolder = new DataBindingViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final DataBindingViewHolder holder, final int position) {
        // A new view model on each bind keeps position and selection current after either setter
        // refreshes the list.
        final Device device = mDevices.get(position);
        final boolean isSelected = position == mSelectedPosition;

        final StaticDhcpDeviceListItemViewModel viewModel =
                new StaticDhcpDeviceListItemViewModel(mCallbacks, device, position, isSelected);

        final ViewDataBinding dataBinding = holder.binding;
        dataBinding.setVariable(BR.viewModel, viewModel);
        dataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDevices.size();
    }

    public void setDeviceList(final List<Device> devices) {
        // Keeps the caller's list rather than a copy, so the fragment's mDeviceList and these rows
        // stay the same object.
        mDevices = devices;

        notifyDataSetChanged();
    }

    public void setSelected(final int position) {
        // The whole list is refreshed so that both the old and the new selected row redraw.
        mSelectedPosition = position;

        notifyDataSetChanged();
    }
}
