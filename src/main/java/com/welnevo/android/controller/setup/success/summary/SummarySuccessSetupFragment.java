/*
 * Shows the setup success summary: the network name and password through the view model, plus a
 * list of Lumas taken from the data manager. onCreate injects mDataManager and then builds the
 * view model from its network. onCreateView binds that view model and fills the RecyclerView. The
 * fragment serves as the callbacks both for the screen and for every list row.
 */
package com.welnevo.android.controller.setup.success.summary;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.databinding.FragmentSetupSuccessSummaryBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.luma.Luma;

import java.util.List;

import javax.inject.Inject;

public class SummarySuccessSetupFragment extends LumaFragment implements
        SummarySuccessSetupCallbacks, SummarySuccessSetupListItemCallbacks {

    // Dependency Injection

    @Inject protected DataManager mDataManager;

    // Fragment vars

    private FragmentSetupSuccessSummaryBinding mBinding;
    private SummarySuccessSetupViewModel mViewModel;
    private SummarySuccessSetupListItemAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    public static SummarySuccessSetupFragment newInstance() {
        return new SummarySuccessSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the next line reads mDataManager, which is null
        // until then.
        component().inject(this);
        mViewModel = new SummarySuccessSetupViewModel(this, mDataManager.getNetwork());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_success_summary, container, false);
        mBinding.setViewModel(mViewModel);

        setupUI();

        return mBinding.getRoot();
    }

    private void setupUI() {
        // The Lumas are read once per view creation, and the adapter keeps this same list
        // reference.
        List<Luma> lumas = mDataManager.getLumas();
        mAdapter = new SummarySuccessSetupListItemAdapter(this, lumas);
        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // A fixed size tells the RecyclerView that adapter content changes don't alter its own
        // size. Turning nested scrolling off stops the list from taking part in a parent's nested
        // scrolling.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
    }
}
