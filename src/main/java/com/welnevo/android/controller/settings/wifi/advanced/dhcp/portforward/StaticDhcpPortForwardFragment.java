/*
 * Shows the add or edit screen for one port forward as a tabbed pager with a single-port page and
 * a range page, and lets an existing entry be deleted through the web service. onCreate reads the
 * PortForward and edit mode from the arguments on first creation only; after recreation the
 * Icepick state supplies them. onCreateView then binds the layout and builds the pager from those
 * values. Edit mode decides the toolbar title, whether the delete item appears and whether the
 * pager opens on the range page. Deletion runs off the main thread and reports back on it.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.databinding.FragmentSettingsWifiAdvancedStaticDhcpPortForwardBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.wifi.PortForward;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.WifiUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaticDhcpPortForwardFragment extends LumaToolbarFragment implements StaticDhcpPortForwardCallbacks {

    // constants
    private final static String ARG_PORT_FORWARD = "ARG_PORT_FORWARD";

    // injectable deps
    @Inject
    protected DataManager mDataManager;
    @Inject
    protected PreferencesManager mPreferencesManager;
    @Inject
    protected WebManager mWebManager;

    // view model
    private StaticDhcpPortForwardViewModel mViewModel;

    // databinding
    private FragmentSettingsWifiAdvancedStaticDhcpPortForwardBinding mBinding;

    // adapter
    private StaticDhcpPortForwardAdapter mAdapter;

    // icepick
    protected PortForward mPortForward;
    /**
     * Both fields are saved and restored by the generated Icepick class, so they survive
     * recreation without the arguments being read again.
     */
    protected boolean mIsEditMode;

    /* Fragment
    ********************************************************************************/

    /*
     * Returns new instance of this fragment.
     */
    public static StaticDhcpPortForwardFragment newInstance(PortForward portForward) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PORT_FORWARD, portForward);
        StaticDhcpPortForwardFragment fragment = new StaticDhcpPortForwardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /* Lifecycle
    ********************************************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dependency injection
        component().inject(this);

        // setup on first creation only
        if (savedInstanceState == null) {
            // arguments
            mPortForward = getArguments().getParcelable(ARG_PORT_FORWARD);
            // Example: a null argument, or one whose isEmpty is true, gives add mode, with the add
            // title, no delete item and the single page shown first.
            mIsEditMode = mPortForward != null && !mPortForward.isEmpty();
        }

        // view-model
        mViewModel = new StaticDhcpPortForwardViewModel(this);

        // analytics
        mAnalyticsManager.sendEventNetworkPortForwardSettingsScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = (FragmentSettingsWifiAdvancedStaticDhcpPortForwardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_wifi_advanced_static_dhcp_port_forward, container, false);
        // The view model already exists here because onCreate runs before onCreateView.
        mBinding.setViewModel(mViewModel);

        // setup the ui
        setupUI();

        // inflated view
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // no need to inflate this unless we are in edit mode
        if(mIsEditMode) {
            // In add mode the item is absent, so delete, which calls getId on mPortForward, cannot
            // be reached from the menu.
            inflater.inflate(R.menu.menu_static_dhcp_port_forward, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value;
        switch (item.getItemId()) {
            // The delete item is consumed here; every other item goes to the base class.
            case R.id.menu_static_dhcp_port_forward_delete:
                delete();
                value = true;
                break;
            default:
                value = super.onOptionsItemSelected(item);
        }
        return value;
    }

    @Override
    protected View getRootView() {
        // Valid only after onCreateView has set mBinding; the same holds for the toolbar below.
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
        if(mIsEditMode) {
            return getString(R.string.settings_wifi_advanced_static_dhcp_port_forward_edit_title);
        }
        else {
            return getString(R.string.settings_wifi_advanced_static_dhcp_port_forward_add_title);
        }
    }

    /* Callbacks
    ********************************************************************************/

    @Override
    public void onPageSelected(int position) {
        // do nothing
    }

    /* deletion
    ********************************************************************************/

    public void delete() {
        // constants
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // Reached from the delete item, which exists only in edit mode, where mPortForward is
        // non-null.
        String portForwardId = String.valueOf(mPortForward.getId());

        // delete the port forward
        mWebManager.deletePortForward(token, email, portForwardId)
                .timeout(5L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Void>() {
                        // The request runs on an io thread and fails with a timeout if no result
                        // arrives within 5 seconds. It is dropped when the fragment is destroyed,
                        // and both callbacks run on the main thread.
                        @Override
                        public void call(Void v) {
                            onDeleteSuccess(v);
                        }
                    },
                    new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Timeouts end here as well as request and network errors.
                            onDeleteError(throwable);
                        }
                    });
    }

    final void onDeleteSuccess(Void v) {
        // getActivity is null once the fragment is detached, so a late result is ignored;
        // otherwise acting as if back was pressed leaves this screen.
        if(getActivity() != null) {
            // return to ancestor
            getActivity().onBackPressed();
        }
    }

    final void onDeleteError(Throwable throwable) {
        if(getActivity() != null) {
            // determine message to show
            String message = getString(R.string.settings_wifi_advanced_static_dhcp_port_forward_delete_failed);
            message += " ";
            // Example message: the delete-failed text and a space, then the connection-failure
            // text when there is no network, or the request-failure text when there is.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                message += getString(R.string.error_connection_failure_message);
            } else {
                message += getString(R.string.error_request_failure_message);
            }

            // show error message to user
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    /* UI
    *********************************************************************************************/

    private void setupUI() {
        // adapter
        mAdapter = new StaticDhcpPortForwardAdapter(getChildFragmentManager(), mPortForward);
        // mPortForward, which may be null in add mode, reaches both pages through the adapter.
        // Range edits open on the range page; everything else starts on position 0, the single
        // page.
        mBinding.viewPager.setAdapter(mAdapter);

        // handle edit mode if we are editing a range
        if(mIsEditMode && mPortForward.isRange()) {
            // show range
            mBinding.viewPager.setCurrentItem(StaticDhcpPortForwardState.RANGE.getPosition());
        }

        // setup tabs
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // setupWithViewPager builds tabs from the adapter's page titles, which are all null, so
        // each tab's text is set here from its state.
        for(int i = 0; i < StaticDhcpPortForwardState.values().length; i++) {
            StaticDhcpPortForwardState state = StaticDhcpPortForwardState.fromPosition(i);
            mBinding.tabLayout.getTabAt(i).setText(state.getTitleResId());
        }
    }
}
