/*
 * Fills LumaActivity's five injected manager fields from the Providers passed in. injectMembers
 * sets all five at once, and the static helpers set a single field. Each field receives whatever
 * its provider's get() returns at injection time, so whether instances are shared depends on how
 * each provider is scoped.
 */
package com.welnevo.android.controller;

import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.bluetooth.BluetoothManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaActivity_MembersInjector implements MembersInjector<LumaActivity> {
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<BluetoothManager> mBluetoothManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public LumaActivity_MembersInjector(
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Java assert statements run only when assertions are enabled; otherwise a null provider is
    // accepted here and fails later with a NullPointerException when get() is called.
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mBluetoothManagerProvider != null;
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<LumaActivity> create(
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<BluetoothManager> mBluetoothManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LumaActivity_MembersInjector(
        mPreferencesManagerProvider,
        mAnalyticsManagerProvider,
        mBluetoothManagerProvider,
        mWebManagerProvider,
        mDataManagerProvider);
  }

  /**
   * Rejects a null target with an explicit NullPointerException before touching any provider. Each
   * provider's get() is called once per injection.
   */
  @Override
  public void injectMembers(LumaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mBluetoothManager = mBluetoothManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check the instance for null, so a null
   * instance fails on the field assignment.
   */
  public static void injectMPreferencesManager(
      LumaActivity instance, Provider<PreferencesManager> mPreferencesManagerProvider) {
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }

  public static void injectMAnalyticsManager(
      LumaActivity instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMBluetoothManager(
      LumaActivity instance, Provider<BluetoothManager> mBluetoothManagerProvider) {
    instance.mBluetoothManager = mBluetoothManagerProvider.get();
  }

  public static void injectMWebManager(
      LumaActivity instance, Provider<WebManager> mWebManagerProvider) {
    instance.mWebManager = mWebManagerProvider.get();
  }

  public static void injectMDataManager(
      LumaActivity instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
