/*
 * Reports a row click, with the clicked view and row position, to UsersFragment.
 */
package com.welnevo.android.controller.users;

import android.view.View;

public interface UsersListItemCallbacks {

    void onClick(View view, int index);
}
