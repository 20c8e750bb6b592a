/*
 * Shows the security welcome screen, whose buy button logs an analytics event and then opens the
 * store page in a browser. onCreate creates a SecurityWelcomeViewModel with this fragment as its
 * callbacks. onCreateView inflates the layout through data binding and hands it that view model. A
 * click goes from the bound listener through the view model back into onClickBuy here.
 */
package com.welnevo.android.controller.welcome.security;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.databinding.FragmentWelcomeSecurityBinding;
import com.welnevo.android.util.BrowserUtils;

public class SecurityWelcomeFragment extends LumaFragment implements SecurityWelcomeCallbacks {

    private FragmentWelcomeSecurityBinding mBinding;
    private SecurityWelcomeViewModel mViewModel;

    public static SecurityWelcomeFragment newInstance() {
        return new SecurityWelcomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lifecycle calls onCreate before onCreateView, so the binding below is always given
        // this instance.
        mViewModel = new SecurityWelcomeViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_security, container, false);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onClickBuy() {
        // mAnalyticsManager is inherited from LumaFragment, and the event is recorded before the
        // browser opens.
        mAnalyticsManager.sendEventBuy();

        BrowserUtils.openUrl(getActivity(), "https://shop.example/store");
    }
}
