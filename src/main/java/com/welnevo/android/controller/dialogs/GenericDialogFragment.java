/*
 * Shows a cancelable alert whose title and message are passed in as fragment arguments. When its
 * view is destroyed it reports RESULT_OK to a target fragment, if one is set.
 */
package com.welnevo.android.controller.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.util.DialogUtils;

public class GenericDialogFragment extends LumaDialogFragment
{
    public static GenericDialogFragment newInstance(String title, String message)
    {
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, unlike constructor fields. onCreateDialog reads
        // them back under these same keys.
        args.putString("ARG_TITLE", title);
        args.putString("ARG_MESSAGE", message);

        GenericDialogFragment fragment = new GenericDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(FragmentManager fm, String title, String message)
    {
        String tag = GenericDialogFragment.class.getName();
        // Several dialogs shown this way share one tag, so a lookup by tag finds just one of them.
        fm.beginTransaction()
                .add(newInstance(title, message), tag)
                .commit();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The dialog needs arguments, so it must come from newInstance. With no arguments,
        // getArguments is null and this line throws.
        String title = getArguments().getString("ARG_TITLE");
        String message = getArguments().getString("ARG_MESSAGE");

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(true)
                .create();

        dialog.setOnShowListener(di -> DialogUtils.styleDialogButtons((AlertDialog) di));

        return dialog;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // The result is RESULT_OK however the dialog closed, including cancel and back. It carries
        // the activity's intent and not one made for the result.
        if (getTargetFragment() != null)
        {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                    getActivity().getIntent());
        }
    }
}
