/*
 * Binds the list of device type names to RecyclerView rows and tracks which single position is
 * selected. Each bind creates a fresh DeviceTypeListItemViewModel from the shared callbacks, the
 * name at that position and whether that position equals mSelectedPosition. Selection changes go
 * through setSelected or setSelectedPosition, which rebind the rows so the highlight moves.
 */
package com.welnevo.android.controller.devices.type;

import android.databinding.ViewDataBinding;
import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;

import java.util.List;

public class DeviceTypeListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

  private DeviceTypeListItemCallbacks mCallbacks;
  private List<String> mDeviceTypeList;
  private int mSelectedPosition;

  public DeviceTypeListItemAdapter(DeviceTypeListItemCallbacks callbacks, List<String> deviceTypeList, int selectedPosition) {
    mCallbacks = callbacks;
    mDeviceTypeList = deviceTypeList;
    mSelectedPosition = selectedPosition;
  }

  @Override
  public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.list_item_device_type, parent, false);
    return new DataBindingViewHolder(view);
  }

  @Override
  public void onBindViewHolder(DataBindingViewHolder holder, int position) {
    String deviceType = mDeviceTypeList.get(position);
    // Example: with mSelectedPosition 2, only the third row is built with selected true.
    boolean selected = (position == mSelectedPosition);

    DeviceTypeListItemViewModel viewModel = new DeviceTypeListItemViewModel(mCallbacks , deviceType, selected);

    ViewDataBinding binding = holder.binding;
    binding.setVariable(BR.viewModel, viewModel);
    binding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return mDeviceTypeList.size();
  }

  public void setSelected(String deviceType) {
    // indexOf returns -1 for a name that is not in the list, which leaves no row selected.
    int position = mDeviceTypeList.indexOf(deviceType);
    setSelectedPosition(position);
  }

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public void setSelectedPosition(int position) {
    mSelectedPosition = position;
    // Every row is refreshed, not just the new one, because the previously selected row must be
    // rebound to drop its highlight; with three types this is notifyItemRangeChanged(0, 3).
    notifyItemRangeChanged(0, getItemCount());
  }
}
