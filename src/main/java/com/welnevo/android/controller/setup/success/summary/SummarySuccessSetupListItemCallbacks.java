package com.welnevo.android.controller.setup.success.summary;

/**
 * Declares no methods; each row view model receives the summary fragment through it.
 */
public interface SummarySuccessSetupListItemCallbacks {
}
