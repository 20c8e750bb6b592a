/*
 * Hosts the setup step where the user places a node on a floor image. It reads the home, and the
 * stored location of the node whose index is in its arguments, from DataManager, and hands both to
 * a view model bound to the layout. Touches in the view model come back through setLocation into
 * mHomeLocation. The Next click writes that location back to the same node and then tells the
 * hosting activity to move on. The Icepick injector in this package writes both fields to saved
 * state, and load runs only when there is no saved state.
 */
package com.welnevo.android.controller.setup.node.placement;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.NodePlacementSetupBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.home.HomeLocation;

import javax.inject.Inject;

/**
 * Fragment for setting the location of the Luma node.
 */
public class NodePlacementSetupFragment extends LumaToolbarFragment implements NodePlacementSetupCallbacks {

    private NodePlacementSetupBinding mBinding;
    private NodePlacementSetupViewModel mViewModel;

    protected Home mHome;
    protected HomeLocation mHomeLocation;

    @Inject protected DataManager mDataManager;

    /**
     * The index is stored under ARG_LUMA_INDEX, and both load and the Next handler read it back,
     * so the fragment must be created through this method to have arguments.
     */
    public static NodePlacementSetupFragment newInstance(int lumaIndex) {
        Bundle args = new Bundle();
        args.putInt("ARG_LUMA_INDEX", lumaIndex);
        NodePlacementSetupFragment fragment = new NodePlacementSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before load, which uses mDataManager.
        component().inject(this);
        if (savedInstanceState == null) {
            load();
        }
        // The view model is built after load so it receives the loaded or restored values; it
        // swaps in new objects for nulls.
        mViewModel = new NodePlacementSetupViewModel(this, mHome, mHomeLocation);
        mAnalyticsManager.sendEventLumaLocationSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getRootView and getToolbarView both read mBinding, so it is assigned here before
        // delegating to the superclass.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_node_placement, container, false);
        mBinding.setViewModel(mViewModel);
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

    @Override
    public void setLocation(HomeLocation location) {
        mHomeLocation = location;
    }

    @Override
    public void onClickNextButton() {
        int lumaIndex = getArguments().getInt("ARG_LUMA_INDEX");
        // The node is looked up again by the same index that load used, and whatever location the
        // last touch set is written to it.
        mDataManager.welneVo(lumaIndex).setLocation(mHomeLocation);
        // The hosting activity must implement SetupNavigationListener, otherwise the cast throws;
        // a detached fragment skips navigation.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishNodePlacementSetupFragment();
        }
    }

    /**
     * Reads the indexed node's stored location and the home; called only on first creation.
     */
    private void load() {
        int lumaIndex = getArguments().getInt("ARG_LUMA_INDEX");
        mHomeLocation = mDataManager.welneVo(lumaIndex).getLocation();
        mHome = mDataManager.getHome();
    }
}
