/*
 * Receives the pause and cancel clicks that QueryPauseViewModel forwards.
 */
package com.welnevo.android.controller.pause;

public interface QueryPauseCallbacks {

    void onClickPause();

    void onClickCancel();

}
