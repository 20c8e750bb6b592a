/*
 * Fills the three injected fields of AlertNotificationHandlerService from providers and asks each
 * provider again on every injectMembers call. The constructor is private, so instances come only
 * from create.
 */
package com.welnevo.android.services;

import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AlertNotificationHandlerServiceInjector implements MembersInjector<AlertNotificationHandlerService> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<WebManager> webManagerProvider;

  @Override
  public void injectMembers(AlertNotificationHandlerService instance) {
    // Checked before any field is written, so a null target fails with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which works because they are protected and this class
    // shares the service's package.
    instance.preferencesManager = preferencesManagerProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.webManager = webManagerProvider.get();
  }

    private AlertNotificationHandlerServiceInjector(
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<WebManager> webManagerProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and throws when injectMembers calls get.
        assert preferencesManagerProvider != null;
        this.preferencesManagerProvider = preferencesManagerProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert webManagerProvider != null;
        this.webManagerProvider = webManagerProvider;
    }

  /**
   * The factory returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<AlertNotificationHandlerService> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WebManager> webManagerProvider) {
        return new AlertNotificationHandlerServiceInjector(
                preferencesManagerProvider,
                dataManagerProvider,
                webManagerProvider);
      }
}
