/*
 * Shows a licence key fetched through the web layer and lets the user share it. onCreate injects
 * dependencies and seeds the view model with the "Loading..." placeholder, and onCreateView binds
 * that view model to the layout. Every onResume calls load, which requests credentials off the
 * main thread and pushes the first entry's key into the view model. The share action sends the key
 * through a chooser, but only once the placeholder has been replaced.
 */
package com.welnevo.android.controller.home.security.desktopprotection;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.databinding.SecurityDesktopProtectionFragmentBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.network.webroot.NetworkWebrootCredentialsRequestResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecurityDesktopProtectionFragment extends LumaToolbarFragment {

    private SecurityDesktopProtectionViewModel mViewModel;
    private SecurityDesktopProtectionFragmentBinding mBinding;

    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    public static SecurityDesktopProtectionFragment newInstance() {
        return new SecurityDesktopProtectionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the analytics call below reads an injected field.
        component().inject(this);

        // The placeholder also marks "not loaded yet": shareLicenceKey compares against this exact
        // text, so the two literals must stay the same.
        mViewModel = new SecurityDesktopProtectionViewModel("Loading...");

        mAnalyticsManager.sendEventSecurityAntivirusProtectionScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is assigned only here, so getRootView and getToolbarView cannot be used before
        // onCreateView has run.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_security_desktop_protection, container, false);
        mBinding.setViewModel(mViewModel);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // load is bound to stop at PAUSE, so a request cut off when the screen is left is sent
        // again when the screen returns.
        load();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        menuInflater.inflate(R.menu.menu_security_protection, menu);

        MenuItem shareItem = menu.findItem(R.id.menu_share);
        View shareView = shareItem.getActionView();
        // The share item uses a custom action view, and clicks on an action view go to this
        // listener rather than to onOptionsItemSelected.
        shareView.setOnClickListener(v -> shareLicenceKey());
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
    protected boolean hasUpButton() { return true; }

    @Override
    protected boolean hasToolbarTitle() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.security_desktop_protection_title);
    }

    /**
     * Sends the stored token, email and network id. The request ends with a timeout error after 5
     * seconds, is unsubscribed at the fragment's next pause, runs on an io thread and delivers its
     * result on the main thread.
     */
    private void load() {
        String authToken = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String networkId = mPreferencesManager.getNetworkId();

        // get webroot credentials
        mWebManager.getWebrootCredentials(authToken, email, networkId)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLoadWebrootCredentialsSuccess, this::onLoadWebrootCredentialsError);
    }

    final void onLoadWebrootCredentialsSuccess(List<NetworkWebrootCredentialsRequestResponse> credentialsRequestResponse) {
        // An empty list leaves the placeholder in place, which keeps sharing disabled. When
        // several entries arrive, only the first entry's key is shown.
        if(credentialsRequestResponse.size() > 0) {
            mViewModel.update(credentialsRequestResponse.get(0).getKeyCode());
        }
    }

    final void onLoadWebrootCredentialsError(Throwable throwable) {
    }

    private void shareLicenceKey() {
        // Until update has replaced the placeholder, a tap on share does nothing. The comparison
        // ignores case.
        if (!mViewModel.getKey().equalsIgnoreCase("Loading...")) {
            mAnalyticsManager.sendEventSecurityAntivirusProtectionShare();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Webroot License Key");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Here's your Webroot License Key: " + mViewModel.getKey());
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_using)));
        }
    }
}
