/*
 * Holds the static DHCP screen's load state and turns it into view visibilities for data binding.
 * It also passes floating-button clicks to the callbacks.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp;

import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class StaticDhcpViewModel extends BaseViewModel {

    private StaticDhcpCallbacks mCallbacks;

    private boolean mLoaded;
    private boolean mEmpty;

    public StaticDhcpViewModel(final StaticDhcpCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Both flags are set before notifyChange so bound views read a matching pair; for example
     * update(true, true) shows only the empty view.
     */
    public void update(final boolean loaded, final boolean empty) {
        mLoaded = loaded;
        mEmpty = empty;

        notifyChange();
    }

    @Override
    public int getDividerVisibility() {
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    /**
     * Before the first update these three visibilities are all GONE, since mLoaded starts false.
     */
    public int getTopDividerVisibility() {
        return mLoaded && !mEmpty ? View.VISIBLE : View.GONE;
    }

    public int getListVisibility() {
        return mLoaded && !mEmpty ? View.VISIBLE : View.GONE;
    }

    public int getEmptyVisibility() {
        return mLoaded && mEmpty ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener onClickListenerFloatingActionButton() {
        return v -> onClickFloatingActionButton();
    }

    public void onClickFloatingActionButton() {
        mCallbacks.onClickFloatingActionButton();
    }
}
