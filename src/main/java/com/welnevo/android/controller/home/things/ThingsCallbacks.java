/*
 * Click actions that open the people, devices and assign screens.
 */
package com.welnevo.android.controller.home.things;

public interface ThingsCallbacks
{

    void onClickPeople();

    void onClickDevices();

    void onClickAssign();

}
