/*
 * Backs a RecyclerView list of room names. Each row is bound to a new HubNameListItemViewModel
 * that carries the shared callbacks, the row's name, and whether its position equals the one
 * selected index. Selection is held as a single int. Changing it, by name or by position, marks
 * every row changed so the highlight is redrawn.
 */
package com.welnevo.android.controller.setup.hub.name;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;

import java.util.List;

public class HubNameListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private HubNameListItemCallbacks mCallbacks;
    private List<String> mRoomNameList;
    /**
     * Index into mRoomNameList of the highlighted row. A value of -1, which indexOf returns for a
     * missing name, matches no row, so none is shown as selected.
     */
    private int mSelectedPosition;

    public HubNameListItemAdapter(HubNameListItemCallbacks callbacks, List<String> roomNameList, int selectedPosition) {
        mCallbacks = callbacks;
        mRoomNameList = roomNameList;
        mSelectedPosition = selectedPosition;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_setup_hub_room_name, parent, false);
        return new DataBindingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        String roomName = mRoomNameList.get(position);
        // A fresh view model is built on each bind rather than reused, so a row's selected flag
        // reflects mSelectedPosition as it stood when the row was last bound.
        boolean isSelected = position == mSelectedPosition;
        HubNameListItemViewModel viewModel = new HubNameListItemViewModel(mCallbacks, roomName, isSelected);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mRoomNameList.size();
    }

    public void setSelected(String roomName) {
        // Uses indexOf, so an unknown name yields -1 and clears the highlight. With duplicate
        // names, the first match wins.
        setSelectedPosition(mRoomNameList.indexOf(roomName));
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
        // The whole range is marked changed, not just the old and new rows, because the previous
        // index is not kept anywhere.
        notifyItemRangeChanged(0, getItemCount());
    }

}
