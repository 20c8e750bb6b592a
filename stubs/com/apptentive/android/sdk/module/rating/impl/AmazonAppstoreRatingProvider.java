// Stand-in for Apptentive's AmazonAppstoreRatingProvider (see com.apptentive.android.sdk.Apptentive).
package com.apptentive.android.sdk.module.rating.impl;

import com.apptentive.android.sdk.module.rating.IRatingProvider;

public class AmazonAppstoreRatingProvider implements IRatingProvider {
}
