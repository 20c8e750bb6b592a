/*
 * Assigns LumaApplication's three injected fields from providers supplied at creation. create()
 * builds the injector around the providers. Each injectMembers() call fetches one value from each
 * provider and writes it straight into the instance's protected fields.
 */
package com.welnevo.android;

import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaApplicationMembersInjector
implements MembersInjector<LumaApplication> {
  private final Provider<PreferencesManager> preferencesProvider;

  private final Provider<WebManager> webManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  @Override
  public void injectMembers(LumaApplication instance) {
    // A null target is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.webManager = webManagerProvider.get();
    instance.analyticsManager = analyticsProvider.get();
  }

  private LumaApplicationMembersInjector(
      Provider<PreferencesManager> preferencesProvider,
      Provider<WebManager> webManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException in injectMembers().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert webManagerProvider != null;
    this.webManagerProvider = webManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LumaApplication> create(
      Provider<PreferencesManager> preferencesProvider,
      Provider<WebManager> webManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new LumaApplicationMembersInjector(
        preferencesProvider, webManagerProvider, analyticsProvider);
  }
}
