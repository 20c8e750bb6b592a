/*
 * Shows the interference step of the add-node pager. onCreate makes a view model that holds this
 * fragment as its callbacks. onCreateView inflates the interference layout and gives the binding
 * that view model before returning its root view.
 */
package com.welnevo.android.controller.setup.node.add.interference;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.databinding.FragmentAddLumaInterferenceBinding;

public class InterferenceAddLumaFragment
        extends LumaFragment
        implements InterferenceAddLumaCallbacks {

    //region Fields
    private InterferenceAddLumaViewModel mViewModel;
    private FragmentAddLumaInterferenceBinding mBinding;
    //endregion

    //region Factory
    public static InterferenceAddLumaFragment newInstance() {
        InterferenceAddLumaFragment fragment = new InterferenceAddLumaFragment();
        return fragment;
    }
    //endregion

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per fragment instance, before onCreateView runs. This means the layout is
        // never bound to a null view model and keeps the same one if its view is rebuilt.
        this.mViewModel = new InterferenceAddLumaViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_luma_interference, container, false);
        this.mBinding.viewModel = this.mViewModel;
        return this.mBinding.getRoot();
    }
    //endregion
}
