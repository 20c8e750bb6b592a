// Stand-in for Apptentive's GooglePlayRatingProvider (see com.apptentive.android.sdk.Apptentive).
package com.apptentive.android.sdk.module.rating.impl;

import com.apptentive.android.sdk.module.rating.IRatingProvider;

public class GooglePlayRatingProvider implements IRatingProvider {
}
