/*
 * Feeds the summary RecyclerView one row per Luma. Rows are inflated from list_item_summary into
 * DataBindingViewHolders. Each bind wraps the Luma at that position in a new row view model and
 * sets it on the holder's binding.
 */
package com.welnevo.android.controller.setup.success.summary;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.luma.Luma;

import java.util.List;

public class SummarySuccessSetupListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private SummarySuccessSetupListItemCallbacks mCallbacks;
    private List<Luma> mLumas;

    public SummarySuccessSetupListItemAdapter(SummarySuccessSetupListItemCallbacks callbacks,
                                              List<Luma> lumas) {
        mCallbacks = callbacks;
        mLumas = lumas;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself, while passing
        // parent still supplies its layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_summary, parent, false);
        DataBindingViewHolder vh = new DataBindingViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        Luma luma = mLumas.get(position);
        // A new view model is built on every bind, so a recycled row carries nothing over from the
        // Luma it showed before.
        SummarySuccessSetupListItemViewModel viewModel = new SummarySuccessSetupListItemViewModel(mCallbacks, luma);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // Applies the new values at once, so a recycled row is measured with its new content
        // rather than the old.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list is stored as passed rather than copied, so its current size decides the row
        // count.
        return mLumas.size();
    }
}
