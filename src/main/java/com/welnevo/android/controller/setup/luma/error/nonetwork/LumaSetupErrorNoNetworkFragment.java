/*
 * Shows the no-network setup error. onCreate loads an HTML description, wraps it together with
 * this fragment in a view model, and logs an analytics event. onCreateView then binds that view
 * model into the inflated layout. Button clicks come back through the view model to the callback
 * methods, which log analytics and ask the host activity, cast to SetupNavigationListener, to
 * close the error or open troubleshooting.
 */
package com.welnevo.android.controller.setup.luma.error.nonetwork;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentSetupLumaErrorNoNetworkBinding;
import com.welnevo.android.util.HtmlAssetLoader;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;

public class LumaSetupErrorNoNetworkFragment extends LumaToolbarFragment implements LumaSetupErrorNoNetworkCallbacks {

    public static LumaSetupErrorNoNetworkFragment newInstance() {
        return new LumaSetupErrorNoNetworkFragment();
    }

    private FragmentSetupLumaErrorNoNetworkBinding mBinding;
    private LumaSetupErrorNoNetworkViewModel mViewModel;

    /**
     * Kept across recreation by the Icepick save and restore pair, which reads and writes this
     * field directly, so it cannot be private.
     */
    protected CharSequence mDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because mAnalyticsManager is used a few lines below.
        component().inject(this);
        // The asset is loaded only on a fresh start. On recreation mDescription must already hold
        // the saved value, otherwise the view model receives null.
        if (savedInstanceState == null) {
            mDescription = HtmlAssetLoader.loadHtmlAsset(this.getActivity(),
                    "html/suggestion/device_no_network.html");
        }

        mViewModel = new LumaSetupErrorNoNetworkViewModel(this, mDescription);
        mAnalyticsManager.sendEventErrorSetup(ErrorLumaSetupState.DEVICE_NO_NETWORK.name());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // mBinding is assigned before super.onCreateView, so getRootView and getToolbarView have a
        // binding to return.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_device_no_network, container, false);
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
        mAnalyticsManager.sendEventSetupNoNetworkTryAgain();
        // The event is logged even when the fragment is detached, but navigation is then skipped.
        // A host that does not implement SetupNavigationListener fails the cast.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishErrorLumaSetupFragment();
        }
    }

    @Override
    public void onClickTroubleshoot() {
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).showErrorTroubleshootFragment();
        }
    }

}
