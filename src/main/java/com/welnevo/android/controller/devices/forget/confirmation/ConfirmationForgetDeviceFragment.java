/*
 * Shows the final screen of the flow after the device has been deleted, displaying it through a
 * data-bound view model. The device comes in through fragment arguments. A tap on next goes from
 * the view model to this fragment and then to the host activity, which leaves the flow.
 */
package com.welnevo.android.controller.devices.forget.confirmation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.devices.forget.ForgetDeviceNavigationListener;
import com.welnevo.android.databinding.FragmentDeviceForgetConfirmationBinding;
import com.welnevo.android.model.domain.devices.Device;

public class ConfirmationForgetDeviceFragment extends LumaFragment implements ConfirmationForgetDeviceCallbacks {

    private FragmentDeviceForgetConfirmationBinding mBinding;
    private ConfirmationForgetDeviceViewModel mViewModel;

    // *********************************************************************************************
    // NEW INSTANCE
    // *********************************************************************************************
    private static final String ARG_DEVICE = "ARG_DEVICE";

    public static ConfirmationForgetDeviceFragment newInstance(
            Device device
    ) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_DEVICE, device);
        ConfirmationForgetDeviceFragment fragment = new ConfirmationForgetDeviceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // *********************************************************************************************
    // LIFECYCLE CALLBACKS
    // *********************************************************************************************
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before anything else in creation, so any injected members are in place
        // before the view model is built.
        component().inject(this);

        // Read again on every creation; fragment arguments are kept across recreation, so no
        // saved-state handling is needed for the device.
        Device device = getArguments().getParcelable(ARG_DEVICE);
        // The fragment passes itself as the callbacks target, so the view model's next click comes
        // back to onClickNext below.
        mViewModel = new ConfirmationForgetDeviceViewModel(this, device);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_forget_confirmation, container, false);
        // The layout's viewModel variable gets the instance built in onCreate, which the fragment
        // lifecycle always runs before onCreateView.
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    // *********************************************************************************************
    // CALLBACKS
    // *********************************************************************************************
    @Override
    public void onClickNext() {
        // The cast requires a host that implements ForgetDeviceNavigationListener, as
        // ForgetDeviceActivity does; any other host throws ClassCastException.
        ForgetDeviceNavigationListener listener = (ForgetDeviceNavigationListener) getActivity();
        listener.finishConfirmationFragment();
    }

}
