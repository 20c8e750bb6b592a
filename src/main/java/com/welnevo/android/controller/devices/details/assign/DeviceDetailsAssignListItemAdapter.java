/*
 * Backs the user list. It keeps the users sorted by name together with the selected user id, which
 * can be null. Each bind builds a fresh row view model whose selected flag comes from comparing
 * the row user's id with that selected id. setUsers and setSelected both redraw every row.
 */
package com.welnevo.android.controller.devices.details.assign;

import android.databinding.ViewDataBinding;
import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceDetailsAssignListItemAdapter
        extends RecyclerView.Adapter<DataBindingViewHolder> {

    private List<User> mUsers;
    private DeviceDetailsAssignListItemCallbacks mCallbacks;
    private UUID mSelected;

    public DeviceDetailsAssignListItemAdapter(DeviceDetailsAssignListItemCallbacks callbacks, UUID selected) {
        mCallbacks = callbacks;
        // Starting with an empty list keeps getItemCount at zero until the first setUsers call.
        mUsers = new ArrayList<>();
        mSelected = selected;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View itemView = inflater.inflate(R.layout.list_item_device_detail_assign, parent, false);

        return new DataBindingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        User user = mUsers.get(position);
        // When the selection is null, no row is marked as selected.
        boolean isSelected = ((mSelected != null) && mSelected.equals(user.getId()));
        DeviceDetailsAssignListItemViewModel viewModel = new DeviceDetailsAssignListItemViewModel(mCallbacks, user, isSelected);

        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // Applying the binding immediately stops a recycled row from briefly showing the previous
        // user's data.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    public void setUsers(List<User> users) {
        // Sorts the caller's list in place with case-sensitive String.compareTo, so "Zoe" comes
        // before "adam"; a user with a null name throws here.
        Collections.sort(users, (user1, user2) -> {
            return user1.getName().compareTo(user2.getName());
        });

        mUsers = users;
        notifyDataSetChanged();
    }

    public UUID getSelected() {
        return mSelected;
    }

    public void setSelected(UUID selected) {
        mSelected = selected;
        // The whole list is refreshed, so the previously selected row is redrawn as unselected as
        // well.
        notifyDataSetChanged();
    }
}
