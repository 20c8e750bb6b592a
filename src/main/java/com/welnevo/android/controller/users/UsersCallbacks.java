/*
 * Carries floating action button clicks from UsersViewModel to its host, UsersFragment.
 */
package com.welnevo.android.controller.users;

public interface UsersCallbacks {

    void onClickFloatingActionButton();
}
