/*
 * Supplies the Crashlytics binding via AnalyticsModule.provideCrashlytics; each call to get runs
 * that method again and builds a new Crashlytics object unless the component caches the result.
 */
package com.welnevo.android.di2;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<Crashlytics> {
  private final AnalyticsModule module;

  @Override
  public Crashlytics get() {
    return Preconditions.checkNotNull(
        module.provideCrashlytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private CrashlyticsFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Crashlytics> create(AnalyticsModule module) {
    return new CrashlyticsFactory(module);
  }
}
