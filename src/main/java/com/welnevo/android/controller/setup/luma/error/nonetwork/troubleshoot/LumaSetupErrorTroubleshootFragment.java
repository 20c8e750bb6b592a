/*
 * Shows troubleshooting help for a device without a network. onCreate loads an HTML description,
 * builds a view model around it with this fragment as callbacks, and logs that troubleshooting was
 * opened. onCreateView binds that view model into the layout. The retry click logs analytics and
 * asks the host activity to close the error. The support click logs analytics and opens a contact
 * dialog.
 */
package com.welnevo.android.controller.setup.luma.error.nonetwork.troubleshoot;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentSetupLumaErrorTroubleshootBinding;
import com.welnevo.android.util.HtmlAssetLoader;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;

public class LumaSetupErrorTroubleshootFragment extends LumaToolbarFragment implements LumaSetupErrorTroubleshootCallbacks {

    public static LumaSetupErrorTroubleshootFragment newInstance() {
        return new LumaSetupErrorTroubleshootFragment();
    }

    private FragmentSetupLumaErrorTroubleshootBinding mBinding;
    private LumaSetupErrorTroubleshootViewModel mViewModel;

    /**
     * Read and written directly by the Icepick save and restore pair, so it stays protected rather
     * than private.
     */
    protected CharSequence mDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mAnalyticsManager is used at the end of this method.
        component().inject(this);

        // The asset is read only on a fresh start. After recreation mDescription must already hold
        // the saved text, or the view model is built with null.
        if (savedInstanceState == null) {
            mDescription = HtmlAssetLoader.loadHtmlAsset(this.getActivity(),
                    "html/troubleshoot/device_no_network.html");
        }

        mViewModel = new LumaSetupErrorTroubleshootViewModel(this, mDescription);
        mAnalyticsManager.sendEventSetupNoNetworkTroubleshoot();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding is set before super.onCreateView, so getRootView and getToolbarView can
        // return its root and toolbar.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_device_no_network_troubleshoot, container, false);
        mBinding.setViewModel(mViewModel);
        return super.onCreateView(inflater, container, savedInstanceState);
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
        return false;
    }

    @Override
    public void onClickRetryButton() {
        mAnalyticsManager.sendEventSetupNoNetworkTroubleshootTryAgain();
        // The analytics event goes out even when the fragment is detached, but navigation is
        // skipped then. The host must implement SetupNavigationListener or the cast fails.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishErrorLumaSetupFragment();
        }
    }

    @Override
    public void onClickSupportButton() {
        mAnalyticsManager.sendEventSetupNoNetworkTroubleshootContactSupport();
        // The dialog is tagged with ContactDialogFragment's class name in the fragment manager, so
        // it can later be found by that tag.
        ContactDialogFragment.newInstance().show(getFragmentManager(), ContactDialogFragment.class.getName());
    }

}
