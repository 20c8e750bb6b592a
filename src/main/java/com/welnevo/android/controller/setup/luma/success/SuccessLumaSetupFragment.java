/*
 * Shows the screen that follows a successful device setup and sends the user's choice back to the
 * hosting setup activity. onCreate resolves the room name and whether this device is the last one,
 * then builds the view model. onCreateView then binds that view model to the inflated layout.
 * Button taps flow from the view model through the callbacks interface into this fragment. The
 * fragment records an analytics event for each tap and calls the matching SetupNavigationListener
 * method on the activity.
 */
package com.welnevo.android.controller.setup.luma.success;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentSetupLumaSuccessBinding;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.preferences.PreferencesManager;

import javax.inject.Inject;

public class SuccessLumaSetupFragment extends LumaFragment implements SuccessLumaSetupCallbacks {

    // States
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    protected String mRoomName;
    /**
     * True when the device at the argument index is the final entry in the data manager's list; it
     * decides which buttons the view model shows.
     */
    protected boolean mIsLast;

    // UI
    private FragmentSetupLumaSuccessBinding mBinding;
    private SuccessLumaSetupViewModel mViewModel;

    /**
     * The index is stored as a boxed Integer and read back with getInt in load.
     */
    public static SuccessLumaSetupFragment newInstance(final int lumaIndex) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_LUMA_INDEX", lumaIndex);
        SuccessLumaSetupFragment fragment = new SuccessLumaSetupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject
        component().inject(this);

        // Args
        if (savedInstanceState == null) {
            // Only a fresh start reads the arguments. On recreation the fields keep whatever state
            // restoration put in them.
            this.load();
        }

        // UI
        mViewModel = new SuccessLumaSetupViewModel(this, mIsLast);

        mAnalyticsManager.sendEventSuccessSetup();

        // Runs on every creation, including recreation after a configuration change.
        mPreferencesManager.setLumaAdded(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Reads mViewModel, so onCreate must already have run.
        mBinding = (FragmentSetupLumaSuccessBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_setup_luma_success, container, false);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // region SuccessLumaSetupCallbacks implementation

    @Override
    public void onClickNextButton() {
        mAnalyticsManager.sendEventSuccessSetupNext();
        // A detached fragment has no activity, so the tap only records analytics. The cast fails
        // with ClassCastException if the host does not implement SetupNavigationListener.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishSuccessLumaSetupFragment();
        }
    }

    @Override
    public void onClickAddNowButton() {
        mAnalyticsManager.sendEventSuccessSetupAddNow();
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishSuccessLumaSetupFragmentAndAddNow();
        }
    }

    @Override
    public void onClickAddLaterButton() {
        mAnalyticsManager.sendEventSuccessSetupAddLater();
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishSuccessLumaSetupFragmentAndAddLater();
        }
    }

    // endregion

    private void load() {
        // getArguments() is null when the fragment was not built through newInstance, and this
        // line would then throw.
        final int lumaIndex = getArguments().getInt("ARG_LUMA_INDEX");
        mRoomName = mDataManager.welneVo(lumaIndex).getName();
        // Example: with 3 devices and index 2, the size 3 equals 2 + 1, so this is the last one.
        // With index 0 it is not.
        mIsLast = mDataManager.getLumas().size() == lumaIndex + 1;
    }

}
