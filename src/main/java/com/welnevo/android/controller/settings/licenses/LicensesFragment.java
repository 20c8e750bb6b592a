/*
 * Shows the bundled open source licenses page in a WebView under a toolbar that has an up button
 * and a title. The view model is created once in onCreate. Each onCreateView inflates a new
 * binding, attaches that view model, loads the page, and then hands off to the toolbar fragment
 * base class. The getters below serve the binding's root, toolbar and title to that base class.
 */
package com.welnevo.android.controller.settings.licenses;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentLicensesBinding;
import com.welnevo.android.controller.LumaToolbarFragment;

public class LicensesFragment extends LumaToolbarFragment implements LicensesCallbacks {
    private FragmentLicensesBinding mBinding;
    private LicensesViewModel mViewModel;

    public static LicensesFragment newInstance() {
        return new LicensesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is created here, not in onCreateView, so one instance lasts through view
        // recreation for the life of the fragment.
        mViewModel = new LicensesViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentLicensesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_licenses, container, false);
        mBinding.setViewModel(mViewModel);

        // The page loads as soon as the binding exists, before the parent class finishes setting
        // up the view.
        setupUI();

        // The binding is filled before super runs, so getRootView and getToolbarView already have
        // mBinding to read whenever they are called.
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
    protected boolean hasToolbarTitle() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_licenses);
    }

    private void setupUI() {
        String file = "file:///android_asset/html/open_source_licenses.html";
        mBinding.webView.loadUrl(file);
    }
}
