/*
 * Empty callback contract that the info requirements view model holds to reach its fragment.
 */
package com.welnevo.android.controller.setup.requirements.info;

public interface InfoRequirementsSetupCallbacks {

}
