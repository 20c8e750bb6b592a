/*
 * Clicks the resume view model forwards to its host fragment.
 */
package com.welnevo.android.controller.resume;

public interface QueryResumeCallbacks {

    void onClickResume();

    void onClickCancel();
}
