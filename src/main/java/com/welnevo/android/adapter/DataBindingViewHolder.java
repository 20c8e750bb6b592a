/*
 * Keeps a RecyclerView item view together with the data binding that DataBindingUtil.bind attaches
 * to it at construction.
 */
package com.welnevo.android.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class DataBindingViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public DataBindingViewHolder(View view) {
        super(view);
        this.binding = DataBindingUtil.bind(view);
    }
}
