/*
 * Shows one row per Luma by wrapping each in a WifiLumaListItemViewModel that shares this
 * adapter's callbacks, so a row click reports that row's Luma to the callbacks. The list starts
 * empty until setLumaList supplies data and redraws every row.
 */
package com.welnevo.android.controller.home.wifi.luma;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.luma.Luma;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class WifiLumaListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    /**
     * 루마 리스트 아이템 콜백 인터페이스
     */
    private WifiLumaListItemCallbacks mCallbacks;

    /**
     * 가정 폴더의 루마 도메인 리스트
     */
    @NonNull
    private List<Luma> mLumaList;

    public WifiLumaListItemAdapter(WifiLumaListItemCallbacks callbacks) {
        mCallbacks = callbacks;

        // Starting with an empty list lets getItemCount return 0 before any data arrives.
        mLumaList = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_luma, parent, false);
        return new DataBindingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        // The position comes from getItemCount, so it stays within the current list.
        Luma luma = mLumaList.get(position);

        WifiLumaListItemViewModel viewModel =
                new WifiLumaListItemViewModel(mCallbacks, luma);

        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mLumaList.size();
    }

    public void setLumaList(@NonNull List<Luma> lumaList) {
        // The given list is kept as is, not copied.
        mLumaList = lumaList;

        notifyDataSetChanged();
    }
}
