/*
 * Shows the ring-off state inside a parent dialog and passes its two taps up to that dialog. The
 * view model is built in onCreate with this fragment as its callback and bound to the layout in
 * onCreateView. It calls back onClick or onClickLink, and each one casts the parent fragment and
 * calls a different handler on it.
 */
package com.welnevo.android.controller.setup.dialogs.lightring.off;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogFragment;
import com.welnevo.android.databinding.FragmentLightringOffBinding;

/**
 * Fragment showing the light ring turned off
 */
public class OffLightringFragment extends LumaFragment
        implements OffLightringCallbacks
{

    private OffLightringViewModel mViewModel;
    private FragmentLightringOffBinding mBinding;

    public static OffLightringFragment newInstance()
    {
        return new OffLightringFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mViewModel = new OffLightringViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = (FragmentLightringOffBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lightring_off, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onClick()
    {
        ((LightringDialogFragment) getParentFragment()).onClickLightRingTurnOff();
    }

    /**
     * Goes to the parent's general onClick rather than its ring-off handler, and the parent must
     * be a LightringDialogFragment.
     */
    @Override
    public void onClickLink() {
        ((LightringDialogFragment) getParentFragment()).onClick();
    }
}
