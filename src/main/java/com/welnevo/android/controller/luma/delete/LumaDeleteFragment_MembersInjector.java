/*
 * Fills a LumaDeleteFragment's injected fields from four providers. The constructor stores each
 * provider, and injectMembers later calls get() on each to assign the fields. The analytics
 * manager is not declared in LumaDeleteFragment, so it is set through the parent class's static
 * injector helper, which receives the provider rather than a value.
 */
package com.welnevo.android.controller.luma.delete;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaDeleteFragment_MembersInjector implements MembersInjector<LumaDeleteFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public LumaDeleteFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
  }

  /**
   * A static factory that behaves the same as the constructor.
   */
  public static MembersInjector<LumaDeleteFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
      return new LumaDeleteFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(LumaDeleteFragment instance) {  
    // A null target fails right away with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The inherited mAnalyticsManager is filled first, then this class's own three fields.
      LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
      // get() is called on every injection, so whether fragments share one instance depends on how
      // each provider is bound.
      instance.mPreferencesManager = mPreferencesManagerProvider.get();
      instance.mDataManager = mDataManagerProvider.get();
      instance.mWebManager = mWebManagerProvider.get();
    }
  }
}
