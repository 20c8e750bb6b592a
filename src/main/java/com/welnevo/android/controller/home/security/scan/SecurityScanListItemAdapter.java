/*
 * Feeds the scan screen's devices to a RecyclerView, one data-bound row per device. setDeviceList
 * sorts the given list and replaces the shown data. Each bind wraps the row's device in a new
 * SecurityScanListItemViewModel, which forwards clicks to the shared callbacks.
 */
package com.welnevo.android.controller.home.security.scan;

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

public class SecurityScanListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private SecurityScanListItemCallbacks mCallbacks;
    private List<Device> mDeviceList;

    public SecurityScanListItemAdapter(SecurityScanListItemCallbacks callbacks) {
        mCallbacks = callbacks;
        // Starting with an empty list lets getItemCount return 0 before the first load.
        mDeviceList = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_security_device_scan, viewGroup, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder dataBindingViewHolder, int i) {
        Device device = mDeviceList.get(i);
        SecurityScanListItemViewModel viewModel = new SecurityScanListItemViewModel(mCallbacks, device);

        ViewDataBinding binding = dataBindingViewHolder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // Pending bindings run right away, so the row shows its new device before it is measured
        // and drawn rather than one frame later.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    public void setDeviceList(List<Device> deviceList) {
        // The caller's list is sorted in place and kept by reference, not copied.
        mDeviceList = sortDeviceList(deviceList);
        notifyDataSetChanged();
    }

    private List<Device> sortDeviceList(List<Device> deviceList) {
        // sort (prioritized first, then by name)
        Collections.sort(deviceList, (device1, device2) -> {
            if (device1.isPrioritized() != device2.isPrioritized()) {
                // The arguments are swapped so that true orders before false: prioritized devices
                // come first, then names compare ignoring case. For example, a prioritized "Zed"
                // comes first, then unprioritized "alpha", then "Beta".
                return Boolean.valueOf(device2.isPrioritized()).compareTo(device1.isPrioritized());
            } else {
                return device1.getName().toLowerCase().compareTo(device2.getName().toLowerCase());
            }
        });
        return deviceList;
    }

}
