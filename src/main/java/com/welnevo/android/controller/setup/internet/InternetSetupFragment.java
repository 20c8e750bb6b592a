package com.welnevo.android.controller.setup.internet;

import rx.android.schedulers.AndroidSchedulers;
import com.trello.rxlifecycle.android.FragmentEvent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupInternetBinding;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A fragment that waits for an internet connection before setup continues.
 */
public class InternetSetupFragment extends LumaToolbarFragment implements InternetSetupCallbacks {

  /**
   * ViewBinding and ViewModel for this Fragment
   */
  private FragmentSetupInternetBinding mBinding;
  private InternetSetupViewModel mViewModel;

  public static InternetSetupFragment newInstance() {
    return new InternetSetupFragment();
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    component().inject(this);

    // Starts as not connected, so the progress bar shows and next stays hidden until the
    // subscription reports a connection.
    mViewModel = new InternetSetupViewModel(this, false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    // mBinding is assigned before the parent call because getRootView and getToolbarView read it.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_internet, container, false);
    mBinding.setViewModel(mViewModel);
    return super.onCreateView(inflater, container, savedState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Subscribing in onStart pairs with the STOP unbinding, so each start opens a new
    // subscription.
    setupSubscription();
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

  /**
   * We're done setting up the Internet.
   */
  @Override
  public void onClickNextButton() {
    // The activity may already be detached; it must implement SetupNavigationListener or the cast
    // throws ClassCastException.
    if (getActivity() != null) {
      ((SetupNavigationListener) getActivity()).finishInternetSetupFragment();
    }
  }

  /**
   * Subscribe to the connectivity state until onStop, so the next button is
   * shown as soon as the phone is connected to the internet.
   */
  private void setupSubscription() {
    Observable connectivity = ReactiveNetwork.observeInternetConnectivity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .compose(bindUntilEvent(FragmentEvent.STOP));
    // Each emitted value is cast to Boolean and passed to the view model, which notifies its
    // bindings.
    Action1 onNext = connectedToInternet -> mViewModel.setNetworkAvailable((Boolean) connectedToInternet);
    if (onNext == null) {
      throw new IllegalArgumentException("onNext can not be null");
    }
    // Subscribe with the library's default error and completion actions
    connectivity.subscribe(onNext);
  }
}
