/*
 * Hosts the welcome pager. onCreate injects dependencies, binds a WelcomeViewModel to the layout
 * and attaches a WelcomeAdapter to the ViewPager. It then reads the start page from the
 * ARG_PAGE_NUMBER extra and shows that page. Page swipes come back through the view model's
 * listener to onPageSelected, which keeps mPageSelected current so it can be saved with the
 * activity state.
 */
package com.welnevo.android.controller.welcome;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaActivity;
import com.welnevo.android.databinding.WelcomeActivityBinding;

public class WelcomeActivity extends LumaActivity implements WelcomeCallbacks {

    public static Intent newIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    private WelcomeViewModel mViewModel;
    private WelcomeActivityBinding mBinding;
    private WelcomeAdapter mAdapter;

    /**
     * Not private, because WelcomeActivity$$Icepick reads and writes it directly from the same
     * package.
     */
    protected int mPageSelected;

    @Override protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component().inject(this);

        setupViewModel();
        setupAdapter();
        init();

        // Must follow setupAdapter and init, because it needs the pager's adapter and the page
        // read from the intent (0 when the extra is absent).
        onPageSelected(mPageSelected);

        mAnalyticsManager.sendEventWelcome();
    }

    private void setupViewModel() {
        mViewModel = new WelcomeViewModel(this);
        mBinding = (WelcomeActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        mBinding.setViewModel(mViewModel);
    }

    private void setupAdapter() {
        mAdapter = new WelcomeAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(mAdapter);
    }

    private void init() {
        mPageSelected = getIntent().getIntExtra("ARG_PAGE_NUMBER", 0);
    }

    @Override public void onPageSelected(int position) {
        mPageSelected = position;
        mBinding.viewPager.setCurrentItem(position);
    }
}
