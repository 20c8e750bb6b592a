/*
 * Feeds a list of floor labels to a RecyclerView, with at most one row marked as selected. Each
 * bind builds a fresh NodeFloorListItemViewModel carrying the label, the shared callbacks and
 * whether its position equals mSelectedPosition. Selection changes come in through setSelected or
 * setSelectedPosition, and both end in a rebind of every row. A row's look therefore always
 * follows the current mSelectedPosition.
 */
package com.welnevo.android.controller.setup.node.floor;

import android.databinding.ViewDataBinding;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;

import java.util.List;

public class NodeFloorListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private NodeFloorListItemCallbacks mCallbacks;

    private List<String> mFloorList;

    /**
     * Index into mFloorList; -1 (what indexOf returns for an absent floor) matches no row, so
     * nothing is shown as selected.
     */
    private int mSelectedPosition;

    public NodeFloorListItemAdapter(NodeFloorListItemCallbacks callbacks, List<String> floorList, int selectedPosition) {
        mCallbacks = callbacks;
        mFloorList = floorList;
        mSelectedPosition = selectedPosition;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView attaches the row view itself; the parent
        // is still passed so its layout params apply.
        View view = inflater.inflate(R.layout.list_item_setup_node_floor, parent, false);

        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        String floor = mFloorList.get(position);
        // Selection is recomputed on every bind, so a recycled holder never keeps a stale selected
        // state.
        boolean isSelected = (position == mSelectedPosition);
        NodeFloorListItemViewModel viewModel = new NodeFloorListItemViewModel(mCallbacks, floor, isSelected);

        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mFloorList.size();
    }

    /**
     * Set the selected floor in the list
     * @param floor String representing floor number
     */
    public void setSelected(String floor) {
        // Matches by String equality; for the list ["3","2","1"], floor "2" gives position 1, and
        // an unknown floor gives -1, which clears the selection.
        int position = mFloorList.indexOf(floor);
        setSelectedPosition(position);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
        // The previous selection is not kept, so every row is refreshed to redraw both the old and
        // the new selected row.
        notifyItemRangeChanged(0, getItemCount());
    }
}
