/*
 * Base for fragments that own a Toolbar. onCreateView takes the subclass's root view and installs
 * its toolbar as the host activity's support action bar, configured by hasUpButton,
 * hasToolbarTitle and getToolbarTitle. It also forces the overflow menu button to show. Options
 * menu handling routes the Up item to the activity's back press.
 */
package com.welnevo.android.controller;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public abstract class LumaToolbarFragment
        extends LumaFragment {

    protected abstract View getRootView();

    protected abstract Toolbar getToolbarView();

    protected abstract boolean hasUpButton();

    protected boolean hasToolbarTitle() {
        return false;
    }

    protected String getToolbarTitle() {
        return "";
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so this fragment receives onOptionsItemSelected, including the home item handled
        // below.
        setHasOptionsMenu(true);
    }

    /**
     * The inflater and container are unused; getRootView and getToolbarView must already return
     * ready views when this runs.
     */
    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getRootView();
        setupToolbar();
        return view;
    }

    /**
     * Sets up the toolbar display and the overflow button.
     */
    protected void setupToolbar() {
        setupToolbarDisplay();
        setupOverflowButton();
    }

    /**
     * The hosting activity must be an AppCompatActivity, or this cast throws ClassCastException.
     */
    private void setupToolbarDisplay() {
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        activity.setSupportActionBar(getToolbarView());
        // getSupportActionBar() is dereferenced directly, which relies on the toolbar set above
        // being non-null.
        activity.getSupportActionBar().setDisplayShowHomeEnabled(hasUpButton());
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(hasUpButton());
        activity.getSupportActionBar().setDisplayShowTitleEnabled(hasToolbarTitle());
        activity.setTitle(getToolbarTitle());
    }

    /**
     * Forces the overflow menu to display.
     */
    private void setupOverflowButton() {
        // Clearing the private static sHasPermanentMenuKey makes the overflow button show even on
        // devices with a hardware menu key. If the field is absent or inaccessible, the exception
        // is logged and the default stays.
        try {
            ViewConfiguration config = ViewConfiguration.get(getActivity());
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (NoSuchFieldException ex) {
            timber.log.Timber.d(ex);
        } catch (IllegalAccessException ex) {
            timber.log.Timber.d(ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            // The Up button behaves exactly like Back, including LumaFragmentActivity's slide
            // transition when that is the host.
            case android.R.id.home:
                getActivity().onBackPressed();
                consumed = true;
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }
}
