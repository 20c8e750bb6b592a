/*
 * Supplies the ChangeableBaseUrl binding by returning the object held by WebConfigModule; since
 * the module builds it once in its constructor, every get on this factory yields the same
 * instance.
 */
package com.welnevo.android.di2;

import com.welnevo.android.model.web.ChangeableBaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeableBaseUrlFactory implements Factory<ChangeableBaseUrl> {
  private final WebConfigModule module;

  @Override
  public ChangeableBaseUrl get() {
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ChangeableBaseUrlFactory(WebConfigModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ChangeableBaseUrl> create(WebConfigModule module) {
    return new ChangeableBaseUrlFactory(module);
  }
}
