/*
 * Shows DHCP reservations as data-bound rows. Each bind creates a fresh
 * StaticDhcpListItemViewModel holding the row's entry, position and the shared callbacks.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.wifi.DhcpReservation;

import java.util.ArrayList;
import java.util.List;

public class StaticDhcpListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private StaticDhcpListItemCallbacks mCallbacks;
    private List<DhcpReservation> mDhcpReservations;

    public StaticDhcpListItemAdapter(StaticDhcpListItemCallbacks callbacks) {
        mCallbacks = callbacks;
        // Starts empty, so getItemCount is 0 until the first setDhcpReservations call.
        mDhcpReservations = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_static_dhcp, parent, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        DhcpReservation configuration = mDhcpReservations.get(position);
        // The position is stored in the row view model, so a later click reports the position from
        // bind time.
        StaticDhcpListItemViewModel viewModel = new StaticDhcpListItemViewModel(mCallbacks, configuration, position);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // Binds at once instead of on the next frame, so the row shows this item's values before
        // it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDhcpReservations.size();
    }

    public void setDhcpReservations(List<DhcpReservation> entries) {
        // Keeps the caller's list reference rather than copying it, then redraws every row.
        mDhcpReservations = entries;
        notifyDataSetChanged();
    }

    public DhcpReservation getItem(int index) {
        // Reads the current list, so an index outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return mDhcpReservations.get(index);
    }
}
