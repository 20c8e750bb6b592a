/*
 * Backs the room-name list: each row is bound through data binding to a fresh
 * NodeNameListItemViewModel that carries the name and whether its index equals the stored selected
 * position. The selection is a single index into the list given at construction. setSelected looks
 * a name up, and setSelectedPosition stores the index and asks every row to rebind, so the
 * highlight moves without rebuilding the adapter.
 */
package com.welnevo.android.controller.setup.node.name;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;

import java.util.List;

public class NodeNameListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private NodeNameListItemCallbacks mCallbacks;
    private List<String> mRoomNameList;

    /**
     * Index of the highlighted row; -1, which List.indexOf returns for an absent name, matches no
     * row, so no row binds as selected.
     */
    private int mSelectedPosition;

    public NodeNameListItemAdapter(
            final NodeNameListItemCallbacks callbacks,
            final List<String> roomNameList,
            final int selectedPosition) {
        mCallbacks = callbacks;
        mRoomNameList = roomNameList;
        mSelectedPosition = selectedPosition;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_setup_node_room_name, parent, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataBindingViewHolder holder, final int position) {
        final String roomName = mRoomNameList.get(position);
        boolean isSelected = (position == mSelectedPosition);
        final NodeNameListItemViewModel viewModel = new NodeNameListItemViewModel(mCallbacks, roomName, isSelected);

        final ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // Binding at once rather than on the next frame keeps a recycled row from briefly showing
        // the previous item's name or selection.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mRoomNameList.size();
    }

    public void setSelected(final String roomName) {
        setSelectedPosition(mRoomNameList.indexOf(roomName));
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(final int position) {
        mSelectedPosition = position;
        // Every row is refreshed, not just the old and new ones, since the previous index is not
        // kept.
        notifyItemRangeChanged(0, getItemCount());
    }
}
