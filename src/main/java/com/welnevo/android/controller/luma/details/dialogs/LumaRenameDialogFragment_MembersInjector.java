/*
 * Fills LumaRenameDialogFragment's injected fields from four Providers. The analytics manager is
 * set through the parent class's injector, and the data, web and preferences managers are each
 * assigned from their Provider's get().
 */
package com.welnevo.android.controller.luma.details.dialogs;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LumaRenameDialogFragment_MembersInjector implements MembersInjector<LumaRenameDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  /**
   * These asserts check for null providers only when JVM assertions are enabled.
   */
  public LumaRenameDialogFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider) {
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LumaRenameDialogFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider) {
    return new LumaRenameDialogFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider, mWebManagerProvider, mPreferencesManagerProvider);
  }

  @Override
  public final void injectMembers(LumaRenameDialogFragment instance) {
    // A null target is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set first, then this class's three fields. Each Provider's get() is
    // called once per injectMembers call.
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }
}
