/*
 * Shows and edits one Luma, identified by a UUID in the fragment arguments. On create and on each
 * resume, load fetches the Luma from DataManager and pushes it into the data-bound view model. The
 * view model's click listeners call back into this fragment, which starts the delete, reboot or
 * identify screens, shows the rename dialog, or toggles the light ring. Light-ring changes are
 * sent through WebManager on an IO thread, and the result is reported in a toast. Each action
 * first checks that mLuma and its id exist, and all but delete and rename also require the Luma to
 * be online.
 */
package com.welnevo.android.controller.luma.details;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.luma.delete.LumaDeleteActivity;
import com.welnevo.android.controller.luma.details.dialogs.LumaRenameDialogFragment;
import com.welnevo.android.controller.luma.details.identify.LumaDetailsIdentifyQueryActivity;
import com.welnevo.android.controller.luma.details.identify.offline.LumaDetailsIdentifyOfflineDialogFragment;
import com.welnevo.android.controller.luma.details.lightring.LumaDetailsLightRingOnDialogFragment;
import com.welnevo.android.controller.luma.details.lightring.offline.LumaDetailsLightRingOfflineDialogFragment;
import com.welnevo.android.controller.luma.details.reboot.LumaDetailsRebootQueryActivity;
import com.welnevo.android.controller.luma.details.reboot.offline.LumaDetailsRebootOfflineDialogFragment;
import com.welnevo.android.databinding.FragmentLumaDetailsBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.ToastUtils;
import com.welnevo.android.util.WifiUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class LumaDetailsFragment
        extends LumaToolbarFragment
        implements DialogInterface.OnDismissListener, LumaDetailsCallbacks, LumaDetailsLightRingOnDialogFragment.OnLightRingOnListener {

    /**
     * The same key names the UUID in both the activity's intent extras and this fragment's
     * arguments.
     */
    static final String ARG_LUMA_UUID = "ARG_LUMA_UUID";
    /* RequestCodes for onActivityResult */
    private static final int REQUEST_DETAILS_RENAME = 0;


    /**
     * Created once in onCreate, bound in onCreateView, and refreshed through setLuma whenever
     * mLuma changes.
     */
    private LumaDetailsViewModel mViewModel;


    /* Injections */
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected FeatureManager mFeatureManager;
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected WebManager mWebManager;


    /* Fields */
    private FragmentLumaDetailsBinding mBinding;
    /**
     * The Icepick helper in this package assigns this field directly, so it cannot be private.
     */
    protected Luma mLuma;

    /* Factory */
    public static LumaDetailsFragment newInstance(UUID lumaId) {
        Bundle args = new Bundle();
        // load reads this entry back as a Serializable and casts it to UUID.
        args.putSerializable(ARG_LUMA_UUID, lumaId);
        LumaDetailsFragment fragment = new LumaDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the next lines use mFeatureManager and load uses
        // mDataManager.
        component().inject(this);

        boolean isIdentifyLumaEnabled = mFeatureManager.isIdentifyLumaEnabled();
        // The view model starts with whatever mLuma holds now, which may be null, and load then
        // replaces it with the fetched Luma.
        mViewModel = new LumaDetailsViewModel(this, mLuma, isIdentifyLumaEnabled);
        load();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container. getRootView and
        // getToolbarView dereference mBinding, so they work only after this assignment.
        mBinding = (FragmentLumaDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_luma_details, container, false);
        mBinding.setViewModel(mViewModel);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching again on every resume shows data that changed while the fragment was paused,
        // for example in the activities it launches.
        load();
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override
    protected Toolbar getToolbarView() {
        return mBinding.toolbar;
    }

    @Override
    protected boolean hasUpButton() {
        return true;
    }

    @Override
    protected boolean hasToolbarTitle() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_luma_details, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete item is handled here. Every other item goes to the superclass, and its
        // return value is passed through.
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.menu_luma_details_delete:
                onClickDelete();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void load() {
        UUID lumaId = (UUID) getArguments().getSerializable(ARG_LUMA_UUID);

        // Reload the Luma on each call so the view model shows the latest stored data.
        mLuma = mDataManager.welneVo(lumaId);
        mViewModel.setLuma(mLuma);
    }


    /* Click methods and Dialog Fragment launch */

    public void onClickDelete() {
        // A Luma without an id cannot be deleted, so the click is ignored without any message.
        if (mLuma == null || mLuma.getId() == null) {
            return;
        }

        UUID lumaId = mLuma.getId();
        Intent intent = LumaDeleteActivity.newIntent(getActivity(), lumaId);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickRename() {
        if (mLuma == null || mLuma.getId() == null) {
            return;
        }

        LumaRenameDialogFragment.show(this, REQUEST_DETAILS_RENAME, mLuma.getId());
    }

    @Override
    public void onClickReboot() {
        // Reboot needs an online Luma with an id. Otherwise the offline dialog is shown and no
        // screen is started.
        if (mLuma == null || mLuma.getId() == null || !mLuma.isOnline()) {
            LumaDetailsRebootOfflineDialogFragment.show(getChildFragmentManager());
            return;
        }

        UUID lumaId = mLuma.getId();
        Intent intent = LumaDetailsRebootQueryActivity.newIntent(getActivity(), lumaId);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickIdentify() {
        // This uses the same guard as reboot, but with the identify offline dialog.
        if (mLuma == null || mLuma.getId() == null || !mLuma.isOnline()) {
            LumaDetailsIdentifyOfflineDialogFragment.show(getChildFragmentManager());
            return;
        }

        UUID lumaId = mLuma.getId();
        Intent intent = LumaDetailsIdentifyQueryActivity.newIntent(getActivity(), lumaId);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickLightRing() {
        // The light ring can only be changed on an online Luma with an id. Otherwise the offline
        // dialog replaces the toggle.
        if (mLuma == null || mLuma.getId() == null || !mLuma.isOnline()) {
            LumaDetailsLightRingOfflineDialogFragment.show(getChildFragmentManager());
            return;
        }

        // The local state flips first and the view refreshes at once. For example, a ring that is
        // off becomes on and its drawable switches before anything is sent.
        mLuma.setLightRingOn(!mLuma.isLightRingOn());
        mViewModel.setLuma(mLuma);

        // Turning the ring on only opens the confirmation dialog, and the save waits for
        // onLightRingOn. Turning it off saves immediately.
        if (mLuma.isLightRingOn()) {
            LumaDetailsLightRingOnDialogFragment.showDialog(getChildFragmentManager());
        } else {
            save();
        }
    }


    /* Update Luma and handle results */

    private void save() {
        if (mLuma == null) {
            return;
        }

        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // A response slower than 3 seconds becomes an error. The subscription ends when the
        // fragment pauses, so neither callback runs after that. The request runs on the IO
        // scheduler, and the results arrive on the main thread.
        mWebManager.updateLuma(token, email, mLuma)
                .timeout(3L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.PAUSE))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        success -> onUpdateSuccess(success),
                        error -> onUpdateError(error));
    }

    final void onUpdateSuccess(Void v) {
       // A detached fragment has no activity, so no toast is shown.
       if (getActivity() != null) {
            // The message follows mLuma's light-ring state when the result arrives, not when the
            // request was sent.
            int messageRes = mLuma.isLightRingOn() ?
                    R.string.luma_details_light_ring_toast_message_on :
                    R.string.luma_details_light_ring_toast_message_off;

            ToastUtils.showConfirmationToast(
                    getActivity().getApplicationContext(),
                    R.drawable.image_confirmaton_checkmark,
                    messageRes);
        }
    }

    final void onUpdateError(Throwable error) {
        if (getActivity() != null) {
            // The light-ring failure text always leads the message, followed by a space and one of
            // two reasons. For example, with the network connected the toast reads "<light ring
            // failed> <request failure>", and without a network the second part is the connection
            // failure text.
            String errorMessage = getString(R.string.luma_details_light_ring_on_failed) + " ";
            errorMessage += WifiUtils.isNetworkConnected(getActivity().getApplication()) ?
                    getString(R.string.error_request_failure_message) :
                    getString(R.string.error_connection_failure_message);
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }
    
    
    /* Result Handling */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ensure that the result was OK or return.
        if(resultCode != Activity.RESULT_OK){
            return;
        }

        // Only the rename request code is handled, and any other code is ignored.
        switch (requestCode){
            case REQUEST_DETAILS_RENAME:
                // Get the result.
                if(data == null){
                    return;
                }
                // The rename result carries the new name under this extra key.
                String lumaName = data.getStringExtra("EXTRA_LUMA_NAME");

                // Set the name, set the view model to update view.
                mLuma.setName(lumaName);
                mViewModel.setLuma(mLuma);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLightRingOn() {
        // The ring is set to on explicitly rather than toggled, because onClickLightRing already
        // flipped it before showing the dialog. The change is then sent.
        mLuma.setLightRingOn(true);
        save();
    }

    @Override
    public void onDismiss(DialogInterface dismissInterface) {

    }
}
