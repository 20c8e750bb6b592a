/*
 * Shows a full-width dialog pinned to the bottom of the screen with quick network actions:
 * prioritize devices, pause or resume, share guest network credentials and start setup. onCreate
 * builds a FlyoutDialogViewModel from the network's paused state and the prioritization feature
 * flag, and each button click comes back through FlyoutDialogCallbacks to a method here that opens
 * an activity or a share chooser. mNetwork is read from DataManager on a fresh create and on every
 * resume, and Icepick keeps it across recreation. When the dialog pauses it asks a HomeActivity
 * host to rebuild its view model.
 */
package com.welnevo.android.controller.home.flyout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.controller.devices.prioritize.DevicePriorityActivity;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.pause.QueryPauseActivity;
import com.welnevo.android.controller.resume.QueryResumeActivity;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.databinding.DialogFlyoutBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import javax.inject.Inject;

import icepick.State;

/**
 * Dialog shown at the bottom of the home screen offering quick network actions.
 */
public class FlyoutDialogFragment extends LumaDialogFragment
        implements FlyoutDialogCallbacks{

    // Injections
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected FeatureManager mFeatureManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    // Views
    private DialogFlyoutBinding mBinding;

    // View Models
    private FlyoutDialogViewModel mViewModel;

    // Data
    @State protected Network mNetwork;

    public static FlyoutDialogFragment newInstance(){
        return new FlyoutDialogFragment();
    }


    // --------------------------------------------
    // Lifecycle
    // --------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before load(), which reads mDataManager, and before the feature
        // check below.
        component().inject(this);

        // Only a fresh create loads the network here; after recreation mNetwork is expected to
        // hold the saved value, and either way it must be non-null by the isPaused() call below.
        if (savedInstanceState == null) {
            load();
        }

        boolean prioritize = mFeatureManager.isPrioritizationEnabled();
        mViewModel = new FlyoutDialogViewModel(this, mNetwork.isPaused(), prioritize);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // No parent is given because the view is handed to the dialog through setView.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_flyout, null, false);
        mBinding = DataBindingUtil.bind(dialogView);
        // mViewModel already exists, since Android calls onCreate before onCreateDialog.
        mBinding.setViewModel(mViewModel);

        return new AlertDialog.Builder(getActivity(), R.style.FlyoutDialog)
                .setView(dialogView)
                .create();
    }

    @Override
    public void onResume(){
        super.onResume();

        // Make the dialog appear at the bottom of the screen
        Resources resources = getResources();
        // The display width in pixels makes the window span the whole screen, while its height
        // wraps the content.
        int width = resources.getDisplayMetrics().widthPixels;
        Window window = getDialog().getWindow();
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // Load user data
        load();

        // mNetwork was just reloaded from DataManager, picking up changes made in the pause or
        // resume screens; setPaused makes the binding swap the Start and Pause buttons.
        mViewModel.setPaused(mNetwork.isPaused());
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pausing, including when one of the actions opens another activity, refreshes the home
        // screen so it reflects any change.
        updateHomeScreen();
    }

    // --------------------------------------------
    // Callbacks
    // --------------------------------------------

    @Override
    public void onClickPrioritize() {
        startActivity(DevicePriorityActivity.newIntent(getActivity()));
        // The same slide pair is used for the prioritize, start and pause screens.
        getActivity().overridePendingTransition(R.anim.transition_slide_from_end, R.anim.transition_slide_to_end);
        // mAnalyticsManager comes from the superclass and is filled by the member injector along
        // with this class's fields.
        mAnalyticsManager.sendEventFlyoutPrioritize();
    }

    @Override
    public void onClickStart() {
        startActivity(QueryResumeActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_end, R.anim.transition_slide_to_end);
    }

    @Override
    public void onClickPause() {
        startActivity(QueryPauseActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_end, R.anim.transition_slide_to_end);
    }

    @Override
    public void onClickInvite() {
        mAnalyticsManager.sendEventAlertInvite();
        String title = getString(R.string.flyout_invite_title);
        String subject = getString(R.string.flyout_invite_subject);
        // For a guest network named Guest with password abc12345 the body reads: name label,
        // Guest, an empty line, password label, abc12345.
        String body = getString(R.string.flyout_invite_body_name) + "\n" + mNetwork.getGuestNetworkName()
                + "\n\n" + getString(R.string.flyout_invite_body_password) + "\n" + mNetwork.getGuestNetworkPassword();

        // Share the guest network credentials through a chooser.
        Context context = getActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // Any app accepting plain text can be picked; the dialog is dismissed right after the
        // chooser is launched.
        context.startActivity(Intent.createChooser(intent, title));
        dismiss();
    }

    @Override
    public void onClickAdd() {
        // The size of the list from getLumas() goes to SetupActivity, for example 2 when the list
        // holds two entries.
        int numLumas = mDataManager.getLumas().size();
        startActivity(SetupActivity.newIntent(getActivity(), numLumas));
        dismiss();
    }

    // --------------------------------------------
    // Helpers
    // --------------------------------------------

    /**
     * Loads the network from {@link DataManager}.
     */
    private void load(){
        // Replaces mNetwork with what DataManager holds now; callers dereference it without a
        // check, so DataManager must return a network.
        mNetwork = mDataManager.getNetwork();
    }

    private void updateHomeScreen(){
        // Only a HomeActivity host is refreshed; with any other host, or when detached, nothing
        // happens.
        if(getActivity() != null && getActivity() instanceof HomeActivity){
            ((HomeActivity) getActivity()).setupViewModel();
        }
    }
}
