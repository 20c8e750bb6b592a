package com.welnevo.android.model.domain.stripe;

/**
 * Billing interval with its wire string. toString gives that string, which from() parses back.
 */
public enum StripePlanInterval {
    MONTH("month"),
    YEAR("year"),
    UNKNOWN("unknown");

    private final String mInterval;

    StripePlanInterval(String interval) {
        mInterval = interval;
    }

    public final boolean equalsInterval(String interval) {
        return mInterval.equals(interval);
    }

    @Override
    public final String toString() {
        return mInterval;
    }

    /**
     * Exact, case-sensitive match, so "Month" or null gives UNKNOWN.
     */
    public static StripePlanInterval from(String interval) {
        for (StripePlanInterval stripePlanInterval : StripePlanInterval.values()) {
            if (stripePlanInterval.equalsInterval(interval)) {
                return stripePlanInterval;
            }
        }
        return UNKNOWN;
    }
}
