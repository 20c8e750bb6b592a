/*
 * Interface with no methods; the profile fragment implements it so it can hand itself to its view
 * model.
 */
package com.welnevo.android.controller.users.details.profile;

public interface ProfileDetailsUserCallbacks {

}
