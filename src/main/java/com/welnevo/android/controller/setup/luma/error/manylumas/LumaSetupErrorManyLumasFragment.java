/*
 * Shows the too-many-Lumas setup error, logs it to analytics when created, and offers support and
 * retry actions. Clicks in the layout reach the view model, which calls back into this fragment:
 * support opens a contact dialog, and retry asks the host activity to close this error screen.
 */
package com.welnevo.android.controller.setup.luma.error.manylumas;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.LumaSetupErrorManyLumasBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;

/**
 * Fragment shown when the user already has too many Lumas, and tries to set up another one.
 */
public class LumaSetupErrorManyLumasFragment extends LumaToolbarFragment implements LumaSetupErrorManyLumasCallbacks {

    public static LumaSetupErrorManyLumasFragment newInstance() {
        return new LumaSetupErrorManyLumasFragment();
    }

    /**
     * Created with this fragment as its callbacks, so button clicks in the layout route back to
     * the callback methods below.
     */
    private LumaSetupErrorManyLumasViewModel mViewModel;

    private LumaSetupErrorManyLumasBinding mBinding;


    // --------------------------------------------------------------------
    // Fragment Lifecycle
    // --------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen before the analytics call below, which reads the injected
        // manager.
        component().inject(this);

        mViewModel = new LumaSetupErrorManyLumasViewModel(this);

        // The event carries the enum constant's name, which is the string TOO_MANY_LUMAS.
        mAnalyticsManager.sendEventErrorSetup(ErrorLumaSetupState.TOO_MANY_LUMAS.name());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate
        mBinding = (LumaSetupErrorManyLumasBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_many_lumas, container, false);
        mBinding.setViewModel(mViewModel);

        // getRootView and getToolbarView both read mBinding, so the binding is created before the
        // base class builds the view that is returned here.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // --------------------------------------------------------------------
    // UI
    // --------------------------------------------------------------------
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

    // --------------------------------------------------------------------
    // Callbacks
    // --------------------------------------------------------------------
    @Override
    public void onClickSupportButton() {
        // The dialog is added to the fragment manager under its class name as the tag.
        ContactDialogFragment contactDialogFragment = ContactDialogFragment.newInstance();
        contactDialogFragment.show(getFragmentManager(), ContactDialogFragment.class.getName());
    }

    /**
     * The host activity is cast to SetupNavigationListener, so any activity hosting this fragment
     * must implement it or a ClassCastException follows; when no activity is attached, the click
     * does nothing.
     */
    @Override
    public void onClickRetryButton() {

        // Finish the error fragment so the setup can be retried
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishErrorLumaSetupFragment();
        }
    }
}
