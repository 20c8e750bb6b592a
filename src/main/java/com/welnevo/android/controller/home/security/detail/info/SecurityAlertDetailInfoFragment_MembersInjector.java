/*
 * Fills the fragment's one injected dependency: injectMembers rejects a null fragment with a
 * NullPointerException, then passes the AnalyticsManager provider to LumaFragment_MembersInjector,
 * which sets the field declared on the fragment's base class. create is a static factory equal to
 * calling the constructor.
 */
package com.welnevo.android.controller.home.security.detail.info;

import com.welnevo.android.controller.LumaFragment_MembersInjector;
import com.welnevo.android.model.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityAlertDetailInfoFragment_MembersInjector
    implements MembersInjector<SecurityAlertDetailInfoFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public SecurityAlertDetailInfoFragment_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // A Java assert checks only when assertions are enabled at run time.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<SecurityAlertDetailInfoFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new SecurityAlertDetailInfoFragment_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(SecurityAlertDetailInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LumaFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
  }
}
