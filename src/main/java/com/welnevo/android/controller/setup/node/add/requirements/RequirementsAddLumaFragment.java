/*
 * Shows the requirements step, which is page 0 of the add-node pager and also the adapter's
 * fallback page. onCreate builds a view model holding this fragment as its callbacks. onCreateView
 * inflates the requirements layout and binds it to that view model.
 */
package com.welnevo.android.controller.setup.node.add.requirements;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.databinding.FragmentAddLumaRequirementsBinding;

public class RequirementsAddLumaFragment
        extends LumaFragment
        implements RequirementsAddLumaCallbacks {

    //region Fields
    private RequirementsAddLumaViewModel mViewModel;
    private FragmentAddLumaRequirementsBinding mBinding;
    //endregion

    //region Factory
    public static RequirementsAddLumaFragment newInstance() {
        RequirementsAddLumaFragment fragment = new RequirementsAddLumaFragment();
        return fragment;
    }
    //endregion

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Made once per fragment instance and before onCreateView, so the layout always receives a
        // view model and keeps the same one if its view is recreated.
        this.mViewModel = new RequirementsAddLumaViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_luma_requirements, container, false);
        this.mBinding.viewModel = this.mViewModel;
        return this.mBinding.getRoot();
    }
    //endregion
}
