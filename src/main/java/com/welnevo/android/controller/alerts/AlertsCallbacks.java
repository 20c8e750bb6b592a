/*
 * Declares no methods. AlertsFragment implements it and passes itself to AlertsViewModel.
 */
package com.welnevo.android.controller.alerts;

public interface AlertsCallbacks {

}
