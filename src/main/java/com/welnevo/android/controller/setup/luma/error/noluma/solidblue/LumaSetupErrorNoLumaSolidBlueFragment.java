/*
 * Shows the solid-blue setup error screen. On first creation it loads an HTML description asset,
 * then builds the view model with it, binds the view model to the layout and reports an error
 * event. Clicks reach this class through the view model. Retry asks the host activity to finish
 * the error fragment, and Support opens a contact dialog. The view model exists only after
 * onCreate, so onCreateView depends on that order.
 */
package com.welnevo.android.controller.setup.luma.error.noluma.solidblue;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.LumaSetupErrorNoLumaSolidBlueBinding;
import com.welnevo.android.util.HtmlAssetLoader;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;

public class LumaSetupErrorNoLumaSolidBlueFragment extends LumaToolbarFragment implements LumaSetupErrorNoLumaSolidBlueCallbacks {

    protected CharSequence mDescription;

    private LumaSetupErrorNoLumaSolidBlueViewModel mViewModel;
    private LumaSetupErrorNoLumaSolidBlueBinding mBinding;

    public static LumaSetupErrorNoLumaSolidBlueFragment newInstance() {
        return new LumaSetupErrorNoLumaSolidBlueFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);

        // Loading happens only when there is no saved state. On re-creation, mDescription must
        // already be restored through the companion Icepick class, or it reaches the view model as
        // null.
        if (savedInstanceState == null) {
            mDescription = HtmlAssetLoader.loadHtmlAsset(getActivity(), "html/suggestion/no_luma_solid_blue.html");
        }

        mViewModel = new LumaSetupErrorNoLumaSolidBlueViewModel(this, mDescription);

        // The event name is the NO_LUMA_FOUND state, the same value the first no-Luma screen
        // reports.
        mAnalyticsManager.sendEventErrorSetup(ErrorLumaSetupState.NO_LUMA_FOUND.name());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (LumaSetupErrorNoLumaSolidBlueBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_no_luma_solid_blue, container, false);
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
        return true;
    }

    @Override
    public void onClickRetryButton() {
        // This check skips a detached fragment. The cast fails if the host does not implement
        // SetupNavigationListener.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishErrorLumaSetupFragment();
        }
    }

    @Override
    public void onClickSupportButton() {
        ContactDialogFragment.newInstance().show(getFragmentManager(), ContactDialogFragment.class.getName());

    }
}
