/*
 * Runs the welcome home screen, where the shown buttons depend on whether the user has finished
 * logging in. onCreate injects dependencies and then builds a HomeWelcomeViewModel with the
 * current login state. onCreateView binds that view model to the layout, and onResume refreshes
 * its state. The view model turns button clicks into calls on this fragment, which starts the
 * matching activity with a slide animation or shows a dialog.
 */
package com.welnevo.android.controller.welcome.home;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.util.BrowserUtils;
import com.welnevo.android.util.NetworkUtils;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.debug.DebugActivity;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.LogoutDialogFragment;
import com.welnevo.android.controller.login.LoginActivity;
import com.welnevo.android.controller.register.RegisterActivity;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.controller.splash.SplashActivity;
import com.welnevo.android.databinding.FragmentWelcomeHomeBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.preferences.PreferencesManager;

import javax.inject.Inject;

public class HomeWelcomeFragment extends LumaFragment implements HomeWelcomeCallbacks {

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected DataManager mDataManager;

    private FragmentWelcomeHomeBinding mBinding;

    private HomeWelcomeViewModel mViewModel;

    public HomeWelcomeFragment() {
    }

    public static HomeWelcomeFragment newInstance() {
        return new HomeWelcomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the view model is built, because isLoginComplete reads
        // mPreferencesManager, which is null until injection.
        component().inject(this);
        mViewModel = new HomeWelcomeViewModel(this, isLoginComplete());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_home, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is re-read each time the fragment resumes, so a change made while another
        // activity was in front shows up when this screen returns.
        updateUI();
    }

    @Override
    public void onClickDebug() {
        startActivity(DebugActivity.newIntent(getActivity()));
        // The slide animation applies to the transition just started, so it has to follow
        // startActivity.
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickWatch() {
        BrowserUtils.openUrl(getActivity(), "https://vimeo.com/144589863");
    }

    @Override
    public void onClickRegister() {
        startActivity(RegisterActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickLogin() {
        // Only the preference flag is checked here, unlike isLoginComplete, which also needs an
        // account id. With the flag set but no id, the login button is still shown, and tapping it
        // takes this splash branch.
        if (mPreferencesManager.isLoginComplete()) {
            if (NetworkUtils.isNetworkConnected(getActivity().getApplication())) {
                Intent intent = SplashActivity.newIntent(getActivity());
                // CLEAR_TASK together with NEW_TASK empties the current task, so the splash screen
                // starts as its only activity and Back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                getActivity().finish();
            } else {
                // When offline, the user stays on this screen and a dialog reports the failure
                // instead.
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            }
        } else {
            startActivity(LoginActivity.newIntent(getActivity()));
            getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
        }
    }

    @Override
    public void onClickSetup() {
        startActivity(SetupActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickLogout() {
       // Logout is only confirmed through the dialog; this method does not change the login state
       // itself.
       LogoutDialogFragment.show(getChildFragmentManager());
    }

    private void updateUI() {
        // setLoginComplete calls notifyChange, so the bound button groups swap visibility right
        // away.
        mViewModel.setLoginComplete( isLoginComplete() );
    }

    private boolean isLoginComplete() {
        // Both conditions must hold: for example, a set flag with a null account id counts as not
        // logged in.
        return mPreferencesManager.isLoginComplete() && mPreferencesManager.getAccountId() != null;
    }
}
