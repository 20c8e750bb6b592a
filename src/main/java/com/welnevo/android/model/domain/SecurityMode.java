/*
 * Lists the three security modes and ties each one to the title, description, color and image
 * resources used to show it. A lenient parser turns text into a mode.
 */
package com.welnevo.android.model.domain;

import com.welnevo.android.R;

public enum SecurityMode {
    OFF(R.string.security_mode_off_title, R.string.security_mode_off_description, R.color.gray_medium, R.drawable.image_security_mode_off),
    DETECT(R.string.security_mode_detect_title, R.string.security_mode_detect_description, R.color.orange, R.drawable.image_security_mode_detect),
    BLOCK(R.string.security_mode_block_title, R.string.security_mode_block_description, R.color.green, R.drawable.image_security_mode_block);

    private final int mTitleResId;
    private final int mDescriptionResId;
    private final int mColorResId;
    private final int mBackgroundResId;

    SecurityMode(int titleResId, int descriptionResId, int colorResId, int backgroundResId) {
        mTitleResId = titleResId;
        mDescriptionResId = descriptionResId;
        mColorResId = colorResId;
        mBackgroundResId = backgroundResId;
    }

    public final int getTitleResId() {
        return mTitleResId;
    }

    public final int getDescriptionResId() {
        return mDescriptionResId;
    }

    public final int getColorResId() {
        return mColorResId;
    }

    public final int getBackgroundResId() {
        return mBackgroundResId;
    }

    // parsing factory method
    public static SecurityMode from(String securityModeString)
    {

        // Names match case-insensitively, so "block" and "BLOCK" both give BLOCK.
        for(SecurityMode securityMode : SecurityMode.values()) {
            if (securityMode.name().equalsIgnoreCase(securityModeString))
            {
                return securityMode;
            }
        }

        // Any unmatched text, null included, falls back to OFF instead of failing; for example,
        // "strict" returns OFF.
        return OFF;
    }
}
