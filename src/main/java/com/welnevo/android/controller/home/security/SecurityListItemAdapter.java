/*
 * Binds each SecurityItem to a list row through a SecurityListItemViewModel, which also carries
 * the click callbacks and an animate flag. The fragment replaces the whole list or the alert flag
 * through the setters, and each change rebinds every row.
 */
package com.welnevo.android.controller.home.security;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.security.SecurityItem;

import java.util.List;

public class SecurityListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private SecurityListItemCallbacks mCallbacks;
    private List<SecurityItem> mItemList;
    private boolean mHasAlert;

    public SecurityListItemAdapter(SecurityListItemCallbacks securityListItemCallbacks, List<SecurityItem> itemList, boolean hasAlert) {
        mCallbacks = securityListItemCallbacks;
        mItemList = itemList;
        mHasAlert = hasAlert;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_security, parent, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        SecurityItem item = mItemList.get(position);
        // Only the Network Scan row animates, and only while mHasAlert is true. With three rows
        // and an alert, just the Network Scan row animates.
        boolean animate = "Network Scan".equals(item.getTitle()) && mHasAlert;
        SecurityListItemViewModel viewModel = new SecurityListItemViewModel(mCallbacks, item, animate);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // Applies the bindings now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setItemList(List<SecurityItem> list) {
        // Keeps the caller's list by reference, and notifyDataSetChanged rebinds all rows because
        // there is no per-item diff.
        this.mItemList = list;
        notifyDataSetChanged();
    }

    public void setHasAlert(boolean hasAlert) {
        this.mHasAlert = hasAlert;
        notifyDataSetChanged();
    }
}
