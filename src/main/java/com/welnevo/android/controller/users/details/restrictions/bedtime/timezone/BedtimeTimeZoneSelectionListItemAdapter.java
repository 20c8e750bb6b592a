/*
 * Backs the time zone RecyclerView: each row is inflated from list_item_time_zone_select and bound
 * to a fresh list item view model built from the entry, the callbacks and whether the entry's id
 * matches mSelectedTimeZoneId. The fragment swaps the shown list with setData and moves the
 * selection with setSelected; both refresh rows so their view models are rebuilt.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.timezone;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.users.timezone.TimeZoneDisplayEntry;

import java.util.List;

public class BedtimeTimeZoneSelectionListItemAdapter
        extends RecyclerView.Adapter<DataBindingViewHolder> {

    private BedtimeTimeZoneSelectionListItemCallbacks mCallbacks;

    private List<TimeZoneDisplayEntry> mTimeZoneDisplayEntryList;
    private String mSelectedTimeZoneId;

    public BedtimeTimeZoneSelectionListItemAdapter(BedtimeTimeZoneSelectionListItemCallbacks callbacks,
                                                   List<TimeZoneDisplayEntry> entries,
                                                   String timeZoneId) {
        mCallbacks = callbacks;
        mTimeZoneDisplayEntryList = entries;
        mSelectedTimeZoneId = timeZoneId;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.list_item_time_zone_select;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {

        // obtain the time zone entry
        TimeZoneDisplayEntry entry = mTimeZoneDisplayEntryList.get(position);

        // determine if the selected Time Zone ID matches this entry's Time Zone ID
        boolean isSelected = entry.getTimeZoneId().equalsIgnoreCase(mSelectedTimeZoneId);

        // create and bind the view model for this entry
        BedtimeTimeZoneSelectionListItemViewModel viewModel
                = new BedtimeTimeZoneSelectionListItemViewModel(mCallbacks, entry, isSelected);

        holder.binding.setVariable(BR.viewModel, viewModel);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mTimeZoneDisplayEntryList.size();
    }

    public void setSelected(String timeZoneId) {
        mSelectedTimeZoneId = timeZoneId;
        // Every row is refreshed because the previous selection's row is not tracked; both the old
        // and the new row must rebind to update their marks.
        notifyItemRangeChanged(0, getItemCount() );
    }

    public int getSelectedPosition() {
        for (int i = 0; i < mTimeZoneDisplayEntryList.size(); i++) {
            if (mTimeZoneDisplayEntryList.get(i).getTimeZoneId().equalsIgnoreCase(mSelectedTimeZoneId)) {
                return i;
            }
        }
        // 0 when no entry matches, for example when the selected id is absent from a filtered
        // list, so callers scroll to the top.
        return 0;
    }

    public void setData(List<TimeZoneDisplayEntry> entries) {
        // The list is held by reference, not copied, so later changes to it by the caller show up
        // here.
        mTimeZoneDisplayEntryList = entries;
        notifyDataSetChanged();
    }

}
