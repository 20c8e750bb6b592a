/*
 * Collects the Wi-Fi name and password during setup, validates them and stores them in the data
 * manager's network. The view model keeps its own copy of each field and pushes every edit back
 * here through NetworkSetupCallbacks, so both copies stay in step. On Next the fragment validates
 * both values and shows an error per field. Only when both are valid does it write the main and
 * guest credentials and tell the activity to move on.
 */
package com.welnevo.android.controller.setup.network;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentSetupNetworkBinding;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.model.DataManager;

import javax.inject.Inject;

public class NetworkSetupFragment extends LumaToolbarFragment implements NetworkSetupCallbacks {

    // States
    @Inject
    protected DataManager mDataManager;
    /**
     * Mirrors the view model's text; starts empty on a fresh start and is restored from state
     * otherwise.
     */
    protected String mName;
    protected String mPassword;

    // UI
    private FragmentSetupNetworkBinding mBinding;
    private NetworkSetupViewModel mViewModel;

    public static NetworkSetupFragment newInstance() {
        return new NetworkSetupFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject
        component().inject(this);

        // UI
        if (savedInstanceState == null) {
            // Empty strings rather than null keep the view model's enabled check and the
            // validators working before any typing.
            mName = "";
            mPassword = "";
        }
        // The view model copies the values current at creation; later edits flow from the view
        // model back through setName and setPassword.
        mViewModel = new NetworkSetupViewModel(this, mName, mPassword);

        mAnalyticsManager.sendEventNetworkCredentialsSetup();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        mBinding = (FragmentSetupNetworkBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_network, container, false);
        mBinding.setViewModel(mViewModel);

        // getRootView and getToolbarView read mBinding, so the binding must be set before the
        // super call.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // region LumaToolbarFragment overrides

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

    // endregion

    // region NetworkSetupCallbacks implementation

    @Override
    public void setName(final String name) {
        // Called by the view model on every text change, so this field always holds the latest
        // input.
        mName = name;
    }

    @Override
    public void setPassword(final String password) {
        mPassword = password;
    }

    @Override
    public void onClickNextButton() {
        final boolean validName = StringUtils.isValidUsername(mName);
        final boolean validPassword = StringUtils.isValidAsciiPassword(mPassword);

        // Each field's error is set or cleared on its own, so both messages can show at once and a
        // corrected field loses its old error.
        if (validName) { mBinding.nameWrapper.setError(null); }
        else { mBinding.nameWrapper.setError(getString(R.string.setup_network_name_error)); }
        if (validPassword) { mBinding.passwordWrapper.setError(null); }
        else { mBinding.passwordWrapper.setError(getString(R.string.setup_network_password_error)); }

        // Nothing is stored unless both checks pass.
        if (validName && validPassword) {
            mDataManager.getNetwork().setName(mName);
            mDataManager.getNetwork().setPassword(mPassword);
            // Automatically set the guest network name and password: [name]-guest
            mDataManager.getNetwork().setGuestNetworkName(mName + "-guest");
            mDataManager.getNetwork().setGuestNetworkPassword(mPassword);

            // The credentials are already stored before this check, so a detached fragment still
            // saves them but does not navigate.
            if (getActivity() != null) {
                ((SetupNavigationListener) getActivity()).finishNetworkSetupFragment();
            }
        }
    }

    // endregion

}
