/*
 * Shows a dialog built from the users welcome layout. A click on its button reaches this fragment
 * through UsersWelcomeDialogViewModel and closes the dialog. The view model is created in
 * onCreate, which the framework calls before onCreateDialog, so it exists when the binding
 * receives it.
 */
package com.welnevo.android.controller.users.welcome;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.databinding.UsersWelcomeDialogBinding;

public class UsersWelcomeDialogFragment extends LumaDialogFragment
                                        implements UsersWelcomeDialogCallbacks {

    private UsersWelcomeDialogViewModel mViewModel;
    private UsersWelcomeDialogBinding mBinding;

    public UsersWelcomeDialogFragment() { /* empty */ }

    public static UsersWelcomeDialogFragment newInstance() {
        return new UsersWelcomeDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewModel();
    }

    private void setupViewModel() {
        mViewModel = new UsersWelcomeDialogViewModel(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        // No parent is passed because the view is given to the AlertDialog through setView rather
        // than attached here.
        final View view = inflater.inflate(R.layout.dialog_users_welcome, null, false);

        mBinding = (UsersWelcomeDialogBinding) DataBindingUtil.bind(view);
        mBinding.setViewModel(mViewModel);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onClickGotIt() {
        // Dismisses even if the host's state was already saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
