/*
 * Exposes one Luma's fields to the details layout through data binding, with null-safe defaults
 * for most getters. setLuma swaps the Luma and signals a change, so the binding re-reads every
 * getter. Clicks are routed through listener factories to LumaDetailsCallbacks. The callbacks
 * object is also cast to Fragment to reach resources and context.
 */
package com.welnevo.android.controller.luma.details;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.luma.LumaType;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaDetailsViewModel extends BaseViewModel {

    /* Fields */
    private Luma mLuma;
    /**
     * Because it is cast to Fragment for strings and drawables, this must be an attached Fragment,
     * as LumaDetailsFragment is.
     */
    private LumaDetailsCallbacks mCallbacks;
    private boolean mIdentifyLumaEnabled;


    /* Constructor */
    public LumaDetailsViewModel(LumaDetailsCallbacks callbacks, Luma luma, boolean isIdentifyLumaEnabled) {
        mCallbacks = callbacks;
        mLuma = luma;
        mIdentifyLumaEnabled = isIdentifyLumaEnabled;
    }

    public void setLuma(Luma luma) {
        mLuma = luma;
        // notifyChange makes the binding re-read all getters, so a single call refreshes the whole
        // screen.
        notifyChange();
    }


    /* Display Methods */

    public boolean getStatus() {
        return mLuma == null ? false : mLuma.isOnline();
    }

    public String getName() {
        return mLuma == null ? null : mLuma.getName();
    }

    public String getIpAddress() {
        return mLuma == null ? null : mLuma.getIpAddress();
    }

    public String getFirmwareVersion() {
        // A null Luma, or a null or empty firmware version, shows "Unknown". For example, ""
        // becomes "Unknown", while "2.1" is shown as is.
        return mLuma == null || TextUtils.isEmpty(mLuma.getFirmwareVersion()) ? "Unknown" : mLuma.getFirmwareVersion();
    }

    public String getLocationName() {
        return mLuma == null ? null : mLuma.getName();
    }

    public String welneVoType() {
        if (mLuma == null || mLuma.welneVoType() == null) {
            return null;
        }

        // Any type other than HUB, as long as it is not null, is labelled as a node.
        int lumaTypeRes = mLuma.welneVoType().equals(LumaType.HUB) ?
                R.string.luma_details_luma_type_hub :
                R.string.luma_details_luma_type_node;

        // Reading resources through the fragment requires it to be attached.
        return ((Fragment)mCallbacks).getResources().getString(lumaTypeRes);
    }

    public Drawable getLightRingDrawable() {
        if (mLuma == null) {
            return null;
        }

        int lightRingDrawable = mLuma.isLightRingOn() ?
                R.drawable.image_luma_details_light_ring_on : R.drawable.image_luma_light_ring_off;

        // getContext returns null once the fragment is detached.
        return ContextCompat.getDrawable(((Fragment)mCallbacks).getContext(), lightRingDrawable);
    }

    public boolean isLightRingOn() {
        return mLuma.isLightRingOn();
    }

    public int getIdentifyVisibility() {
        // The identify row is shown only when the feature flag given to the constructor was on.
        return mIdentifyLumaEnabled ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getDividerVisibility() {
        // The divider is hidden on Lollipop and later and shown on older releases.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }


    /* Listener Methods for Data Binding */

    public View.OnClickListener onClickListenerLocationName() {
        // Each call returns a new listener that forwards the click to the callbacks. The other
        // three listener factories below work the same way.
        return v -> onClickLocationName();
    }

    public void onClickLocationName() {
        mCallbacks.onClickRename();
    }

    public View.OnClickListener onClickListenerRebootLuma() {
        return v -> onClickRebootLuma();
    }

    public void onClickRebootLuma() {
        mCallbacks.onClickReboot();
    }

    public View.OnClickListener onClickListenerIdentifyLuma() {
        return v -> onClickIdentifyLuma();
    }

    public void onClickIdentifyLuma() {
        mCallbacks.onClickIdentify();
    }

    public View.OnClickListener onClickListenerLightRing() {
        return v -> onClickLightRing();
    }

    public void onClickLightRing() {
        mCallbacks.onClickLightRing();
    }

}
