/*
 * Maps card-brand labels to constants and back, with UNKNOWN as the fallback.
 */
package com.welnevo.android.model.domain.stripe;

public enum StripeSourceBrand {
    VISA("Visa"),
    MASTER_CARD("MasterCard"),
    DISCOVER("Discover"),
    AM_EX("American Express"),
    UNKNOWN("Unknown");

    private final String mBrand;

    StripeSourceBrand(String brand) {
        mBrand = brand;
    }

    public final boolean equalsBrand(String brand) {
        return mBrand.equals(brand);
    }

    @Override
    public final String toString() {
        return mBrand;
    }

    /**
     * Case-sensitive: "MasterCard" gives MASTER_CARD, but "Mastercard" gives UNKNOWN, as does
     * null.
     */
    public static StripeSourceBrand from(String brand) {
        for (StripeSourceBrand stripeSourceBrand : StripeSourceBrand.values()) {
            if (stripeSourceBrand.equalsBrand(brand)) {
                return stripeSourceBrand;
            }
        }
        return UNKNOWN;
    }
}
