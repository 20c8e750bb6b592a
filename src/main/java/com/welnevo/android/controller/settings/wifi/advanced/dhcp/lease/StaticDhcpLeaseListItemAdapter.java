/*
 * Adapts a list of PortForward entries to a RecyclerView. Each row inflates
 * list_item_static_dhcp_lease and is bound to a new StaticDhcpLeaseListItemViewModel that carries
 * the shared callbacks and the row's position.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.wifi.PortForward;

import java.util.ArrayList;
import java.util.List;

public class StaticDhcpLeaseListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setPortForwards is called; the list must stay
     * non-null because getItemCount reads its size.
     */
    private List<PortForward> mPortForwardList;
    private StaticDhcpLeaseListItemCallbacks mCallbacks;

    public StaticDhcpLeaseListItemAdapter(StaticDhcpLeaseListItemCallbacks callbacks) {
        mCallbacks = callbacks;
        mPortForwardList = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_static_dhcp_lease, parent, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        PortForward portForward = mPortForwardList.get(position);
        // A fresh view model on every bind means a recycled holder always carries the index of its
        // current position, and that index is what the callbacks receive on click.
        StaticDhcpLeaseListItemViewModel vm = new StaticDhcpLeaseListItemViewModel(mCallbacks, portForward, position);
        // bind the item view model and refresh the views
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, vm);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mPortForwardList.size();
    }

    /**
     * Keeps the caller's list reference as it is and redraws every row; later changes to that same
     * list need another notify call before they show.
     */
    public void setPortForwards(List<PortForward> portForwards) {
        mPortForwardList = portForwards;
        notifyDataSetChanged();
    }

    public PortForward getItem(int position) {
        return mPortForwardList.get(position);
    }
}
