/*
 * Shows a list of devices in a RecyclerView, sorted by name, and marks the one whose id matches
 * the selected UUID. Each bind builds a fresh row view model from the device, the shared callbacks
 * and the selection flag. It pushes that view model into the row binding. Replacing the list or
 * the selection redraws every row.
 */
package com.welnevo.android.controller.settings.account.defaults.prioritize;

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

public class PrioritizeDefaultListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private PrioritizeDefaultListItemCallbacks mCallbacks;
    private List<Device> mDeviceList;
    /**
     * A null value means no row is marked as selected.
     */
    private UUID mSelected;

    public PrioritizeDefaultListItemAdapter(PrioritizeDefaultListItemCallbacks callbacks, UUID selected) {
        mCallbacks = callbacks;
        mDeviceList = new ArrayList<>();
        mSelected = selected;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_default_prioritize, parent, false);
        DataBindingViewHolder dataBindingViewHolder = new DataBindingViewHolder(v);
        return dataBindingViewHolder;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        Device device = mDeviceList.get(position);

        // Ids are compared with equals, so a device counts as selected only when its UUID has the
        // same value as mSelected.
        boolean isSelected = mSelected != null && mSelected.equals(device.getId());

        // A new view model is built on every bind, so recycled rows never keep an old device or an
        // old selection state.
        PrioritizeDefaultListItemViewModel viewModel = new PrioritizeDefaultListItemViewModel(mCallbacks, device, isSelected);

        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // The binding is applied now rather than on the next frame, so the recycled row never
        // briefly shows the previous device.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    public void setDeviceList(List<Device> deviceList) {
        // The caller's list is sorted in place and kept by reference, not copied. The comparison
        // ignores case, so "Kitchen", "attic" and "Bedroom" end up in the order attic, Bedroom,
        // Kitchen.
        Collections.sort(deviceList, (a, b) -> a.getName().toLowerCase().compareTo(b.getName().toLowerCase()));
        mDeviceList = deviceList;
        notifyDataSetChanged();
    }

    public UUID getSelected() {
        return mSelected;
    }

    public void setSelected(UUID selected) {
        mSelected = selected;
        // A selection change can affect two rows, the old one and the new one, so the whole list
        // is rebound.
        notifyDataSetChanged();
    }
}
