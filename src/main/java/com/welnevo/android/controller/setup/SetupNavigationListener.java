/*
 * Navigation contract for the setup flow. Step fragments cast their host activity to this
 * interface and call the matching finish method when the user completes a step, which leaves the
 * choice of next screen to the implementer. The success step has add-now and add-later variants.
 * The show methods open error and troubleshooting screens, and showErrorLumaSetupFragment carries
 * an ErrorLumaSetupState to the implementer.
 */
package com.welnevo.android.controller.setup;

import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;

public interface SetupNavigationListener {

    void finishIntroSetupFragment();

    void finishInternetSetupFragment();

    void finishPermissionsSetupFragment();

    void finishLocationSetupFragment();

    void finishRequirementsSetupFragment();

    void finishRequirementsSetupFragmentFromInfo();

    void finishHomeSetupFragment();

    void finishHubFloorSetupFragment();

    void finishPlacementSetupFragment();

    void finishNetworkSetupFragment();

    /**
     * ConnectionSetupFragment calls this from its Next button, so completing the connection step
     * is reported through this method.
     */
    void finishModemSetupFragment();

    void finishHubPowerSetupFragment();

    void finishHubNameSetupFragment();

    void finishRestartSetupFragment();

    void finishHubSelectionSetupFragment();

    void finishHubBootingSetupFragment();

    void finishHubActivatingSetupFragment();

    void finishSuccessLumaSetupFragment();

    void finishSuccessLumaSetupFragmentAndAddNow();

    void finishSuccessLumaSetupFragmentAndAddLater();

    void finishSuccessSetupFragment();

    void finishAddNodeSetupFragment();

    void finishNodePowerSetupFragment();

    void finishNodeFloorSetupFragment();

    void finishNodePlacementSetupFragment();

    void finishNodeNameSetupFragment();

    void finishNodeSelectionSetupFragment();

    void finishNodeBootingSetupFragment();

    void finishNodeActivatingSetupFragment();

    void finishErrorLumaSetupFragment();

    void finishAnotherRemediationDialog();

    void showErrorTroubleshootFragment();

    void showErrorLumaSetupFragment(ErrorLumaSetupState info);

    void showErrorNoLumaSolidBlueFragment();

}
