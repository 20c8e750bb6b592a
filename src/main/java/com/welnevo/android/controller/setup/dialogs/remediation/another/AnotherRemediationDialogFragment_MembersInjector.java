/*
 * Fills the fragment's injected fields from Dagger providers. The constructor stores the analytics
 * and data manager providers, and create is the factory entry point. injectMembers sets the
 * analytics manager through the superclass injector and then the data manager, asking each
 * provider for a value at injection time.
 */
package com.welnevo.android.controller.setup.dialogs.remediation.another;

import com.welnevo.android.controller.LumaDialogFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnotherRemediationDialogFragment_MembersInjector
    implements MembersInjector<AnotherRemediationDialogFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AnotherRemediationDialogFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AnotherRemediationDialogFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AnotherRemediationDialogFragment_MembersInjector(
        mAnalyticsManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(AnotherRemediationDialogFragment instance) {
    // A null target is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set by the superclass injector, not here.
    LumaDialogFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mDataManager = mDataManagerProvider.get();
  }
}
