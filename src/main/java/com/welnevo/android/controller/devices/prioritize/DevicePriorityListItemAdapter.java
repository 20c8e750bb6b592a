/*
 * Binds one row per device and pairs each device with the user whose id matches the device's user
 * id. setData sorts the incoming device list in place, keeps both lists and redraws every row.
 * onBindViewHolder builds a fresh item view model on each bind and runs its bindings at once, so a
 * recycled row shows the new values before it is drawn.
 */
package com.welnevo.android.controller.devices.prioritize;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.BR;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DevicePriorityListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private List<Device> mDeviceList;
    private List<User> mUserList;
    private DevicePriorityListItemCallbacks mCallbacks;

    public DevicePriorityListItemAdapter(DevicePriorityListItemCallbacks callbacks) {
        mCallbacks = callbacks;
        mDeviceList = new ArrayList<>();
        mUserList = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_device_priority, viewGroup, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder viewHolder, int position) {
        Device device = mDeviceList.get(position);
        User user = this.getAssignedUser(device);
        DevicePriorityListItemViewModel viewModel = new DevicePriorityListItemViewModel(mCallbacks, device, user);

        final ViewDataBinding binding = viewHolder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    /**
     * Linear search through the users, and the first id match wins. A device with a null user id,
     * or an id that matches no user, gets an empty User instead of null. The item view model then
     * treats that row as unassigned through its empty-name checks.
     */
    private User getAssignedUser(Device device) {
        User user = new User();

        if (device.getUserId() != null) {
            for (User u : mUserList) {
                if (device.getUserId().equals(u.getId())) {
                    return u;
                }
            }
        }

        return user;
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    public void setData(List<Device> deviceList, List<User> userList) {
        mDeviceList = sortDeviceList(deviceList);
        mUserList = userList;
        notifyDataSetChanged();
    }

    /**
     * Both the comparator and the sort act on the caller's list, not a copy. Example: for devices
     * B (prioritized), a and C, B comes first because the reversed Boolean compare puts true
     * before false. Then a comes before C, because names are compared in lower case.
     */
    private List<Device> sortDeviceList(List<Device> deviceList) {
        // Prioritized devices first, then alphabetically by name
        Collections.sort(deviceList, (e1, e2) ->
                e1.isPrioritized() != e2.isPrioritized()
                        ? Boolean.valueOf(e2.isPrioritized()).compareTo(e1.isPrioritized())
                        : e1.getName().toLowerCase().compareTo(e2.getName().toLowerCase()));
        return deviceList;
    }
}
