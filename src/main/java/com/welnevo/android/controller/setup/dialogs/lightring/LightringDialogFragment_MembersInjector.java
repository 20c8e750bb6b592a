/*
 * Fills LightringDialogFragment's injected fields from four Dagger providers held since
 * construction. Each injectMembers call asks every provider for a value, so whether instances are
 * shared depends on the providers' scopes. The analytics manager is set through the parent dialog
 * class's injector. The other three fields are assigned directly, so they must stay visible to
 * this class.
 */
package com.welnevo.android.controller.setup.dialogs.lightring;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightringDialogFragment_MembersInjector implements MembersInjector<LightringDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<WebManager> mWebManagerProvider;
  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  public LightringDialogFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, at injection.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mWebManagerProvider != null;
    this.mWebManagerProvider = mWebManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static MembersInjector<LightringDialogFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DataManager> mDataManagerProvider, Provider<WebManager> mWebManagerProvider, Provider<PreferencesManager> mPreferencesManagerProvider) {  
      return new LightringDialogFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider, mWebManagerProvider, mPreferencesManagerProvider);
  }

  @Override
  public final void injectMembers(LightringDialogFragment instance) {  
    // A null target fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's field is set by its own injector helper, which takes the provider rather than a
    // value.
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mDataManager = mDataManagerProvider.get();
    instance.mWebManager = mWebManagerProvider.get();
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }

}
