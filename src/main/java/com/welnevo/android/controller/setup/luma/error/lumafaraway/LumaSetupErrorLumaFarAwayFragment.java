package com.welnevo.android.controller.setup.luma.error.lumafaraway;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;
import com.welnevo.android.databinding.LumaSetupErrorLumaFarAwayBinding;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;
import com.welnevo.android.util.HtmlAssetLoader;

import icepick.State;

/**
 * {@link LumaSetupErrorLumaFarAwayFragment} is a {@link Fragment} subclass,
 * that is used in conjunction with {@link LumaSetupErrorLumaFarAwayViewModel} to represent an error in the luma
 * setup process: a luma node is too far away from the hub.
 */
public class LumaSetupErrorLumaFarAwayFragment extends LumaToolbarFragment implements LumaSetupErrorLumaFarAwayCallbacks {
    private LumaSetupErrorLumaFarAwayViewModel mViewModel;
    private LumaSetupErrorLumaFarAwayBinding mBinding;

    /**
     * Saved and restored by the generated $$Icepick class, so the loaded HTML survives recreation
     * without reading the asset again.
     */
    @State protected CharSequence mDescription;

    public LumaSetupErrorLumaFarAwayFragment() {
        // Required empty public constructor.
    }

    /**
     * Factory method.
     *
     * @return A new instance of fragment {@link LumaSetupErrorLumaFarAwayFragment}.
     */
    public static LumaSetupErrorLumaFarAwayFragment newInstance() {
        return new LumaSetupErrorLumaFarAwayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start the text is read from the asset. On recreation mDescription keeps the
        // value from the saved state instead.
        if (savedInstanceState == null) {
            // Load description.
            mDescription = HtmlAssetLoader.loadHtmlAsset(getActivity(), "html/troubleshoot/lumas_far_away.html");
        }

        // Create the data binding view model.
        mViewModel = new LumaSetupErrorLumaFarAwayViewModel(this, mDescription);

        // Send analytics event.
        mAnalyticsManager.sendEventErrorSetup(ErrorLumaSetupState.NODE_FAR_AWAY_FROM_HUB.name());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        mBinding = (LumaSetupErrorLumaFarAwayBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_luma_far_away, container, false);

        // Attach the view model to the view.
        mBinding.setViewModel(mViewModel);

        // Always call the super implementation.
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

    /**
     * getActivity is null once the fragment is detached, so a late click does nothing. The host
     * must implement SetupNavigationListener, or the cast throws.
     */
    @Override
    public void onClickRetryButton() {
        // Finish the error screen of the luma setup.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishErrorLumaSetupFragment();
        }
    }

    /**
     * The class name doubles as the tag. Each click shows a new dialog instance.
     */
    @Override
    public void onClickSupportButton() {
        ContactDialogFragment.newInstance().show(getFragmentManager(), ContactDialogFragment.class.getName());
    }
}
