/*
 * Holds a title, a drawable resource id, a usage string and a SecurityItemStatus. Only the status
 * can change after construction, through setStatus.
 */
package com.welnevo.android.model.domain.security;

public class SecurityItem {
    private String mTitle;
    private int mDrawableId;
    private SecurityItemStatus mStatus;
    private String mUsage;

    public SecurityItem(String title, int drawableId, SecurityItemStatus status, String usage) {
        mTitle = title;
        mDrawableId = drawableId;
        mStatus = status;
        mUsage = usage;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getDrawableId() {
        return mDrawableId;
    }

    public SecurityItemStatus getStatus() {
        return mStatus;
    }

    /**
     * The only mutator, so callers can update the status in place without rebuilding the item.
     */
    public void setStatus(SecurityItemStatus newStatus) {
        mStatus = newStatus;
    }

    public String getUsage() {
        return mUsage;
    }
}
