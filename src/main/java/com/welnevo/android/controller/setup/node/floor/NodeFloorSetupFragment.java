/*
 * Lets the user pick the floor of one node and writes that floor into the node's location. Floor
 * labels come from the home's maximum Z value, listed highest first. The adapter shows them and
 * reports taps back through onClickFloor, which updates mFloor and the selection. The next
 * button's view model calls onClickNextButton, which parses mFloor and sets it as the Z of the
 * node at the index passed to newInstance. Injection must run in onCreate before mDataManager is
 * read, and the binding must exist before the toolbar or root view is requested.
 */
package com.welnevo.android.controller.setup.node.floor;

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
import com.welnevo.android.databinding.FragmentSetupNodeFloorBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.view.ListDividerDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NodeFloorSetupFragment extends LumaToolbarFragment implements NodeFloorListItemCallbacks, NodeFloorSetupCallbacks {

    @Inject
    protected DataManager mDataManager;

    /**
     * The chosen floor label, for example "2"; it is kept across recreation through the
     * saved-state bundle.
     */
    protected String mFloor;

    private FragmentSetupNodeFloorBinding mBinding;

    private NodeFloorSetupViewModel mViewModel;

    private RecyclerView mRecyclerView;

    private NodeFloorListItemAdapter mAdapter;

    public static NodeFloorSetupFragment newInstance(int lumaIndex) {
        Bundle bundle = new Bundle();
        // onClickNextButton reads this index back to find which node to update; Bundle.getInt
        // would yield 0 if it were missing.
        bundle.putInt("ARG_LUMA_INDEX", lumaIndex);

        NodeFloorSetupFragment fragment = new NodeFloorSetupFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /************************
     * Fragment Lifecycle   *
     ************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before getFloorStringList, which dereferences mDataManager.
        component().inject(this);

        // On a fresh start the default is element 0, the highest floor; when a maximum Z of 0 or
        // less gives an empty list, get(0) throws IndexOutOfBoundsException.
        if (savedInstanceState == null) {
            List<String> floorStringList = getFloorStringList();
            // On recreation this branch is skipped, so the mFloor restored from the bundle is
            // kept.
            mFloor = floorStringList.get(0);
        }

        mViewModel = new NodeFloorSetupViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is assigned here, and getRootView and getToolbarView both dereference it, so
        // they depend on this line having run first.
        mBinding = (FragmentSetupNodeFloorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_node_floor, container, false);
        mBinding.setViewModel(mViewModel);

        // Setup recycler view
        setupRecyclerView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /***********************
     * Override            *
     ***********************/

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
        return false;
    }

    /*************************
     * Setup                 *
     *************************/

    /**
     * Create/Configure recycler view and adapter
     */
    private void setupRecyclerView() {
        // First determine the floor
        List<String> floorStringList = getFloorStringList();
        // With a maximum Z of 3 the list is ["3","2","1"], so mFloor "3" gives 0 and "1" gives 2;
        // an absent label gives -1.
        int selectedPosition = floorStringList.indexOf(mFloor);

        // Create adapter
        mAdapter = new NodeFloorListItemAdapter(this, floorStringList, selectedPosition);

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Setup list divider
        boolean drawTopDivider = false;
        boolean drawBottomDivider = true;
        boolean drawRightDivider = true;
        ListDividerDecoration decoration = new ListDividerDecoration(getActivity(),
                drawTopDivider, drawBottomDivider, drawRightDivider);
        mRecyclerView.addItemDecoration(decoration);
        // Rows are of a fixed count and size, so adapter changes do not trigger a relayout of the
        // RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);

        // After initial layout, scroll to the selected floor
        ViewTreeObserver observer = mRecyclerView.getViewTreeObserver();
        // Scrolling before the first layout would have no measured rows to move to, so it is
        // deferred until layout completes.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int selectedPosition = mAdapter.getSelectedPosition();
                // RecyclerView.NO_POSITION is -1, the same value indexOf returns, so an unmatched
                // floor skips the scroll.
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    mRecyclerView.smoothScrollToPosition(selectedPosition);
                }

                // Clean up
                ViewTreeObserver obs = mRecyclerView.getViewTreeObserver();
                // The listener removes itself, so the scroll happens only after the first layout
                // and not on later relayouts.
                obs.removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * @return Array (as an ArrayList) of strings representing the floors of
     * the home
     */
    private ArrayList<String> getFloorStringList() {
        ArrayList<String> arrayList = new ArrayList<>();

        // A value of 3 yields "1","2","3" before the reversal; a value of 0 or less yields an
        // empty list.
        int numberOfFloors = mDataManager.getHome().getMaximumZ();

        // Floors are numbered from 1 to numberOfFloors
        for (int i = 1; i < (numberOfFloors + 1); i++) {
            String floorString = String.valueOf(i);

            arrayList.add(floorString);
        }

        // Reverse the list so the highest floor comes first
        Collections.reverse(arrayList);

        return arrayList;
    }

    /************************
     * NodeFloorListItem    *
     *  Callbacks           *
     ************************/

    @Override
    public void onClickFloor(String floor) {
        // mFloor is updated first so that a later save or a tap on next sees the tapped floor.
        mFloor = floor;

        // Update the adapter's selection
        mAdapter.setSelected(mFloor);
    }

    /************************
     * NodeFloorSetup       *
     *  Callbacks           *
     ************************/

    @Override
    public void onClickNextButton() {
        int lumaIndex = getArguments().getInt("ARG_LUMA_INDEX");
        // mFloor holds a decimal label such as "2", which sets Z to 2; parseInt throws
        // NumberFormatException for a label that is not numeric.
        mDataManager.welneVo(lumaIndex).getLocation().setZ(Integer.parseInt(mFloor));

        // The hosting activity must implement SetupNavigationListener; otherwise the cast throws
        // ClassCastException. A detached fragment skips navigation, but the Z value is already
        // set.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishNodeFloorSetupFragment();
        }
    }
}
