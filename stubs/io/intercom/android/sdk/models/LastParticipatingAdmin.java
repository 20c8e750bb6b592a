// Stand-in for io.intercom.android.sdk.models.LastParticipatingAdmin (see
// io.intercom.android.sdk.Intercom): the admin who last answered; NULL when there is none.
package io.intercom.android.sdk.models;

public class LastParticipatingAdmin {

    public static final LastParticipatingAdmin NULL = new LastParticipatingAdmin();
}
