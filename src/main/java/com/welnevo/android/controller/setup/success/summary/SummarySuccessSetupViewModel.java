/*
 * Exposes the network's name and password to the summary layout, returning "" when the network or
 * a field is null so the bindings never receive null.
 */
package com.welnevo.android.controller.setup.success.summary;

import com.welnevo.android.model.domain.Network;
import com.welnevo.android.viewmodel.BaseViewModel;

public class SummarySuccessSetupViewModel extends BaseViewModel {

    private SummarySuccessSetupCallbacks mCallbacks;
    private Network mNetwork;

    public SummarySuccessSetupViewModel(SummarySuccessSetupCallbacks callbacks, Network network) {
        mCallbacks = callbacks;
        mNetwork = network;
    }

    // Getters

    public String getNetworkName() {
        return (mNetwork != null && mNetwork.getName() != null)
                ? mNetwork.getName()
                : "";
    }

    /**
     * Returns the stored password exactly as it is, with no masking in this class.
     */
    public String getNetworkPassword() {
        return (mNetwork != null && mNetwork.getPassword() != null)
                ? mNetwork.getPassword()
                : "";
    }
}
