/*
 * Lets the pager report the newly selected page by its position.
 */
package com.welnevo.android.controller.assign;

public interface AssignCallbacks {

    void onPageSelected(int i);

}
