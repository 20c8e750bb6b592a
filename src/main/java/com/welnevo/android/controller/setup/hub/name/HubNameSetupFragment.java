/*
 * Shows the setup screen where the user picks a name for the hub from a fixed list of room names
 * read from resources. The fragment keeps the choice in mRoomName and passes itself to both the
 * row adapter and the screen view model as their callbacks. Each row tap updates the field and the
 * adapter's highlight together. On next, the chosen name is written to the hub held by DataManager
 * and the host activity is asked to move on. mRoomName is carried across recreation by the saved
 * state, so the default applies only on a fresh start.
 */
package com.welnevo.android.controller.setup.hub.name;

import android.databinding.DataBindingUtil;
import android.content.res.Resources;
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
import com.welnevo.android.databinding.FragmentSetupHubNameBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.view.ListDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HubNameSetupFragment extends LumaToolbarFragment implements
        HubNameListItemCallbacks,
        HubNameSetupCallbacks {

    @Inject protected DataManager mDataManager;
    /**
     * Read and written directly by the saved-state helper, which keeps the selection across
     * recreation.
     */
    protected String mRoomName;

    public static HubNameSetupFragment newInstance() {
        return new HubNameSetupFragment();
    }

    private RecyclerView mRecyclerView;
    private HubNameListItemAdapter mAdapter;

    private FragmentSetupHubNameBinding mBinding;
    private HubNameSetupViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mDataManager and mAnalyticsManager. The analytics manager is used at the end of
        // this method, so this call must stay ahead of it.
        component().inject(this);

        // Only on a fresh start does the first resource name become the default; with a saved
        // bundle the restored name is kept. An empty resource array would make get(0) throw.
        if (savedInstanceState == null) {
            mRoomName = getRoomNames().get(0);
        }

        mViewModel = new HubNameSetupViewModel(this);
        mAnalyticsManager.sendEventLocationNameSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentSetupHubNameBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_hub_name, container, false);
        // getRootView and getToolbarView both read mBinding, so it must be assigned before
        // setupRecyclerView and the base onCreateView run.
        mBinding.setViewModel(mViewModel);

        setupRecyclerView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setupRecyclerView() {
        List<String> roomNameList = getRoomNames();
        // If the current name is not in the array, indexOf gives -1 and no row starts highlighted.
        int selectedPosition = roomNameList.indexOf(mRoomName);
        mAdapter = new HubNameListItemAdapter(this, roomNameList, selectedPosition);

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new ListDividerItemDecoration(getActivity()));
        mRecyclerView.setHasFixedSize(true);

        // scroll to selected item
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int selectedPosition = mAdapter.getSelectedPosition();
                        // NO_POSITION is -1, the same value indexOf returns for a name not in the
                        // list, so a missing selection skips the scroll.
                        if (selectedPosition != RecyclerView.NO_POSITION) {
                            mRecyclerView.smoothScrollToPosition(selectedPosition);
                        }
                        // Waiting for a layout pass gives the list a size to scroll within.
                        // Removing the listener afterwards stops later layouts, such as those
                        // caused by rebinding rows after a tap, from scrolling the list again.
                        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    private ArrayList<String> getRoomNames() {
        Resources resources = getActivity().getResources();
        // Copied into a new ArrayList on each call, so the adapter's list and the one used to pick
        // the default are separate lists with the same resource strings.
        ArrayList<String> roomNames = new ArrayList<>(
                Arrays.asList(resources.getStringArray(R.array.setup_room_names)));
        return roomNames;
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

    @Override
    public void onClickRoom(String roomName) {
        // The field and the adapter are updated together, so the value saved and written on next
        // matches the highlighted row.
        mRoomName = roomName;
        mAdapter.setSelected(roomName);
    }

    @Override
    public void onClickNextButton() {
        // The name is set on the hub before the activity check, so it is stored even when the
        // fragment is detached and navigation is skipped.
        mDataManager.getHub().setName(mRoomName);

        // getActivity is null once the fragment is detached. The host activity must implement
        // SetupNavigationListener, or the cast below throws.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishHubNameSetupFragment();
        }
    }
}
