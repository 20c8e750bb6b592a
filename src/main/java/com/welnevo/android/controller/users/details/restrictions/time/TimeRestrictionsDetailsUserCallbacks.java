package com.welnevo.android.controller.users.details.restrictions.time;

/**
 * TimeRestrictionsDetailsUserCallbacks lets the view model communicate with its fragment.
 */
public interface TimeRestrictionsDetailsUserCallbacks {

     /**
     * TimeRestrictionsDetailsUserCallbacks interface
     */

    void setTimeLimit(int timeLimitMinutes);

}
