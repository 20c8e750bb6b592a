/*
 * Fills a profile fragment's injected fields from providers: the analytics manager through the
 * base fragment's injector, then the data manager directly. The constructor and create only store
 * the providers, and each injectMembers call asks them for values with get.
 */
package com.welnevo.android.controller.users.details.profile;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailsUserFragment_MembersInjector implements MembersInjector<ProfileDetailsUserFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<DataManager> mDataManagerProvider;
  
  public ProfileDetailsUserFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DataManager> mDataManagerProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is accepted
    // here and fails later at get.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ProfileDetailsUserFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<DataManager> mDataManagerProvider) {  
      return new ProfileDetailsUserFragment_MembersInjector(mAnalyticsManagerProvider, mDataManagerProvider);
  }

  @Override
  public final void injectMembers(ProfileDetailsUserFragment instance) {  
    // A null fragment fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    instance.mDataManager = mDataManagerProvider.get();
  }

}
