/*
 * Exposes one device row to data binding: its name, its type's drawable resource, a badge shown
 * only for prioritized devices, and the selected flag. Taps go to the shared callbacks along with
 * this row's device.
 */
package com.welnevo.android.controller.settings.account.defaults.prioritize;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class PrioritizeDefaultListItemViewModel extends BaseViewModel {

    @SuppressWarnings("FieldCanBeLocal")
    private PrioritizeDefaultListItemCallbacks mCallbacks;
    private Device mDevice;
    private boolean mIsSelected;

    public PrioritizeDefaultListItemViewModel(PrioritizeDefaultListItemCallbacks callbacks,
                                              Device device,
                                              boolean isSelected) {
        mCallbacks = callbacks;
        mDevice = device;
        mIsSelected = isSelected;
    }

    public String getName() {
        return mDevice.getName();
    }

    public int getBadgingVisibility() {
        // INVISIBLE is used rather than GONE, so unprioritized rows keep the badge's space and the
        // rows stay aligned.
        return mDevice.isPrioritized() ? View.VISIBLE : View.INVISIBLE;
    }

    public int getDrawable() {
        return mDevice.getDeviceType().getDrawableResId();
    }

    public boolean isSelected() {
        return mIsSelected;
    }


    public View.OnClickListener onClickListener() {
        // Binding gets a listener that calls onClick, so both routes report the same device.
        return v -> onClick();
    }

    public void onClick() {
        mCallbacks.onClick(mDevice);
    }
}
