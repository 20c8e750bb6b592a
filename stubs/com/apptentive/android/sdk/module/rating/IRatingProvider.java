// Stand-in for com.apptentive.android.sdk.module.rating.IRatingProvider (Apptentive; see
// com.apptentive.android.sdk.Apptentive): the store an app rating would be sent to.
package com.apptentive.android.sdk.module.rating;

public interface IRatingProvider {
}
