/*
 * Shows the setup error screen for when no Luma is found. It loads an HTML description asset,
 * wraps it in a view model, binds that view model to the layout and reports the error to
 * analytics. The view model sends Next and Support clicks back here through the callbacks
 * interface. Next moves the host activity to the solid-blue step, and Support opens a contact
 * dialog. onCreate must run before onCreateView, because the binding is given the view model that
 * onCreate builds.
 */
package com.welnevo.android.controller.setup.luma.error.noluma;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.LumaSetupErrorNoLumaFoundBinding;
import com.welnevo.android.util.HtmlAssetLoader;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;

public class LumaSetupErrorNoLumaFoundFragment extends LumaToolbarFragment implements LumaSetupErrorNoLumaFoundCallbacks {

    protected CharSequence mDescription;

    private LumaSetupErrorNoLumaFoundViewModel mViewModel;
    private LumaSetupErrorNoLumaFoundBinding mBinding;

    public static LumaSetupErrorNoLumaFoundFragment newInstance() {
        return new LumaSetupErrorNoLumaFoundFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the analytics call below, which reads the injected
        // mAnalyticsManager.
        component().inject(this);

        // The asset is loaded only on first creation. On re-creation, mDescription is expected to
        // come back from saved state through the companion Icepick class, and it stays null if it
        // does not.
        if (savedInstanceState == null) {
            mDescription = HtmlAssetLoader.loadHtmlAsset(getActivity(), "html/suggestion/luma_not_found_no_power.html");
        }

        mViewModel = new LumaSetupErrorNoLumaFoundViewModel(this, mDescription);

        mAnalyticsManager.sendEventErrorSetup(ErrorLumaSetupState.NO_LUMA_FOUND.name());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getRootView and getToolbarView read mBinding, so mBinding is set before the superclass
        // view creation runs.
        mBinding = (LumaSetupErrorNoLumaFoundBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_no_luma_found, container, false);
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

    //
    // ANSWER CALLBACK
    //

    @Override
    public void onClickNextButton() {
        // getActivity is null when the fragment is detached, and the cast requires the host to
        // implement SetupNavigationListener.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).showErrorNoLumaSolidBlueFragment();
        }
    }

    @Override
    public void onClickSupportButton() {
        ContactDialogFragment.newInstance().show(getFragmentManager(), ContactDialogFragment.class.getName());
    }
}
