/*
 * Shows a list of users in a RecyclerView, inflating each row from list_item_default_pause and
 * binding it to a new PauseDefaultListItemViewModel. The adapter holds the user list and the id of
 * the selected user. setUsers and setSelected replace these and redraw every row, and each bind
 * compares the row's user id with the stored id. Row clicks reach the callbacks object given at
 * construction through the row view model.
 */
package com.welnevo.android.controller.settings.account.defaults.pause;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class PauseDefaultListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private PauseDefaultListItemCallbacks mCallbacks;
    private List<User> mUsers;
    private UUID mSelected;

    public PauseDefaultListItemAdapter(PauseDefaultListItemCallbacks callbacks, UUID selected) {
        mCallbacks = callbacks;
        mUsers = new ArrayList<>();
        mSelected = selected;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.list_item_default_pause, viewGroup, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder viewHolder, int position) {
        User user = mUsers.get(position);
        // A null selection marks no row. Otherwise only the user whose id equals mSelected is
        // shown as selected.
        boolean isSelected = mSelected != null && mSelected.equals(user.getId());
        PauseDefaultListItemViewModel viewModel = new PauseDefaultListItemViewModel(mCallbacks, user, isSelected);
        viewHolder.binding.setVariable(BR.viewModel, viewModel);
        // Applies the new variable immediately, so the row shows this user before it is laid out
        // rather than on a later frame.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    public void setUsers(List<User> users) {
        // Sorts the caller's list in place by name and then keeps that same list object. A user
        // with a null name makes the comparator throw a NullPointerException.
        Collections.sort(users, (first, second) -> first.getName().compareTo(second.getName()));
        mUsers = users;
        notifyDataSetChanged();
    }

    public UUID getSelected() {
        return mSelected;
    }

    public void setSelected(UUID selected) {
        mSelected = selected;
        // Every row is rebound, because both the previously selected row and the newly selected
        // row change.
        notifyDataSetChanged();
    }
}
