/*
 * Shows and edits one device. onCreate injects dependencies, reads the device from its arguments,
 * looks up the assigned user and builds the view model that onCreateView attaches to the binding.
 * Each onResume reloads the device and user from DataManager by id, so changes made in screens
 * opened from here appear on return. Click callbacks open a rename dialog or other activities with
 * a slide transition; a confirmed rename comes back through onActivityResult and is applied to the
 * local device and view model. Injection must come before the managers are used, and the view
 * model must exist before binding.
 */
package com.welnevo.android.controller.devices.details;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.devices.details.assign.DeviceDetailsAssignActivity;
import com.welnevo.android.controller.devices.details.block.DeviceDetailsBlockDeviceActivity;
import com.welnevo.android.controller.devices.details.permit.DeviceDetailsPermitDeviceActivity;
import com.welnevo.android.controller.devices.forget.ForgetDeviceActivity;
import com.welnevo.android.controller.devices.prioritize.grant.DevicePriorityGrantQueryActivity;
import com.welnevo.android.controller.devices.prioritize.remove.DevicePriorityRemoveQueryActivity;
import com.welnevo.android.controller.devices.rename.DeviceRenameDialogFragment;
import com.welnevo.android.controller.devices.type.DeviceTypeActivity;
import com.welnevo.android.databinding.FragmentDeviceDetailsBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.features.FeatureManager;

import java.util.UUID;

import javax.inject.Inject;

public class DeviceDetailsFragment extends LumaToolbarFragment implements DeviceDetailsCallbacks {

    /**
     * Request code for the rename dialog, matched in onActivityResult.
     */
    public static final int REQUEST_CHANGE_NAME = 0;

    /**
     * Arguments survive fragment recreation, unlike constructor parameters; the key is shared with
     * the activity's extra.
     */
    public static DeviceDetailsFragment newInstance(Device device) {
        Bundle args = new Bundle();
        args.putParcelable(DeviceDetailsActivity.ARG_DEVICE, device);

        DeviceDetailsFragment fragment = new DeviceDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject protected FeatureManager mFeatureManager;
    @Inject protected DataManager mDataManager;

    private Device mDevice;
    private User mUser;

    private FragmentDeviceDetailsBinding mBinding;
    private DeviceDetailsViewModel mViewModel;

    public DeviceDetailsFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mFeatureManager, mDataManager and the analytics manager stay null until this runs, so it
        // must come before any of them is used below.
        component().inject(this);

        Bundle args = getArguments();
        mDevice = args.getParcelable(DeviceDetailsActivity.ARG_DEVICE);

        // Feature flags are read once here; a later change does not reach the view model until the
        // fragment is created again.
        final boolean isPriorityModeSupported = mFeatureManager.isPrioritizationEnabled();

        final boolean isSignalStrengthSupported = mFeatureManager.isSignalStrengthEnabled();

        // The user is looked up by the device's user id, and the view model receives whatever this
        // returns.
        mUser = mDataManager.getUser(mDevice.getUserId());

        mViewModel = new DeviceDetailsViewModel(
            this, mDevice, mUser, isPriorityModeSupported, isSignalStrengthSupported);

        mAnalyticsManager.sendEventDeviceDetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getRootView and getToolbarView dereference mBinding, so it is assigned before handing
        // off to super.onCreateView.
        mBinding = (FragmentDeviceDetailsBinding) DataBindingUtil.inflate(
            inflater, R.layout.fragment_device_details, container, false);

        mBinding.setViewModel(mViewModel);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so the screen always shows the stored copy
        // rather than the parcelled one.
        refresh();
    }

    private void refresh() {
        // Without an id there is nothing to look up, so the argument copy stays displayed.
        if (mDevice == null || mDevice.getId() == null) {
            return;
        }

        UUID deviceId = mDevice.getId();
        // Replaces the argument copy with the stored device, so later clicks act on current data.
        mDevice = mDataManager.getDevice(deviceId);
        if (mDevice != null) {
            mUser = mDataManager.getUser(mDevice.getUserId());
            mViewModel.updateModel(mDevice, mUser);
        }
        else {
            // No stored device for this id: show an empty device and user
            mDevice = new Device();
            mUser = new User();
            mViewModel.updateModel(mDevice, mUser);
        }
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

    // Callbacks

    @Override
    public void onClickChangeName() {
        // The id is passed as a string; the new name returns through onActivityResult under
        // REQUEST_CHANGE_NAME.
        DeviceRenameDialogFragment.make(this, REQUEST_CHANGE_NAME, String.valueOf(mDevice.getId()));
    }

    @Override
    public void onClickChangeDeviceType() {
        Activity activity = getActivity();
        Intent intent = DeviceTypeActivity.newIntent(activity, mDevice);
        startActivity(intent);
        // Called after startActivity so the new screen slides in from the right while this one
        // leaves to the left.
        activity.overridePendingTransition(
            R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickAssignedTo() {
        Activity activity = getActivity();
        Intent intent = DeviceDetailsAssignActivity.newIntent(activity, mDevice);
        startActivity(intent);
        activity.overridePendingTransition(
            R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickPriority() {
        Activity activity = getActivity();
        Intent intent;
        // Prioritization toggles: a prioritized device opens the removal query, any other the
        // grant query.
        if (mDevice.isPrioritized()) {
            intent = DevicePriorityRemoveQueryActivity.newIntent(activity, mDevice, false);
        }
        else {
            intent = DevicePriorityGrantQueryActivity.newIntent(activity, mDevice, false);
        }

        startActivity(intent);
        activity.overridePendingTransition(
            R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickForget() {
        Activity activity = getActivity();
        Intent intent = ForgetDeviceActivity.newIntent(activity, mDevice);
        startActivity(intent);
        activity.overridePendingTransition(
            R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickBlockDevice() {
        Activity activity = getActivity();
        Intent intent;
        // Blocking toggles the same way: a blocked device opens the permit screen, any other the
        // block screen.
        if (mDevice.isBlocked()) {
            intent = DeviceDetailsPermitDeviceActivity.newIntent(activity, mDevice);
            startActivity(intent);
            activity.overridePendingTransition(
                R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
        }
        else {
            intent = DeviceDetailsBlockDeviceActivity.newIntent(activity, mDevice);
            startActivity(intent);
            activity.overridePendingTransition(
                R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave the device unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {

            case REQUEST_CHANGE_NAME:
                if (data != null) {
                    // getStringExtra gives null if the extra is absent; the name is set only on
                    // mDevice and pushed to the view model here.
                    String name = data.getStringExtra("EXTRA_DEVICE_NAME");
                    mDevice.setName(name);

                    mViewModel.updateModel(mDevice, mUser);
                }
        }
    }
}
