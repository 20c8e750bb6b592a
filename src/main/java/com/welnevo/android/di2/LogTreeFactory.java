/*
 * Supplies the Timber.Tree binding from AnalyticsModule.provideLogTree, which builds a
 * CrashlyticsTree; this is the same binding AnalyticsManagerFactory feeds into the analytics
 * manager.
 */
package com.welnevo.android.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogTreeFactory implements Factory<timber.log.Timber.Tree> {
  private final AnalyticsModule module;

  @Override
  public timber.log.Timber.Tree get() {
    return Preconditions.checkNotNull(
        module.provideLogTree(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private LogTreeFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<timber.log.Timber.Tree> create(AnalyticsModule module) {
    return new LogTreeFactory(module);
  }
}
