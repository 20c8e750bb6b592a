/*
 * Backs the device RecyclerView. Each row is inflated from list_item_device_unassign and bound to
 * a new item view model that carries the callbacks, so unassign taps reach the fragment. The
 * fragment replaces the whole list with setDeviceList or drops one entry by id with remove. Both
 * trigger a full data-set change.
 */
package com.welnevo.android.controller.users.details.devices;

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
import java.util.UUID;

public class DevicesDetailsUserListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private DevicesDetailsUserListItemCallbacks mCallbacks;

    private List<Device> mDeviceList;

    public DevicesDetailsUserListItemAdapter(DevicesDetailsUserListItemCallbacks callbacks) {
        mCallbacks = callbacks;
        // Starting with an empty list makes getItemCount 0 before the first load.
        mDeviceList = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View childView = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.list_item_device_unassign, parent, false);
        return new DataBindingViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        Device device = mDeviceList.get(position);

        // A new view model is built on every bind; none is cached per position.
        DevicesDetailsUserListItemViewModel viewModel = new DevicesDetailsUserListItemViewModel(
                mCallbacks, device);

        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // Bindings are applied at once, so a recycled row never briefly shows the previous device.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    public void setDeviceList(List<Device> deviceList) {
        // The caller's list is kept as is, not copied, so remove() later edits that same list.
        mDeviceList = deviceList;
        notifyDataSetChanged();
    }

    public void remove(UUID deviceId) {
        // Only the first device with a matching id is removed. An unknown id leaves the list
        // unchanged and sends no notification.
        for (int i = 0; i < mDeviceList.size(); i++) {
            Device nextDevice = mDeviceList.get(i);
            if (nextDevice.getId().equals(deviceId)) {
                mDeviceList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public boolean isEmpty() {
        return (getItemCount() == 0);
    }

}
