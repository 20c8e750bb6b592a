/*
 * Hosts the four-page add-node setup pager. onCreate builds the view model with this fragment as
 * its callbacks and sends an analytics event. onCreateView then inflates the bound layout and
 * attaches the adapter. A selected page travels from the view model's listener to onPageSelected,
 * which records the index in mPageSelected; the generated Icepick class saves and restores that
 * field. onClickNext hands control to the hosting activity, which must implement
 * SetupNavigationListener or the cast fails.
 */
package com.welnevo.android.controller.setup.node.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentAddNodeBinding;

public class AddNodeSetupFragment
        extends LumaFragment
        implements AddNodeSetupCallbacks {

    //region Fields
    private AddNodeSetupViewModel mViewModel;

    private FragmentAddNodeBinding mBinding;

    private AddNodeSetupAdapter mAdapter;

    /**
     * Index of the last selected page. It is not private because the generated state-saving class
     * in this package reads and writes it directly.
     */
    protected int mPageSelected;
    //endregion

    //region Factory
    public static AddNodeSetupFragment newInstance() {
        return new AddNodeSetupFragment();
    }
    //endregion

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mViewModel = new AddNodeSetupViewModel(this);

        this.mAnalyticsManager.sendEventAddNodeSetup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_node, container, false);
        this.mBinding.setViewModel(this.mViewModel);

        setupAdapter();

        return this.mBinding.getRoot();
    }
    //endregion

    //region Init
    private void setupAdapter() {
        this.mAdapter = new AddNodeSetupAdapter(getChildFragmentManager());
        this.mBinding.pager.setAdapter(this.mAdapter);
        // Keeps every page except the visible one alive. With four states the limit is 3, so no
        // page fragment is torn down as the user swipes between steps.
        this.mBinding.pager.setOffscreenPageLimit(AddNodeSetupState.values().length - 1);
    }
    //endregion

    //region Callbacks
    @Override
    public void onPageSelected(int position) {
        this.mPageSelected = position;
        this.mBinding.pager.setCurrentItem(position);
    }

    public void onClickNext() {
        ((SetupNavigationListener) getActivity()).finishAddNodeSetupFragment();
    }
    //endregion

}
