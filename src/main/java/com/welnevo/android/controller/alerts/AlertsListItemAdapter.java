/*
 * Binds alerts to list rows. Each row inflates list_item_alert into a DataBindingViewHolder. Each
 * bind wraps the alert at that position in a fresh AlertsListItemViewModel that shares the
 * adapter's callbacks, so every tap reaches the same listener.
 */
package com.welnevo.android.controller.alerts;

import android.databinding.ViewDataBinding;
import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.alerts.Alert;

import java.util.ArrayList;
import java.util.List;

public class AlertsListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private AlertsListItemCallbacks mCallbacks;

    private List<Alert> mAlertList;

    public AlertsListItemAdapter(final AlertsListItemCallbacks callbacks) {
        mCallbacks = callbacks;
        // Starts empty, so getItemCount returns 0 before the first setAlertList.
        mAlertList = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_alert, parent, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataBindingViewHolder holder, int position) {
        final Alert alert = mAlertList.get(position);
        final AlertsListItemViewModel viewModel = new AlertsListItemViewModel(mCallbacks, alert);
        final ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // Applies the binding now instead of on the next frame, so a recycled row shows the new
        // alert's values right away.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mAlertList.size();
    }

    public void setAlertList(List<Alert> alertListData) {
        // Stores the caller's list by reference and then calls notifyDataSetChanged, which rebinds
        // every visible row.
        mAlertList = alertListData;
        notifyDataSetChanged();
    }

}
