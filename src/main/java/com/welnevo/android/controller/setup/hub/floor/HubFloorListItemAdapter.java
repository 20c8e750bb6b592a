/*
 * Backs the floor list's RecyclerView, with one row per floor string and at most one row marked
 * selected. Each bind builds a new HubFloorListItemViewModel from the shared callbacks, that row's
 * floor and whether its position equals mSelectedPosition, then hands it to the row's data
 * binding. Changing the selection only updates the stored index and rebinds every row, so the old
 * and the new selected rows both redraw.
 */
package com.welnevo.android.controller.setup.hub.floor;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;

import java.util.List;

public class HubFloorListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    private int mSelectedPosition;
    private List<String> mFloorList;
    private HubFloorListItemCallbacks mCallbacks;

    public HubFloorListItemAdapter(HubFloorListItemCallbacks callbacks, List<String> floorList, int selectedPosition) {
        mCallbacks = callbacks;
        mFloorList = floorList;
        mSelectedPosition = selectedPosition;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_setup_hub_floor,
                parent, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        final String floor = mFloorList.get(position);
        // The selection is kept by index, so a row is highlighted only when its position matches
        // exactly; -1 highlights nothing.
        boolean isSelected = position == mSelectedPosition;

        HubFloorListItemViewModel vm = new HubFloorListItemViewModel(mCallbacks,
                floor, isSelected);

        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, vm);
        // Applies the new view model right away so a recycled row does not show the previous row's
        // values until the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mFloorList.size();
    }

    public void setSelected(String selected) {
        // indexOf gives -1 for a floor not in the list, which leaves no row selected.
        setSelectedPosition(mFloorList.indexOf(selected));
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        // The previous index is not kept, so every row is rebound to clear the old highlight along
        // with setting the new one.
        notifyItemRangeChanged(0, getItemCount());
    }
}
