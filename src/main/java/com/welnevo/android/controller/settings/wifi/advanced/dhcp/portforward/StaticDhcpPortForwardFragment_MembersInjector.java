/*
 * Fills a StaticDhcpPortForwardFragment's injected fields from four providers given at
 * construction. The analytics manager is set through the base fragment's injector; the other three
 * are assigned directly from each provider's get result at injection time. A null fragment throws
 * NullPointerException, while null providers are caught only by assertions, which run only when
 * assertions are enabled.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticDhcpPortForwardFragment_MembersInjector implements MembersInjector<StaticDhcpPortForwardFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;

  public StaticDhcpPortForwardFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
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
   * A static factory with the same argument order as the constructor, which callers must follow
   * because the four providers are matched by position.
   */
  public static MembersInjector<StaticDhcpPortForwardFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider) {  
      return new StaticDhcpPortForwardFragment_MembersInjector(mAnalyticsManagerProvider, mPreferencesManagerProvider, mDataManagerProvider, mWebManagerProvider);
  }

  @Override
  public final void injectMembers(StaticDhcpPortForwardFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, this.mAnalyticsManagerProvider);
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    // Injection is triggered by component().inject in the fragment's onCreate, so all four fields
    // are set before that method sends the analytics event.
    instance.mWebManager = mWebManagerProvider.get();
  }

}
