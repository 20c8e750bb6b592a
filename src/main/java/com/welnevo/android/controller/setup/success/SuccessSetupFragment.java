/*
 * Hosts the success setup pager. onCreate creates the view model and sends the overall
 * setup-success analytics event. onCreateView binds the view model and attaches a
 * SuccessSetupAdapter built on the child fragment manager. The view model reports page selections
 * back through onPageSelected, which records the position in mPageSelected, the field that the
 * Icepick helper saves and restores.
 */
package com.welnevo.android.controller.setup.success;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.databinding.SuccessSetupBinding;

public class SuccessSetupFragment extends LumaFragment implements SuccessSetupCallbacks {

    private SuccessSetupBinding mBinding;
    private SuccessSetupViewModel mViewModel;
    private SuccessSetupAdapter mAdapter;

    /**
     * Protected rather than private so that the generated state helper in this package can read
     * and write it.
     */
    protected int mPageSelected;

    public static SuccessSetupFragment newInstance() {
        return new SuccessSetupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new SuccessSetupViewModel(this);
        mAnalyticsManager.sendEventSetupSuccessOverall();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_success, container, false);
        mBinding.setViewModel(mViewModel);

        setupAdapter();

        return mBinding.getRoot();
    }

    private void setupAdapter() {
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        mAdapter = new SuccessSetupAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(mAdapter);
    }

    @Override
    public void onPageSelected(int position) {
        mPageSelected = position;
        // Keeps the pager on the position just recorded, so mPageSelected and the pager agree.
        mBinding.viewPager.setCurrentItem(mPageSelected);
    }
}
