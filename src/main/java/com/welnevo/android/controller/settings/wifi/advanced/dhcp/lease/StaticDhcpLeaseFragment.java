/*
 * Shows one DHCP reservation, a fixed last IP octet for a device, and lists that device's port
 * forwards, in either add or edit mode. The mode comes from whether the reservation passed in has
 * an id. Edit mode enables deleting and makes saving send an edit. A successful create sets
 * mCreated, so later saves and port forward additions treat the reservation as existing. Each
 * server call times out after 5 seconds, is bound until the view is destroyed and delivers its
 * result on the main thread. After a save the restart dialog's result, or a successful delete,
 * returns to the reservation list.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentSettingsWifiAdvancedStaticDhcpLeaseBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpActivity;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease.dialog.StaticDhcpLeaseIpEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.StaticDhcpPortForwardActivity;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.wifi.DhcpReservation;
import com.welnevo.android.model.domain.wifi.PortForward;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.dhcp.DhcpRequestResponse;
import com.welnevo.android.model.web.portforward.PortForwardRequestResponse;
import com.welnevo.android.util.KeyboardUtils;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.util.UuidUtils;
import com.welnevo.android.util.WifiUtils;
import com.welnevo.android.view.ListDividerItemDecoration;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaticDhcpLeaseFragment extends LumaToolbarFragment implements StaticDhcpLeaseCallbacks,
        StaticDhcpLeaseListItemCallbacks, StaticDhcpLeaseIpEditDialogFragment.OnIpAddressChangedListener {
    /**
     * The reservation passed here fixes the mode: one with a null id opens the add screen, any
     * other opens the edit screen.
     */
    public static StaticDhcpLeaseFragment newInstance(DhcpReservation dhcpReservation) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_DHCP_RESERVATION, dhcpReservation);

        StaticDhcpLeaseFragment fragment = new StaticDhcpLeaseFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private static final String ARG_DHCP_RESERVATION = "ARG_DHCP_RESERVATION";

    private StaticDhcpLeaseViewModel mViewModel;
    private LinearLayoutManager mLayoutManager;
    private StaticDhcpLeaseListItemAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    private FragmentSettingsWifiAdvancedStaticDhcpLeaseBinding mBinding;

    /**
     * These four fields are the ones the saved-state counterpart writes and reads back, so they
     * must stay non-private.
     */
    protected DhcpReservation mDhcpReservation;
    protected boolean mUpdated;
    protected boolean mIsEditMode;
    /**
     * Set after any successful create or edit on this screen, so a second save edits the
     * reservation rather than creating a duplicate.
     */
    protected boolean mCreated;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);

        // The arguments are read only on a fresh start; with saved state they are not reread, so
        // an octet changed earlier is not overwritten by the original argument.
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            mDhcpReservation = arguments.getParcelable(ARG_DHCP_RESERVATION);
            // For example, a reservation with a null id gives the "add" title, no delete menu, and
            // a save that sends a create request.
            mIsEditMode = (mDhcpReservation.getId() != null);
        }

        // viewModel needs to be recreated when changing screen orientation even if savedInstanceState is not null
        mViewModel = new StaticDhcpLeaseViewModel(this, mDhcpReservation.getDevice(), mDhcpReservation.getLastIpOctet(), mUpdated, true);

        mAnalyticsManager.sendEventNetworkDhcpLeaseAddEditScreen();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding and the list are set up before the super call, since getRootView and
        // getToolbarView return parts of mBinding and would fail while it is null.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_wifi_advanced_static_dhcp_lease, container, false);
        mBinding.setViewModel(mViewModel);
        setupUI();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        // The list reloads on every resume, so port forwards added or changed in the port forward
        // activity show up on return.
        load();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Delete is offered only when the screen opened on an existing reservation; one created
        // during this visit gets no delete item, because mCreated is not checked here.
        if (mIsEditMode) {
            inflater.inflate(R.menu.menu_static_dhcp_lease, menu);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch(item.getItemId()) {
            case R.id.menu_static_dhcp_lease_delete:
                delete();
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    @Override protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override protected Toolbar getToolbarView() {
        return mBinding.toolbar;
    }

    @Override protected boolean hasUpButton() {
        return true;
    }

    @Override protected boolean hasToolbarTitle() {
        return true;
    }

    @Override protected String getToolbarTitle() {
        return mIsEditMode ? getString(R.string.settings_wifi_advanced_static_dhcp_lease_title_edit) : getString(R.string.settings_wifi_advanced_static_dhcp_lease_title_add);
    }

    @Override public void onClickSaveButton() {
        KeyboardUtils.hideKeyboard(getActivity());
        save();
    }

    /**
     * The dialog is given the device's IP and the current octet, and its answer comes back through
     * onIpAddressChanged.
     */
    @Override public void onClickIpAddress() {
        String networksIp = mDhcpReservation.getDevice().getIpAddress();
        String lastIpOctet = mDhcpReservation.getLastIpOctet();
        StaticDhcpLeaseIpEditDialogFragment.showDialog(getChildFragmentManager(), networksIp, lastIpOctet);
    }

    @Override public void onClickPortForwardsListItem(int position) {
        showPortForwardActivity(mAdapter.getItem(position));
    }

    @Override public void onClickAddPortForward() {
        // A new port forward needs a reservation that already exists on the server, so one is
        // opened directly only in edit mode or after a create.
        if (mIsEditMode || mCreated) {
            PortForward portForward = new PortForward();
            portForward.setNetworkId(UuidUtils.parseUuid(mPreferencesManager.getNetworkId()));
            portForward.setDeviceId(mDhcpReservation.getDeviceId());
            showPortForwardActivity(portForward);
        } else {
            // save DHCP reservation with the last ip octet specified
            // if this succeeds, then show port forward activity. Otherwise, display error

            String lastIpOctet = String.valueOf(mBinding.lastIpOctetText.getText());

            // An invalid octet typed in the field shows a short toast and sends no request.
            if (!StringUtils.isValidLastIpOctet(lastIpOctet)) {
                Toast.makeText(getActivity(), getString(R.string.settings_wifi_advanced_static_dhcp_edit_ip_dialog_invalid_ip), Toast.LENGTH_SHORT).show();
            } else {
                String token = mPreferencesManager.getToken();
                String email = mPreferencesManager.getEmail();
                String networkId = mPreferencesManager.getNetworkId();
                String deviceId = String.valueOf(mDhcpReservation.getDeviceId());
                // The octet actually sent is the one held on the reservation, which
                // onIpAddressChanged updates.
                lastIpOctet = mDhcpReservation.getLastIpOctet();
                // On success the reservation is marked created and the port forward screen opens;
                // on failure the same save error toast as the save button is shown.
                mWebManager.createDhcpReservation(token, email, networkId, deviceId, lastIpOctet)
                        .timeout(5, TimeUnit.SECONDS)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::onSaveSuccessFromAddPortForwardButton, this::onSaveError);
            }
        }
    }

    /**
     * A new activity is opened for both new and existing port forwards, with a slide-in from the
     * right.
     */
    private void showPortForwardActivity(PortForward portForward) {
        startActivity(StaticDhcpPortForwardActivity.newIntent(getActivity(), portForward));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    private void setupUI() {
        mAdapter = new StaticDhcpLeaseListItemAdapter(this);
        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView = mBinding.portForwardList;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new ListDividerItemDecoration(getActivity()));
        // Fixed size is declared so adapter updates do not trigger a relayout of the RecyclerView
        // itself.
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Fetches the port forwards for this reservation's device on the network stored in
     * preferences.
     */
    private void load() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String networkId = mPreferencesManager.getNetworkId();
        String deviceId = String.valueOf(mDhcpReservation.getDeviceId());
        mWebManager.getPortForwards(token, email, networkId, deviceId)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLoadSuccess, this::onLoadError);
    }

    final void onLoadSuccess(List<PortForwardRequestResponse> portForwardRequestResponses) {
        List<PortForward> portForwards = PortForward.from(portForwardRequestResponses);
        mAdapter.setPortForwards(portForwards);
        // The empty flag lets the view model show its empty state when the server returns no port
        // forwards.
        mViewModel.setEmpty(portForwards.isEmpty());
    }

    /**
     * A failed load is shown the same way as an empty result, with no message to the user.
     */
    final void onLoadError(Throwable e) {
        List<PortForward> portForwards = new ArrayList<>();
        mAdapter.setPortForwards(portForwards);
        mViewModel.setEmpty(portForwards.isEmpty());
    }

    /**
     * For example, a first save in add mode sends a create. Its success sets mCreated and replaces
     * mDhcpReservation with the server's copy, which carries an id. A second save then sends an
     * edit using that id.
     */
    private void save() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        Observable<DhcpRequestResponse> observable;
        if (mIsEditMode || mCreated) {
            String dhcpReservationId = String.valueOf(mDhcpReservation.getId());
            String lastIpOctet = mDhcpReservation.getLastIpOctet();
            observable = mWebManager.editDhcpReservation(token, email, dhcpReservationId, lastIpOctet);
        } else {
            String networkId = mPreferencesManager.getNetworkId();
            String deviceId = String.valueOf(mDhcpReservation.getDeviceId());
            String lastIpOctet = mDhcpReservation.getLastIpOctet();
            observable = mWebManager.createDhcpReservation(token, email, networkId, deviceId, lastIpOctet);
        }
        observable
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSaveSuccessFromSaveButton, this::onSaveError);
    }

    final void onSaveSuccessFromSaveButton(DhcpRequestResponse response) {
        mCreated = true;
        // The server's response replaces the local reservation, so later edits and deletes use the
        // id the server assigned.
        mDhcpReservation = DhcpReservation.from(response);
        showRestartDialog();
    }

    final void onSaveSuccessFromAddPortForwardButton(DhcpRequestResponse response) {
        mCreated = true;
        mDhcpReservation = DhcpReservation.from(response);
        PortForward portForward = new PortForward();
        portForward.setNetworkId(UuidUtils.parseUuid(mPreferencesManager.getNetworkId()));
        // The port forward is created for the same network and device as the reservation just
        // saved.
        portForward.setDeviceId(mDhcpReservation.getDeviceId());
        showPortForwardActivity(portForward);
    }

    final void onSaveError(Throwable e) {
        // The callback can arrive when the fragment has no activity, and the toast needs one, so
        // it returns early.
        if (getActivity() == null) {
            return;
        }

        Application context = getActivity().getApplication();
        boolean connected = WifiUtils.isNetworkConnected(context);
        // The message starts with the save error text and then adds the request failure text when
        // connected, or the connection failure text when offline.
        String message = connected ? getString(R.string.error_request_failure_message) : getString(R.string.error_connection_failure_message);
        message = getString(R.string.settings_wifi_advanced_static_dhcp_save_error) + " " + message;
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * This is reachable only from the delete menu item, which exists only in edit mode, so the
     * reservation has an id.
     */
    private void delete() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String dhcpReservationId = String.valueOf(mDhcpReservation.getId());
        mWebManager.deleteDhcpReservation(token, email, dhcpReservationId)
                .timeout(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onDeleteSuccess, this::onDeleteError);
    }

    final void onDeleteSuccess(Void aVoid) {
        // After a delete the user is returned to the reservation list; onDeleteError shows the
        // delete error toast instead.
        showStaticDhcpListFragment();
    }

    final void onDeleteError(Throwable e) {
        if (getActivity() == null) {
            return;
        }

        Application context = getActivity().getApplication();
        boolean connected = WifiUtils.isNetworkConnected(context);
        String message = connected ? getString(R.string.error_request_failure_message) : getString(R.string.error_connection_failure_message);
        message = getString(R.string.settings_wifi_advanced_static_dhcp_delete_error) + " " + message;
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    private void showRestartDialog() {
        // The dialog names the device and targets this fragment with request code 0, which
        // onActivityResult uses to route its result.
        GenericDialogFragment dialogFragment = GenericDialogFragment.newInstance(getString(R.string.dialog_restart_title), getString(R.string.dialog_restart_message, mDhcpReservation.getDevice().getName()));
        dialogFragment.setTargetFragment(this, 0);
        // The target must live in the same fragment manager as the dialog.
        dialogFragment.show(getFragmentManager(), GenericDialogFragment.class.getName());
    }

    private void showStaticDhcpListFragment() {
        if (getActivity() == null) {
            return;
        }

        Intent intent = StaticDhcpActivity.newIntent(getActivity());
        // CLEAR_TOP brings an existing list activity to the front and closes the screens above it,
        // rather than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Both the reservation and the view model are updated, so the displayed octet and the octet
     * sent by the next save stay the same.
     */
    @Override public void onIpAddressChanged(String ipAddress) {
        KeyboardUtils.hideKeyboard(getActivity());
        mDhcpReservation.setLastIpOctet(ipAddress);
        mViewModel.setLastIpOctet(ipAddress);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Any result with request code 0 leads to the list, whatever the resultCode is.
            case 0: {
                // result from the restart dialog
                showStaticDhcpListFragment();
                break;
            }
        }
    }
}
