/*
 * Asks the user to confirm rebooting one luma and sends the reboot request. onCreate injects
 * dependencies, builds the view model, loads the luma by the UUID argument and logs an analytics
 * event, and onCreateView binds the layout. A confirm sends a web request with the stored token
 * and email on an IO thread, and results are handled on the main thread. Success shows a toast and
 * leaves the screen. Failure shows a connection dialog or a generic failure dialog, depending on
 * whether the device has a network connection.
 */
package com.welnevo.android.controller.luma.details.reboot;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentLumaDetailsRebootQueryBinding;
import com.welnevo.android.util.WifiUtils;
import com.welnevo.android.util.ToastUtils;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LumaDetailsRebootQueryFragment extends LumaFragment implements LumaDetailsRebootQueryCallbacks {

    /*
     * Constants
     ***************************************************************************************************************************************/

    public static final String ARG_LUMA_UUID = "ARG_LUMA_UUID";


    /*
     * Private properties
     ***************************************************************************************************************************************/

    private LumaDetailsRebootQueryViewModel mViewModel;
    private FragmentLumaDetailsRebootQueryBinding mBinding;
    /**
     * This stays null when the data manager has no luma for the UUID, and a reboot tap then sends
     * nothing.
     */
    private Luma mLuma;

    /*
     * Dependency injection properties
     ***************************************************************************************************************************************/

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected WebManager mWebManager;


    /*
     * Factory
     ***************************************************************************************************************************************/

    public static LumaDetailsRebootQueryFragment newInstance(final UUID lumaId) {
        // The UUID travels in the arguments bundle so it survives recreation of the fragment.
        final Bundle args = new Bundle();
        args.putSerializable(ARG_LUMA_UUID, lumaId);

        final LumaDetailsRebootQueryFragment fragment = new LumaDetailsRebootQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /*
     * Initialization
     ***************************************************************************************************************************************/

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependency injection
        component().inject(this);

        // View model
        mViewModel = new LumaDetailsRebootQueryViewModel(this);

        // Fields
        load();

        // Analytics
        mAnalyticsManager.sendEventLumaReboot();
    }


    /*
     * View initialization
     ***************************************************************************************************************************************/

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Connect the UI and view model
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_luma_details_reboot_query, container, false);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }


    /*
     * Loading
     ***************************************************************************************************************************************/

    private void load() {
        final UUID lumaId = (UUID) getArguments().getSerializable(ARG_LUMA_UUID);
        // The lookup runs once, in onCreate, so later changes to the stored luma are not seen
        // here.
        mLuma = mDataManager.welneVo(lumaId);
    }


    /*
     * Callbacks
     ***************************************************************************************************************************************/

    @Override
    public void onClickReboot() {
        // The OK event is logged even when no request follows because the luma or its id is
        // missing.
        mAnalyticsManager.sendEventLumaRebootOk();

        // Make the server call
        if (mLuma != null && mLuma.getId() != null) {
            // The stored token is sent as the user id argument.
            final String userId = mPreferencesManager.getToken();
            final String userEmail = mPreferencesManager.getEmail();
            final String lumaId = String.valueOf(mLuma.getId());
            mWebManager.rebootLuma(userId, userEmail, lumaId)

                    .timeout(3L, TimeUnit.SECONDS)

                    // Safely bind to the fragment lifecycle until it stops
                    .compose(bindUntilEvent(FragmentEvent.STOP))

                            // Indicate observation being done in main thread
                    .observeOn(AndroidSchedulers.mainThread())

                            // Indicate making network calls in background threads
                    .subscribeOn(Schedulers.io())

                            // Set success and error handlers
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            // The raw Action1 receives Object, which is cast to the Void result
                            // type expected by onRebootSuccess.
                            onRebootSuccess((Void) o);
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            onRebootError((Throwable) o);
                        }
                    });
        }
    }

    final void onRebootSuccess(final Void result) {
        // The activity can be null if the fragment was detached before the result arrived; nothing
        // is shown then.
        if (getActivity() != null) {
            ToastUtils.showConfirmationToast(getActivity().getApplicationContext(),
                    R.drawable.image_confirmaton_checkmark, R.string.luma_details_reboot_success_toast_message);

            // Leaves the screen through the activity's back handling.
            getActivity().onBackPressed();
        }
    }

    final void onRebootError(final Throwable throwable) {
        if (getActivity() != null) {
            //  If there is no network connection, show the connection failure dialog
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                // The child manager ties the dialog to this fragment rather than the activity.
                ConnectionFailureDialogFragment.show(getChildFragmentManager());

            } else {
                //  If reboot failed, let user know we couldn't do it (alert)
                final String title = getString(R.string.luma_details_failure_reboot_dialog_title);
                final String message = getString(R.string.luma_details_failure_reboot_dialog_message);
                GenericDialogFragment.show(getChildFragmentManager(), title, message);
            }
        }
    }

    @Override
    public void onClickCancel() {
        // Cancel is logged first, then the screen closes if still attached.
        mAnalyticsManager.sendEventLumaRebootCancel();

        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
