/*
 * Formats one Luma for a summary row, returning empty strings instead of null when the Luma or a
 * field is missing.
 */
package com.welnevo.android.controller.setup.success.summary;

import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.viewmodel.BaseViewModel;

public class SummarySuccessSetupListItemViewModel extends BaseViewModel {

    private SummarySuccessSetupListItemCallbacks mCallbacks;
    private Luma mLuma;

    public SummarySuccessSetupListItemViewModel(SummarySuccessSetupListItemCallbacks callbacks, Luma luma) {
        mCallbacks = callbacks;
        mLuma = luma;
    }

    // Getters

    public String getName() {
        return (mLuma != null && mLuma.getName() != null)
                ? mLuma.getName()
                : "";
    }

    public String getType() {
        // The type constant's name is passed through StringUtils.capitalize and prefixed with
        // "Luma ". With no Luma or no type, the result is "".
        return (mLuma != null && mLuma.welneVoType() != null)
                ? "Luma " + StringUtils.capitalize(mLuma.welneVoType().name())
                : "";
    }
}
