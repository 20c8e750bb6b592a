/*
 * Click actions for the bedtime days, start time and end time, implemented by
 * BedtimeRestrictionsDetailsUserFragment.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime;

public interface BedtimeRestrictionsDetailsUserCallbacks {

	public void onClickDays();

	public void onClickStart();

	public void onClickEnd();
}
