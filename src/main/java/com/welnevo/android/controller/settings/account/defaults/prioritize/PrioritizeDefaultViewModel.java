/*
 * Drives the prioritize screen's layout state. Exactly one of the list and the empty view is
 * visible, depending on mIsEmpty. The divider is hidden on Lollipop and later.
 */
package com.welnevo.android.controller.settings.account.defaults.prioritize;

import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class PrioritizeDefaultViewModel extends BaseViewModel {

    @SuppressWarnings("FieldCanBeLocal")
    private PrioritizeDefaultCallbacks mCallbacks;
    private boolean mIsEmpty;

    public PrioritizeDefaultViewModel(PrioritizeDefaultCallbacks callbacks,
                                      boolean isEmpty) {
        mCallbacks = callbacks;
        mIsEmpty = isEmpty;
    }

    public void setEmpty(boolean empty) {
        mIsEmpty = empty;
        // notifyChange makes bound views read the getters again, so the list and empty view swap
        // without the adapter being touched.
        notifyChange();
    }

    @Override
    public int getDividerVisibility() {
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    public int getListVisibility() {
        // This getter and the next one are exact opposites, so the list and the empty message are
        // never both shown.
        return mIsEmpty ? View.GONE : View.VISIBLE;
    }

    public int getEmptyVisibility() {
        return mIsEmpty ?  View.VISIBLE : View.GONE;
    }
}
