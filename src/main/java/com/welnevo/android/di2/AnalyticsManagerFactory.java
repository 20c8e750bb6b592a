/*
 * Builds the AnalyticsManager binding by pulling a Context, a Timber tree, a Crashlytics instance
 * and a MixpanelAPI from their providers and handing them to
 * AnalyticsModule.provideAnalyticsManager. Instances come only from the static create method,
 * which stores the module and the four providers. Each get call then asks every provider afresh,
 * so any reuse of the result depends on how the component wraps this factory.
 */
package com.welnevo.android.di2;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<timber.log.Timber.Tree> treeProvider;

  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  @Override
  public AnalyticsManager get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideAnalyticsManager(
            contextProvider.get(),
            treeProvider.get(),
            crashlyticsProvider.get(),
            mixpanelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private AnalyticsManagerFactory(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<timber.log.Timber.Tree> treeProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    // These asserts run only when the VM has assertions enabled; otherwise a null provider is
    // stored and fails later, at the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert treeProvider != null;
    this.treeProvider = treeProvider;
    assert crashlyticsProvider != null;
    this.crashlyticsProvider = crashlyticsProvider;
    assert mixpanelProvider != null;
    this.mixpanelProvider = mixpanelProvider;
  }

  /**
   * Only way to obtain an instance, since the constructor is private.
   */
  public static Factory<AnalyticsManager> create(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<timber.log.Timber.Tree> treeProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new AnalyticsManagerFactory(
        module, contextProvider, treeProvider, crashlyticsProvider, mixpanelProvider);
  }
}
