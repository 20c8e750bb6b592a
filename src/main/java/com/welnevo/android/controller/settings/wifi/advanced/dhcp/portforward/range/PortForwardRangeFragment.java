/*
 * Screen that edits the outside port range of one port forward entry and sends it to the web
 * service. newInstance puts the entry in the arguments; onCreate injects dependencies, unpacks the
 * entry into the saved fields on first creation, and builds the view model from those fields. The
 * view model reports each edited port back through the callback methods, which mirror it into the
 * fragment's fields. onClickSave validates both ports, copies them into the entry, and then either
 * edits or creates it remotely depending on whether the entry already has an id.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentSettingsWifiAdvancedDhcpPortForwardingRangeBinding;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.util.WifiUtils;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.wifi.PortForward;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.portforward.PortForwardRequestResponse;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PortForwardRangeFragment extends LumaFragment implements PortForwardRangeCallbacks {

  // statics
  public static PortForwardRangeFragment newInstance(PortForward portForward) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_PORT_FORWARD, portForward);

    PortForwardRangeFragment fragment = new PortForwardRangeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private static final String ARG_PORT_FORWARD = "ARG_PORT_FORWARD";

  // injects
  @Inject protected DataManager mDataManager;
  @Inject protected PreferencesManager mPreferencesManager;
  @Inject protected WebManager mWebManager;

  // data binding
  private PortForwardRangeViewModel mViewModel;
  private FragmentSettingsWifiAdvancedDhcpPortForwardingRangeBinding mBinding;

  // saved
  protected PortForward mPortForward;
  protected String mDeviceName;
  protected String mLumaPortRangeStart;
  protected String mLumaPortRangeEnd;
  protected boolean mUpdated;
  protected boolean mIsEditMode;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run before load, which reads from mDataManager.
    component().inject(this);

    // load raw data using arguments
    if (savedInstanceState == null) {
      load();
    }

    // mUpdated is passed in so the save button keeps its enabled state after recreation.
    mViewModel = new PortForwardRangeViewModel(
        this,
        mDeviceName,
        mLumaPortRangeStart,
        mLumaPortRangeEnd,
        mUpdated);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = (FragmentSettingsWifiAdvancedDhcpPortForwardingRangeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_wifi_advanced_dhcp_port_forwarding_range, container, false);
    mBinding.setViewModel(mViewModel);
    return mBinding.getRoot();
  }

  ////////////////////////////////////////////////////////////////////////////////////////
  // callback interface
  ////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void setLumaPortRangeStart(String port) {
    // Marks the entry dirty on any edit, without comparing with the loaded value.
    mUpdated = true;
    mLumaPortRangeStart = port;
  }

  @Override
  public void setLumaPortRangeEnd(String port) {
    mUpdated = true;
    mLumaPortRangeEnd = port;
  }

  @Override
  public void onClickSave() {

    // Invalid input shows a dialog and leaves the entry untouched, so nothing is sent.
    if (validate()) {

      // copy the data over
      updatePorts();

      // save the entry
      save();

    } else {
      String title = getString(R.string.dialog_invalid_port_forward_title);
      String message = getString(R.string.dialog_invalid_port_forward_message);
      GenericDialogFragment.show(getChildFragmentManager(), title, message);
    }
  }

  ////////////////////////////////////////////////////////////////////////////////////////
  // helpers
  ////////////////////////////////////////////////////////////////////////////////////////

  private void save() {

    String token = mPreferencesManager.getToken();
    String email = mPreferencesManager.getEmail();
    Observable<PortForwardRequestResponse> observable;

    // Edit mode updates the entry by its id; otherwise a new entry is created under the stored
    // network id for the entry's device.
    if (mIsEditMode) {
      observable = mWebManager.editPortForward(
          token,
          email,
          String.valueOf(mPortForward.getId()),
          mPortForward);
    } else {
      observable = mWebManager.createPortForward(
          token,
          email,
          mPreferencesManager.getNetworkId(),
          String.valueOf(mPortForward.getDeviceId()),
          mPortForward);
    }

    // A reply slower than five seconds ends in onSaveError with a timeout; the subscription is
    // dropped when the view is destroyed, and the call runs on an io thread while results arrive
    // on the main thread.
    observable
        .timeout(5L, TimeUnit.SECONDS)
        .compose(this.<PortForwardRequestResponse>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::onSaveSuccess, this::onSaveError);
  }

  /* package-local */ final void onSaveSuccess(PortForwardRequestResponse pfrr) {
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  /* package-local */ final void onSaveError(Throwable throwable) {

    // Without an activity there is nothing to show the message on, so the error is dropped.
    if (getActivity() != null) {

      String errorMessage = getString(R.string.settings_wifi_advanced_static_dhcp_port_forward_save_failed) + " ";

      // The suffix tells apart a device with no network from a request that failed while
      // connected.
      if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
        errorMessage += getString(R.string.error_connection_failure_message);
      } else {
        errorMessage += getString(R.string.error_request_failure_message);
      }

      Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }
  }

  private void load() {

    // get the port forward
    mPortForward = getArguments().getParcelable(ARG_PORT_FORWARD);

    // check to see if this is in edit mode
    mIsEditMode = mPortForward.getId() != null;

    // get device name to show the user
    Device device = mDataManager.getDevice(mPortForward.getDeviceId());
    // An unknown device shows an empty name rather than failing.
    mDeviceName = device != null ? device.getName() : "";

    // retrieve the port range
    List<String> lumaPortRange = mPortForward.getExternalPortRange();
    // The range list must hold at least two entries: index 0 is the start port and index 1 the
    // end.
    mLumaPortRangeStart = lumaPortRange.get(0);
    mLumaPortRangeEnd = lumaPortRange.get(1);
  }

  private void updatePorts() {

    // build the external and internal port lists
    List<String> externalPortRange = Arrays.asList(mLumaPortRangeStart, mLumaPortRangeEnd);
    // The internal range gets the same two values as the external one, so start 8080 and end 8090
    // become [8080, 8090] in both lists.
    List<String> internalPortRange = Arrays.asList(mLumaPortRangeStart, mLumaPortRangeEnd);

    // set the port entries
    mPortForward.setExternalPortRange(externalPortRange);
    mPortForward.setInternalPortRange(internalPortRange);
  }

  private boolean validate() {

    // Both ports must pass StringUtils.isValidPort; the start is not compared with the end.
    return StringUtils.isValidPort(mLumaPortRangeStart)
        && StringUtils.isValidPort(mLumaPortRangeEnd);
  }
}
