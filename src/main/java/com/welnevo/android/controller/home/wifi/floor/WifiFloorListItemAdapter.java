/*
 * Binds one row per floor string and marks which horizontal thirds of that floor hold a Luma. For
 * each row, onBindViewHolder scans the whole Luma list and keeps only Lumas whose location height
 * matches the floor. It splits their x positions by the home's maximum X into left, center and
 * right flags. Those flags go into a fresh WifiFloorListItemViewModel. update swaps in the home
 * and both lists, then redraws every row.
 */
package com.welnevo.android.controller.home.wifi.floor;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.model.domain.luma.Luma;

import java.util.List;

@SuppressWarnings("unused")
public class WifiFloorListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    private WifiFloorListItemCallbacks mCallbacks;

    @NonNull
    private List<String> mFloorList;

    @NonNull
    private List<Luma> mLumaList;

    @NonNull
    private Home mHome;

    /**
     * The floor and Luma lists are kept as given, not copied.
     */
    public WifiFloorListItemAdapter(@NonNull WifiFloorListItemCallbacks  callbacks, @NonNull List<String> floorList, @NonNull List<Luma> lumaList) {
        mCallbacks = callbacks;
        mFloorList = floorList;
        mLumaList = lumaList;

        // A default Home stands in until update supplies the real one, so getMaximumX can be
        // called before the first update.
        mHome = new Home();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_wifi_floor, parent, false);
        return new DataBindingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        boolean left = false;
        boolean center = false;
        boolean right = false;
        // Each floor entry must be a decimal integer string; parseInt throws NumberFormatException
        // otherwise.
        int filterFloor = Integer.parseInt(mFloorList.get(position));

        // 같은 층에 있는 루마의 가로 위치를 왼쪽/가운데/오른쪽 세 구역으로 나눈다
        for (Luma luma : mLumaList) {
            HomeLocation location = luma.getLocation();

            // Lumas with no location, or on another floor, are skipped.
            if (location != null && filterFloor == location.getZ()) {
                // For a maximum X of 300, x below 100 counts as left, x above 200 as right, and
                // 100 to 200 inclusive as center. Several Lumas can set several flags, and a flag
                // once set stays true.
                if (location.getX() < mHome.getMaximumX() / 3) {
                    left = true;
                } else {
                    if (location.getX() > mHome.getMaximumX() * 2 / 3) {
                        right = true;
                    } else {
                        center = true;
                    }
                }
            }
        }

        // A new view model is built on every bind, so rebinding always reflects the current lists.
        WifiFloorListItemViewModel viewModel = new WifiFloorListItemViewModel(mCallbacks, left, center, right);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mFloorList.size();
    }

    public void update(@NonNull Home home, @NonNull List<String> floorList, @NonNull List<Luma> lumaList) {
        mHome = home;
        mFloorList = floorList;
        mLumaList = lumaList;

        // Any change can alter every row's flags, so the whole list is refreshed.
        notifyDataSetChanged();
    }
}
