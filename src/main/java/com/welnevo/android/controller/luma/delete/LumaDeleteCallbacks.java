/*
 * Declares the delete action that the delete view model passes on to its fragment.
 */
package com.welnevo.android.controller.luma.delete;

public interface LumaDeleteCallbacks {

    void onClickDelete();
}
