/*
 * Empty callback contract that the summary view model keeps for its fragment.
 */
package com.welnevo.android.controller.setup.success.summary;

public interface SummarySuccessSetupCallbacks {
}
