package com.welnevo.android.controller.setup.luma.error.ippoolfull;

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
import com.welnevo.android.databinding.LumaSetupErrorIpPoolFullBinding;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;

/**
 * {@link LumaSetupErrorIpPoolFullFragment} is a {@link Fragment} subclass,
 * that is used in conjunction with {@link LumaSetupErrorIpPoolFullViewModel} to represent
 * an error state in the Luma setup process: the IP address pool is full.
 */
public class LumaSetupErrorIpPoolFullFragment extends LumaToolbarFragment implements LumaSetupErrorIpPoolFullCallbacks {
    /**
     * Created in onCreate and handed to the binding in onCreateView. It holds this fragment as its
     * callbacks.
     */
    private LumaSetupErrorIpPoolFullViewModel mViewModel;
    private LumaSetupErrorIpPoolFullBinding mBinding;

    public LumaSetupErrorIpPoolFullFragment() {
        // Required empty public constructor.
    }

    /**
     * Factory method.
     *
     * @return A new instance of fragment {@link LumaSetupErrorIpPoolFullFragment}.
     */
    public static LumaSetupErrorIpPoolFullFragment newInstance() {
        return new LumaSetupErrorIpPoolFullFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the analytics call below, which reads mAnalyticsManager.
        component().inject(this);
        // Create the data binding view model.
        mViewModel = new LumaSetupErrorIpPoolFullViewModel(this);

        // Send analytics event.
        mAnalyticsManager.sendEventErrorSetup(ErrorLumaSetupState.IP_POOL_FULL.name());
    }

    /**
     * mBinding must be assigned before super.onCreateView, because getRootView and getToolbarView
     * dereference it and would throw a NullPointerException if called earlier.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        mBinding = (LumaSetupErrorIpPoolFullBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_ip_pool_full, container, false);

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
     * activity must implement SetupNavigationListener, or the cast throws ClassCastException.
     */
    @Override
    public void onClickRetryButton() {
        // Finish the error screen of the luma setup.
        if (getActivity() != null) {
            ((SetupNavigationListener) getActivity()).finishErrorLumaSetupFragment();
        }
    }

    /**
     * The class name doubles as the fragment tag. Each click shows a new dialog instance, and
     * nothing here checks for one already showing.
     */
    @Override
    public void onClickSupportButton() {
        ContactDialogFragment.newInstance().show(getFragmentManager(), ContactDialogFragment.class.getName());
    }
}
