/*
 * Shows the blue ring state inside a parent dialog and passes a tap on it up to that dialog.
 * onCreate builds the view model with this fragment as its callback, onCreateView binds it to the
 * layout, and the view model's onClick comes back here and goes on to the parent.
 */
package com.welnevo.android.controller.setup.dialogs.lightring.blue;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogFragment;
import com.welnevo.android.databinding.FragmentLightringBlueBinding;

/**
 * Fragment showing the spinning blue light ring
 */
public class BlueLightringFragment extends LumaFragment
        implements BlueLightringCallbacks
{

    private BlueLightringViewModel mViewModel;
    private FragmentLightringBlueBinding mBinding;

    public static BlueLightringFragment newInstance()
    {
        return new BlueLightringFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs before onCreateView, so the model exists when the
        // binding receives it.
        mViewModel = new BlueLightringViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = (FragmentLightringBlueBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lightring_blue, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    /**
     * The parent fragment must be a LightringDialogFragment, or the cast fails.
     */
    @Override
    public void onClick()
    {
        ((LightringDialogFragment) getParentFragment()).onClickLightRingSpinningBlue();
    }
}
