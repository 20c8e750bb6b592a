/*
 * Dagger member injector that fills a FlyoutDialogFragment's injected fields from five providers.
 * The static create method and the constructor only store the providers; the work happens in
 * injectMembers, which hands the analytics manager to the superclass injector and then assigns the
 * four fields declared in FlyoutDialogFragment by calling get() on each provider.
 */
package com.welnevo.android.controller.home.flyout;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.features.FeatureManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyoutDialogFragment_MembersInjector implements MembersInjector<FlyoutDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<FeatureManager> mFeatureManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public FlyoutDialogFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<FeatureManager> mFeatureManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider would
    // fail later, when injectMembers calls it.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mFeatureManagerProvider != null;
    this.mFeatureManagerProvider = mFeatureManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  public static MembersInjector<FlyoutDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<FeatureManager> mFeatureManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<WebManager> mWebManagerProvider) {  
      return new FlyoutDialogFragment_MembersInjector(
          mAnalyticsManagerProvider, 
          mPreferencesManagerProvider, 
          mFeatureManagerProvider, 
          mDataManagerProvider, 
          mWebManagerProvider);
  }

  @Override
  public final void injectMembers(FlyoutDialogFragment instance) {  
    // Rejects a null fragment before any provider is touched, so no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field lives in LumaDialogFragment, so that class's injector sets it.
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    // Each get() runs on every injection; whether it returns a shared or a new instance depends on
    // how the component binds that type.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mFeatureManager = mFeatureManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
  }
}
