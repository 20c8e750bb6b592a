/*
 * Fills the fragment's injected fields from four providers. The analytics manager is set through
 * the parent class's injector, and the data, web and preferences managers are assigned directly.
 * create builds an instance from the same four providers, which the constructor stores.
 */
package com.welnevo.android.controller.settings.wifi.dialogs;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestNetworkNameEditDialogFragment_MembersInjector
    implements MembersInjector<GuestNetworkNameEditDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is stored as
   * is and fails only when injectMembers uses it.
   */
  public GuestNetworkNameEditDialogFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<GuestNetworkNameEditDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    return new GuestNetworkNameEditDialogFragment_MembersInjector(
        mAnalyticsManagerProvider,
        mDataManagerProvider,
        mWebManagerProvider,
        mPreferencesManagerProvider);
  }

  @Override
  public final void injectMembers(GuestNetworkNameEditDialogFragment instance) {
    // Rejecting null up front gives a clear message instead of a failure at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field belongs to LumaDialogFragment, so its provider is handed to that class's
    // injector rather than assigned here.
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider);
    // get() is called once per field on every injectMembers call, so whether fragments share an
    // instance depends on each provider.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }
}
