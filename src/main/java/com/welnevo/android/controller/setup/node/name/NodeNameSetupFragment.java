/*
 * Lets the user pick a name from a fixed list of room names for the device at the index passed to
 * newInstance, then writes the choice back through DataManager. On first creation load seeds
 * mRoomName from the device's current name; setupRecyclerView then marks that name in the adapter.
 * Taps on a row update mRoomName and the adapter's highlight. The next button stores the name on
 * the device and tells the hosting activity, which must implement SetupNavigationListener, to move
 * on.
 */
package com.welnevo.android.controller.setup.node.name;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupNodeNameBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.view.ListDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class NodeNameSetupFragment extends LumaToolbarFragment implements NodeNameListItemCallbacks, NodeNameSetupCallbacks {

    /**
     * Room name chosen so far; the state saver in this package reads and writes it directly, so it
     * cannot be private.
     */
    protected String mRoomName;

    @Inject
    protected DataManager mDataManager;

    private NodeNameSetupViewModel mViewModel;
    private NodeNameListItemAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private FragmentSetupNodeNameBinding mBinding;

    public static NodeNameSetupFragment newInstance(final int lumaIndex) {
        final Bundle args = new Bundle();
        args.putInt("ARG_LUMA_INDEX", lumaIndex);
        final NodeNameSetupFragment fragment = new NodeNameSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because load reads mDataManager.
        component().inject(this);

        // With saved state present, load is skipped, so mRoomName keeps its saved value instead of
        // being reset from the device.
        if (savedInstanceState == null) {
            load();
        }
        mViewModel = new NodeNameSetupViewModel(this);
        mAnalyticsManager.sendEventLocationNameSetup();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding is kept because setupRecyclerView, getRootView and getToolbarView all read
        // it, so it must exist before the base class's onCreateView runs.
        mBinding = (FragmentSetupNodeNameBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_node_name, container, false);
        mBinding.setViewModel(mViewModel);
        setupRecyclerView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void load() {
        final List<String> roomNameList = getRoomNames();
        final int lumaIndex = getArguments().getInt("ARG_LUMA_INDEX");
        final Luma luma = mDataManager.welneVo(lumaIndex);
        // An empty device name selects the first room (index 0); otherwise this is the name's
        // position, or -1 if the name is not in the list.
        final int index = (TextUtils.isEmpty(luma.getName())) ? 0 : roomNameList.indexOf(luma.getName());
        // For example, a current name "Den" that is not among the rooms gives -1, so "Den" is kept
        // as the chosen name unchanged.
        mRoomName = (index >= 0) ? roomNameList.get(index) : luma.getName();
    }

    private void setupRecyclerView() {
        final List<String> roomNameList = getRoomNames();
        // A name not in the list gives -1, so no row is highlighted and the scroll check below
        // skips it, since RecyclerView.NO_POSITION is also -1.
        final int selectedPosition = roomNameList.indexOf(mRoomName);
        mAdapter = new NodeNameListItemAdapter(this, roomNameList, selectedPosition);

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new ListDividerItemDecoration(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        // Scrolling waits for the first layout pass, when the list has a size; the listener then
        // removes itself so later layouts don't pull the list back.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int position = mAdapter.getSelectedPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mRecyclerView.smoothScrollToPosition(position);
                }
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private ArrayList<String> getRoomNames() {
        // Builds a fresh list from the resource on each call, so load and setupRecyclerView see
        // the same order without sharing one list.
        return new ArrayList<>(Arrays.asList(getActivity().getResources().getStringArray(R.array.setup_room_names)));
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
    public void onClickRoom(final String roomName) {
        // mRoomName is what the next button saves; the adapter only drives the highlight.
        mRoomName = roomName;
        mAdapter.setSelected(roomName);
    }

    @Override
    public void onClickNextButton() {
        final int lumaIndex = getArguments().getInt("ARG_LUMA_INDEX");
        final Luma luma = mDataManager.welneVo(lumaIndex);
        // The device is fetched, renamed and handed back with setLuma under the same index.
        luma.setName(mRoomName);
        mDataManager.setLuma(lumaIndex, luma);

        // getActivity is null once the fragment is detached; the cast expects the host to
        // implement SetupNavigationListener.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishNodeNameSetupFragment();
        }
    }
}
