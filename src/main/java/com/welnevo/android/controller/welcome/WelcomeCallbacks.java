/*
 * Lets WelcomeViewModel report the page the pager settled on to its host activity.
 */
package com.welnevo.android.controller.welcome;

public interface WelcomeCallbacks {
    void onPageSelected(int position);
}
