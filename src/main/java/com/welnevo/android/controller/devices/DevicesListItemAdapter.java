package com.welnevo.android.controller.devices;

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
import java.util.UUID;

/**
 * Lists unblocked devices, pairing each row with its owning user when one is known.
 */
public class DevicesListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private DevicesListItemCallbacks mCallbacks;

    private List<Device> mDeviceList;
    private List<User> mUserList;



    public DevicesListItemAdapter(DevicesListItemCallbacks callbacks) {
        mCallbacks = callbacks;
        mDeviceList = new ArrayList<>();
        mUserList = new ArrayList<>();
    }



    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.list_item_device, parent, false);

        return new DataBindingViewHolder(view);
    }



    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        Device device = mDeviceList.get(position);

        // Attempt to grab the User for the Device
        UUID userId = device.getUserId();
        // Scans the whole user list on every bind, so the cost is users times visible rows.
        User user = getUserForDeviceId(userId);

        // Create a new Device List ViewModel with the look up User
        // NOTE: User may be null!
        DevicesListItemViewModel viewModel = new DevicesListItemViewModel(mCallbacks, device, user);
        holder.binding.setVariable(BR.viewModel, viewModel);
        holder.binding.executePendingBindings();
    }



    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }



    /**
     * Sets the List of Devices, then sorts it, before displaying it in the RecyclerView
     */
    public void setDeviceList(List<Device> deviceList) {
        // Sorts the caller's list in place and keeps that list rather than a copy.
        mDeviceList = sortDeviceList(deviceList);
        notifyDataSetChanged();
    }



    public void setUserList(List<User> userList) {
        // Does not notify the adapter. Rows already bound keep their old user until a full rebind,
        // such as setDeviceList().
        mUserList = userList;
    }



    /**
     * Returns the first user whose id matches. Returns null when the list is empty or nothing
     * matches.
     */
    private User getUserForDeviceId(UUID userId) {
        for (User user : mUserList) {
            if (user.getId().equals(userId)) {
                return user;
            }
        }

        // No User found
        return null;
    }



    /**
     * Sorts the passed in List<Device>, deviceList into the following order:
     *
     * 1.  Priority Devices, in alphabetical order
     * 2.  All Other Devices, in alphabetical order
     */
    private List<Device> sortDeviceList(List<Device> deviceList) {
        Collections.sort(deviceList, (lhs, rhs) -> {

            // Sort Devices by priority
            if (lhs.isPrioritized() != rhs.isPrioritized()) {
                // Comparing rhs to lhs reverses the natural order so prioritized devices come
                // first. For a prioritized lhs and a non-prioritized rhs, false.compareTo(true)
                // gives -1, so lhs goes first.
                return Boolean.valueOf(rhs.isPrioritized()).compareTo(lhs.isPrioritized());

            // Sort Devices in alphabetical order next
            } else {
                // Case-insensitive, using the default locale, so "apple" sorts before "Banana".
                // The blocked list would put "Banana" first.
                return lhs.getName().toLowerCase().compareTo(rhs.getName().toLowerCase());
            }
        });

        return deviceList;
    }

}
