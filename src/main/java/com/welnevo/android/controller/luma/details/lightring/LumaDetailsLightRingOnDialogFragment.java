/*
 * Shows a data-bound confirmation dialog whose view model is created in onCreate with this
 * fragment as its callbacks target. When the user taps "got it", the view model calls back here.
 * The fragment then tells its parent fragment, if that parent implements OnLightRingOnListener,
 * and dismisses itself. Every dismissal is also relayed to a parent that implements
 * DialogInterface.OnDismissListener.
 */
package com.welnevo.android.controller.luma.details.lightring;

import android.databinding.DataBindingUtil;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.databinding.DialogLumaDetailsLightRingOnBinding;
import com.welnevo.android.controller.LumaDialogFragment;

public class LumaDetailsLightRingOnDialogFragment extends LumaDialogFragment implements LumaDetailsLightRingOnDialogCallbacks {

    /**
     * The parent fragment implements this to learn that the user confirmed; parents that don't
     * implement it are skipped without error.
     */
    public interface OnLightRingOnListener {
        void onLightRingOn();
    }

    private LumaDetailsLightRingOnDialogViewModel mViewModel;
    private DialogLumaDetailsLightRingOnBinding mBinding;

    /**
     * DialogFragment.show commits a plain transaction, so this must be called before the host
     * saves its state. getParentFragment later returns non-null only if the caller passes a
     * fragment's child FragmentManager.
     */
    public static void showDialog(final FragmentManager fragmentManager) {
        // Instantiate the fragment
        final String tag = LumaDetailsLightRingOnDialogFragment.class.getName();
        final LumaDetailsLightRingOnDialogFragment fragment = new LumaDetailsLightRingOnDialogFragment();

        // Initiate the dialog
        fragment.show(fragmentManager, tag);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here because the lifecycle runs onCreate before onCreateDialog, where the binding
        // needs the view model.
        mViewModel = new LumaDetailsLightRingOnDialogViewModel(this);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Instantiate the dialog box
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_luma_details_light_ring_on, null, false);

        // Connect the UI and view model
        mBinding = DataBindingUtil.bind(view);
        // The layout reaches the view model through this binding; unbinding is not done here.
        mBinding.setViewModel(mViewModel);

        // Construct the dialog box
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog = builder.setView(view).create();

        return dialog;
    }

    @Override
    public void onClickGotIt() {
        final Fragment fragment = getParentFragment();
        // Notifies the parent before dismissing, so the listener runs while this dialog is still
        // attached.
        if (fragment != null && fragment instanceof OnLightRingOnListener) {
            ((OnLightRingOnListener) fragment).onLightRingOn();
        }
        // Allows state loss so a late tap after onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        final Fragment fragment = getParentFragment();
        // This runs on every dismissal, including after "got it" and on back or outside taps. A
        // listening parent therefore sees a dismissal after onLightRingOn.
        if (fragment instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) fragment).onDismiss(dialog);
        }
    }
}
