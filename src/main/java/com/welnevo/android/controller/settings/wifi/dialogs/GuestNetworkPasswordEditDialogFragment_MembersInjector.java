/*
 * Fills the dependencies of the guest network password edit dialog fragment from four Dagger
 * providers. The constructor, or the static create factory, stores one provider per dependency.
 * injectMembers then takes a value from each provider and writes it into the fragment. The
 * analytics manager goes through the base dialog fragment's injector, and the data, web and
 * preferences managers are assigned straight to the fragment's fields, so injectMembers has to run
 * before the fragment touches any of them.
 */
package com.welnevo.android.controller.settings.wifi.dialogs;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestNetworkPasswordEditDialogFragment_MembersInjector implements MembersInjector<GuestNetworkPasswordEditDialogFragment> {
  /**
   * Not read in this class; it is handed to the base dialog fragment's injector inside
   * injectMembers.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<WebManager> mWebManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  public GuestNetworkPasswordEditDialogFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {  
    // These checks run only when Java assertions are enabled; without them a null provider is
    // stored and fails later on its first get call.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;  
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;  
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<GuestNetworkPasswordEditDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider) {  
      return new GuestNetworkPasswordEditDialogFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider, mWebManagerProvider, mPreferencesManagerProvider);
  }

  @Override
  public final void injectMembers(GuestNetworkPasswordEditDialogFragment instance) {  
    // Each get call below would fail on a null fragment anyway; checking here first gives a clear
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class injector sets the inherited analytics field, so that logic stays in one place
    // and is shared with the network name dialog's injector.
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);  
    instance.mDataManager = mDataManagerProvider.get();  
    instance.mWebManager = mWebManagerProvider.get();  
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }
}
