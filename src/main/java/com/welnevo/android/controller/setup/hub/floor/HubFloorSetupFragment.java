/*
 * Runs the hub floor setup screen, which lists floors from the highest down to 1, keeps the tapped
 * floor in mFloor and writes it to the hub on next. DataManager must be injected in onCreate
 * before the floor list is built. The list adapter and the screen's view model both call back into
 * this fragment. The adapter's selected index is derived from mFloor, and the list scrolls to that
 * row after its first layout.
 */
package com.welnevo.android.controller.setup.hub.floor;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupHubFloorBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.view.ListDividerDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HubFloorSetupFragment extends LumaToolbarFragment implements HubFloorListItemCallbacks,
        HubFloorSetupCallbacks {

    @Inject
    protected DataManager mDataManager;

    private FragmentSetupHubFloorBinding mBinding;
    private HubFloorSetupViewModel mViewModel;
    private RecyclerView mRecyclerView;
    private HubFloorListItemAdapter mAdapter;

    protected String mFloor;

    public static HubFloorSetupFragment newInstance() {
        return new HubFloorSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);
        // A fresh start selects the first entry, which is the top floor. This needs getMaximumZ()
        // to be at least 1, otherwise the list is empty. On a restored instance mFloor is not
        // touched here.
        if (savedInstanceState == null) {
            mFloor = getFloorStringList().get(0);
        }
        mViewModel = new HubFloorSetupViewModel(this);
        mAnalyticsManager.sendEventModemFloorSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_hub_floor, container, false);
        mBinding.setViewModel(mViewModel);

        setupRecyclerView();

        // mBinding must be set before this call because getRootView and getToolbarView read it.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override
    protected Toolbar getToolbarView() {
        return mBinding.toolbar;
    }

    @Override
    protected boolean hasUpButton() {
        return true;
    }

    private void setupRecyclerView() {
        List<String> floorList = getFloorStringList();
        // If mFloor is not in the list, indexOf gives -1, which matches RecyclerView.NO_POSITION,
        // so no row is selected and no scroll happens.
        int selectedIndex = floorList.indexOf(mFloor);
        mAdapter = new HubFloorListItemAdapter(this, floorList, selectedIndex);

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), false, true, true));
        mRecyclerView.setHasFixedSize(true);
        // The scroll waits until the first layout, when the rows can be measured. The listener
        // removes itself so it runs only once.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int position = mAdapter.getSelectedPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mRecyclerView.smoothScrollToPosition(position);
                }
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private ArrayList<String> getFloorStringList() {
        ArrayList<String> floorList = new ArrayList<>();

        final int maxZ = mDataManager.getHome().getMaximumZ();

        // The loop runs from 1 through maxZ inclusive. For example, maxZ 3 gives "1","2","3",
        // which is reversed below to "3","2","1".
        for (int floor = 1; floor < maxZ + 1; floor++) {
            floorList.add(String.valueOf(floor));
        }

        // Flip the floor list to iterate backwards to start from the top floor
        Collections.reverse(floorList);

        return floorList;
    }

    /**
     *
     * HubFloorListItemCallbacks:
     *
     */
    @Override
    public void onClickFloor(String floor) {
        mFloor = floor;
        // The adapter looks up this string's index and rebinds all rows to move the highlight.
        mAdapter.setSelected(mFloor);
    }

    /**
     *
     * HubFloorSetupCallbacks:
     *
     */
    @Override
    public void onClickNextButton() {

        // mFloor holds one of the decimal strings built by getFloorStringList, so it parses to a
        // floor from 1 to maximumZ.
        int floorNumber = Integer.parseInt(mFloor);

        mDataManager.getHub().getLocation().setZ(floorNumber);

        if (getActivity() != null) {
            // The host activity must implement SetupNavigationListener, or this cast throws a
            // ClassCastException.
            SetupNavigationListener listener = (SetupNavigationListener) getActivity();
            listener.finishHubFloorSetupFragment();
        }
    }
}
