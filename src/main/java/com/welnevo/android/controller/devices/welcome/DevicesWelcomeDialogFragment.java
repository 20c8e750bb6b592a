/*
 * Shows the devices welcome dialog from an inflated data-bound layout and closes it when the view
 * model reports a "got it" click. The fragment passes itself to the view model as the callbacks,
 * so clicks in the layout go through the view model back into this fragment.
 */
package com.welnevo.android.controller.devices.welcome;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.databinding.DialogDevicesWelcomeBinding;

public class DevicesWelcomeDialogFragment extends LumaDialogFragment implements DevicesWelcomeDialogCallbacks
{
    public static DevicesWelcomeDialogFragment newInstance()
    {
        return new DevicesWelcomeDialogFragment();
    }

    private DevicesWelcomeDialogViewModel mViewModel;
    private DialogDevicesWelcomeBinding mBinding;

    @Override
    public void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);
        // Created in onCreate so it already exists when onCreateDialog binds it to the layout.
        mViewModel = new DevicesWelcomeDialogViewModel(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_devices_welcome, null, false);
        // The binding is kept in a field, but after setup only the view model drives the layout.
        mBinding = DataBindingUtil.bind(view);

        mBinding.setViewModel(mViewModel);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onClickGotIt()
    {
        // Unlike dismiss, this does not throw if the host's state has already been saved, such as
        // when the click lands during teardown.
        dismissAllowingStateLoss();
    }
}
