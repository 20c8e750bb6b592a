/*
 * Shows the first remediation dialog and routes each of its two answers to a follow-up dialog.
 * onCreate builds the view model with this fragment as its callbacks, and onCreateDialog then
 * binds it to the inflated layout, so onCreate must run first. A button press travels from the
 * layout through the view model to this fragment. The fragment dismisses itself and shows
 * AnotherRemediationDialogFragment on positive or OvernightRemediationDialogFragment on negative.
 */
package com.welnevo.android.controller.setup.dialogs.remediation;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.controller.setup.dialogs.remediation.another.AnotherRemediationDialogFragment;
import com.welnevo.android.controller.setup.dialogs.remediation.overnight.OvernightRemediationDialogFragment;
import com.welnevo.android.databinding.RemediationDialogBinding;

public class RemediationDialogFragment extends LumaDialogFragment implements RemediationDialogCallbacks {

    private RemediationDialogBinding mBinding;
    private RemediationDialogViewModel mViewModel;

    public static RemediationDialogFragment newInstance() {
        return new RemediationDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is built here, not in onCreateDialog, so the binding there finds one
        // ready; it holds this fragment as its callbacks.
        mViewModel = new RemediationDialogViewModel(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The parent is null and attach is false because the view goes to the AlertDialog builder,
        // which places it.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_remediation, null, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(mViewModel);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onClickPositive() {
        // The dialog dismisses itself before showing the next one through the same fragment
        // manager, so the two dialogs are not stacked; the class name serves as the fragment tag.
        dismiss();

        AnotherRemediationDialogFragment dialog = AnotherRemediationDialogFragment.newInstance();
        dialog.show(getFragmentManager(), AnotherRemediationDialogFragment.class.getName());
    }

    @Override
    public void onClickNegative() {
        dismiss();

        OvernightRemediationDialogFragment dialog = OvernightRemediationDialogFragment.newInstance();
        dialog.show(getFragmentManager(), OvernightRemediationDialogFragment.class.getName());
    }

}
