/*
 * Saves and restores the fragment's mSubscription and mPaymentSource as parcelables in a Bundle,
 * under fixed keys, by assigning the fields directly.
 */
package com.welnevo.android.controller.settings.subscription;

import android.os.Bundle;

import com.welnevo.android.model.domain.stripe.StripeSource;
import com.welnevo.android.model.domain.stripe.StripeSubscription;

import java.util.HashMap;
import java.util.Map;

import icepick.Bundler;
import icepick.Injector;

public class SubscriptionSettingsFragment$$Icepick<T extends SubscriptionSettingsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.welnevo.android.controller.settings.subscription.SubscriptionSettingsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their current values and the
    // parent restore is skipped as well.
    if (state == null) return;
    target.mSubscription = (StripeSubscription) H.getParcelable(state, "mSubscription");
    target.mPaymentSource = (StripeSource) H.getParcelable(state, "mPaymentSource");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // These keys must match the ones read in restore, or restore will not find the saved values.
    H.putParcelable(state, "mSubscription", target.mSubscription);
    H.putParcelable(state, "mPaymentSource", target.mPaymentSource);
  }
}
