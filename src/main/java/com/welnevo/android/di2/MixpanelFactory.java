/*
 * Supplies the MixpanelAPI binding: get pulls a Context from its provider and passes it to
 * AnalyticsModule.provideMixpanel, which reads the project token from string resources before
 * fetching the client. A null from the module turns into a NullPointerException instead of
 * reaching an injection site.
 */
package com.welnevo.android.di2;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixpanelFactory implements Factory<MixpanelAPI> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  @Override
  public MixpanelAPI get() {
    return Preconditions.checkNotNull(
        module.provideMixpanel(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MixpanelFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<MixpanelAPI> create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new MixpanelFactory(module, contextProvider);
  }
}
