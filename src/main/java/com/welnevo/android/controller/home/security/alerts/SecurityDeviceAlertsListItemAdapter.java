/*
 * Feeds a list of alerts to a RecyclerView. It inflates one alert row per item and binds each row
 * to a fresh item view model that carries the fragment's callbacks.
 */
package com.welnevo.android.controller.home.security.alerts;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.alerts.Alert;

import java.util.ArrayList;
import java.util.List;

public class SecurityDeviceAlertsListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private SecurityDeviceAlertsListItemCallbacks mCallbacks;
    private List<Alert> mAlertList;

    public SecurityDeviceAlertsListItemAdapter(SecurityDeviceAlertsListItemCallbacks callbacks) {
        mCallbacks = callbacks;
        mAlertList = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.list_item_security_device_alert, parent, false);
        return new DataBindingViewHolder(view);
    }

    /**
     * A new view model is built for every bind, and executePendingBindings applies it at once, so
     * a recycled row never shows the previous alert while scrolling.
     */
    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        Alert alert = mAlertList.get(position);

        SecurityDeviceAlertsListItemViewModel viewModel =
                new SecurityDeviceAlertsListItemViewModel(mCallbacks, alert);

        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mAlertList.size();
    }

    /**
     * Stores the given list itself rather than a copy, then redraws every row. The caller keeps
     * ownership and must call this again after changing the list.
     */
    public void setAlertList(List<Alert> alertList) {
        mAlertList = alertList;
        notifyDataSetChanged();
    }
}
