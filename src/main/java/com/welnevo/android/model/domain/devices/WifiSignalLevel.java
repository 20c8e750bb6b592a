/*
 * Maps Wi-Fi signal quality to a badge drawable, a label string and a color resource for display.
 * from() matches constant names ignoring case, so "medium" gives MEDIUM, and null, empty or
 * unknown text gives UNDEFINED.
 */
package com.welnevo.android.model.domain.devices;

import android.text.TextUtils;

import com.welnevo.android.R;

public enum WifiSignalLevel {

    // Values

    EXCELLENT(
            R.drawable.image_wifi_badge_excellent,
            R.string.device_details_signal_strength_excellent,
            R.color.green),

    MEDIUM(
            R.drawable.image_wifi_badge_medium,
            R.string.device_details_signal_strength_medium,
            R.color.yellow),

    WEAK(
            R.drawable.image_wifi_badge_weak,
            R.string.device_details_signal_strength_weak,
            R.color.red),

    NOTCONNECTED(
            R.drawable.image_wifi_badge_none,
            R.string.device_details_signal_strength_no_signal,
            R.color.gray_medium),

    /**
     * Shares NOTCONNECTED's resources, so the two look the same on screen but remain separate
     * values: Device defaults to NOTCONNECTED, while failed parsing yields UNDEFINED.
     */
    UNDEFINED(
            R.drawable.image_wifi_badge_none,
            R.string.device_details_signal_strength_no_signal,
            R.color.gray_medium);


    // Members

    private int mDrawableResId;
    private int mStringResId;
    private int mColorResId;


    // Constructors

    WifiSignalLevel(int drawableResId, int stringResId, int colorResId) {
        this.mDrawableResId = drawableResId;
        this.mStringResId = stringResId;
        this.mColorResId = colorResId;
    }


    // Getters

    public final int getDrawableResId() { return this.mDrawableResId; }
    public final int getStringResId() { return this.mStringResId; }
    public final int getColorResId() { return this.mColorResId; }


    // Utils

    public static WifiSignalLevel from(String wifiSignalLevel) {
        // TextUtils.isEmpty covers both null and empty text; "not connected" with a space is
        // non-empty but matches no name and falls through.
        if (!TextUtils.isEmpty(wifiSignalLevel)) {
            for (WifiSignalLevel val : values()) {
                if (val.name().equalsIgnoreCase(wifiSignalLevel)) {
                    return val;
                }
            }
        }

        return WifiSignalLevel.UNDEFINED;
    }
}
