/*
 * Shows the visibility step, the highest-indexed page of the add-node pager. Of the four steps,
 * only this page's view model calls back to its fragment. A next click arrives at
 * onClickNextButton, which passes it to the parent AddNodeSetupFragment's onClickNext, and that in
 * turn asks the activity to finish the setup step.
 */
package com.welnevo.android.controller.setup.node.add.visibility;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.node.add.AddNodeSetupFragment;
import com.welnevo.android.databinding.FragmentAddLumaVisibilityBinding;

public class VisibilityAddLumaFragment
        extends LumaFragment
        implements VisibilityAddLumaCallbacks {

    //region Fields
    private VisibilityAddLumaViewModel mViewModel;
    private FragmentAddLumaVisibilityBinding mBinding;
    //endregion

    //region Factory
    public static VisibilityAddLumaFragment newInstance() {
        VisibilityAddLumaFragment fragment = new VisibilityAddLumaFragment();
        return fragment;
    }
    //endregion

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing this fragment as the callbacks is what routes next clicks upward. The
        // parent-fragment cast in onClickNextButton needs this page to be a child of
        // AddNodeSetupFragment, and the adapter arranges that by using the child fragment manager.
        this.mViewModel = new VisibilityAddLumaViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_luma_visibility, container, false);
        this.mBinding.setViewModel(this.mViewModel);
        return this.mBinding.getRoot();
    }
    //endregion

    //region Callbacks
    @Override
    public void onClickNextButton() {
        ((AddNodeSetupFragment) getParentFragment()).onClickNext();
    }
    //endregion
}
