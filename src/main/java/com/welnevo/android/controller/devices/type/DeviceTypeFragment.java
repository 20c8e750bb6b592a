/*
 * Shows every DeviceType as a selectable list and sends the user's choice to the server. onCreate
 * takes the Device from the arguments and builds the screen view model. onCreateView inflates the
 * binding and fills the RecyclerView, with the row of the device's current type preselected and
 * scrolled into view. A row tap comes back through onClickDeviceType, which updates the Device in
 * DataManager and calls save; success stores the server's copy and closes the screen, and failure
 * shows a toast. mDevice is the state all these steps share.
 */
package com.welnevo.android.controller.devices.type;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentDeviceTypeBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.devices.DeviceType;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.util.WifiUtils;
import com.welnevo.android.view.ListDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class DeviceTypeFragment extends LumaToolbarFragment implements DeviceTypeCallbacks, DeviceTypeListItemCallbacks {

  static final String ARG_DEVICE = "ARG_DEVICE";

  // Injected dependencies
  @Inject protected PreferencesManager mPreferencesManager;
  @Inject protected DataManager mDataManager;
  @Inject protected WebManager mWebManager;

  protected Device mDevice;
  private DeviceTypeViewModel mViewModel;
  private DeviceTypeListItemAdapter mAdapter;

  private FragmentDeviceTypeBinding mBinding;
  private RecyclerView mRecyclerView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    component().inject(this);

    // Arguments are read only on a fresh start; on recreation mDevice is expected from saved state
    // (see DeviceTypeFragment$$Icepick), which keeps any edits made since the arguments were set.
    if (savedInstanceState == null) {
      mDevice = getArguments().getParcelable(ARG_DEVICE);
    }

    mViewModel = new DeviceTypeViewModel(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // mBinding is assigned before super.onCreateView, so it already exists whenever the base class
    // asks getRootView or getToolbarView for it.
    mBinding = (FragmentDeviceTypeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_type, container, false);
    mBinding.setViewModel(mViewModel);

    setupUI();

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  private void setupUI() {
    int devicePosition = getDevicePosition();
    List<String> deviceTypes = getDeviceTypes();
    // A list index equals a DeviceType ordinal because getDeviceTypes walks DeviceType.values() in
    // declaration order, so the ordinal from getDevicePosition picks the matching row.
    mAdapter = new DeviceTypeListItemAdapter(this, deviceTypes, devicePosition);

    mRecyclerView = mBinding.recyclerView;
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.addItemDecoration(new ListDividerItemDecoration(getActivity()));
    mRecyclerView.setHasFixedSize(true);
    // Runs after the first layout, when the RecyclerView can scroll, to bring the preselected row
    // into view; the listener removes itself so later layouts do not scroll again.
    mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        int position = mAdapter.getSelectedPosition();
        mRecyclerView.smoothScrollToPosition(position);
        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  private int getDevicePosition() {
    // Falls back to the first row (0) when there is no device or it has no type yet.
    return (mDevice != null && mDevice.getDeviceType() != null) ? mDevice.getDeviceType().ordinal() : 0;
  }

  private List<String> getDeviceTypes() {
    List<String> deviceTypes = new ArrayList<>();
    DeviceType[] values = DeviceType.values();
    for (DeviceType value : values) {
      // Each entry is the display name from the type's string resource; these same strings come
      // back through onClickDeviceType and are turned into a type by DeviceType.from.
      deviceTypes.add(getString(value.getNameResId()));
    }
    return deviceTypes;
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
    return getString(R.string.device_details_device_type_title);
  }

  @Override
  public void onClickDeviceType(String deviceType) {
    // The highlighted row and the cached device change before the server answers, so the screen
    // reflects the tap while the request is pending.
    if (mDevice != null) {
      mAdapter.setSelected(deviceType);
      mDevice.setDeviceType(DeviceType.from(deviceType));
      mDataManager.setDevice(mDevice);
    }
    save();
  }

  private void save() {
    String authToken = mPreferencesManager.getToken();
    String userEmail = mPreferencesManager.getEmail();
    // A reply has up to 5 seconds before a timeout error reaches onUpdateError, and the
    // subscription ends when the view is destroyed, so neither callback runs against a torn-down
    // view. The request runs on the io scheduler and results arrive on the main thread, where the
    // toast and back navigation happen.
    mWebManager.updateDevice(authToken, userEmail, mDevice)
        .timeout(5L, TimeUnit.SECONDS)
        .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::onUpdateSuccess, this::onUpdateError);
  }

  final void onUpdateSuccess(DeviceRequestResponse response) {
    // The server's response replaces the locally edited device, so DataManager ends up holding
    // what the server stored.
    mDevice = Device.from(response);
    mDataManager.setDevice(mDevice);

    // close this screen
    if (getActivity() != null) {
      // getActivity() returns null once the fragment is detached, so the check avoids calling into
      // a missing activity.
      getActivity().onBackPressed();
    }
  }

  final void onUpdateError(Throwable throwable) {
    if (getActivity() != null) {
      String errorMessage = getString(R.string.device_details_device_type_failed);
      errorMessage += " ";
      // The message is the failure text, a space, then a reason: the connection message when
      // WifiUtils reports no network, otherwise the generic request message.
      errorMessage += !WifiUtils.isNetworkConnected(getActivity().getApplication())
          ? getString(R.string.error_connection_failure_message)
          : getString(R.string.error_request_failure_message);
      Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }
  }

  public static DeviceTypeFragment newInstance(Device device) {
    // The device goes into the arguments Bundle so the fragment can read it back in onCreate.
    Bundle bundle = new Bundle();
    bundle.putParcelable(ARG_DEVICE, device);

    DeviceTypeFragment fragment = new DeviceTypeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
