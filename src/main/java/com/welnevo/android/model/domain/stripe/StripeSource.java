/*
 * Holds a stored payment card's details: id, last four digits, expiry, check results, customer,
 * postal code and brand. The from factory copies these from a web response and maps the brand
 * string into StripeSourceBrand. writeToParcel and the Parcel constructor carry the nine fields in
 * one fixed order, with the brand as its label, so the two must change together. Equality and
 * hashing depend on the id alone.
 */
package com.welnevo.android.model.domain.stripe;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.stripesource.StripeSourceRequestResponse;

public class StripeSource implements Parcelable {
    private String mId;
    private String mLast4;
    /**
     * Expiry year and month are stored as separate ints, exactly as the response gives them.
     */
    private int mExpYear;
    private int mExpMonth;
    private String mCvcCheck;
    private String mCustomer;
    private String mAddressZip;
    private String mAddressZipCheck;
    private StripeSourceBrand mBrand;

    public StripeSource() {
    }

    public StripeSource(String id,
                        String last4,
                        int expYear,
                        int expMonth,
                        String cvcCheck,
                        String customer,
                        String addressZip,
                        String addressZipCheck,
                        StripeSourceBrand brand) {
        mId = id;
        mLast4 = last4;
        mExpYear = expYear;
        mExpMonth = expMonth;
        mCvcCheck = cvcCheck;
        mCustomer = customer;
        mAddressZip = addressZip;
        mAddressZipCheck = addressZipCheck;
        mBrand = brand;
    }

    public static StripeSource from(StripeSourceRequestResponse response) {
        String id = response.getId();
        String last4 = response.getLast4();
        int expYear = response.getExpYear();
        int expMonth = response.getExpMonth();
        String cvcCheck = response.getCvcCheck();
        String customer = response.getCustomer();
        String addressZip = response.getAddressZip();
        String addressZipCheck = response.getAddressZipCheck();
        // Exact label match: "Visa" gives VISA, but "visa" or an unlisted brand gives UNKNOWN.
        StripeSourceBrand brand = StripeSourceBrand.from(response.getBrand());
        return new StripeSource(id, last4, expYear, expMonth, cvcCheck, customer, addressZip, addressZipCheck, brand);
    }

    public String getLast4() {
        return mLast4;
    }

    public StripeSourceBrand getBrand() {
        return mBrand;
    }

    @Override
    public String toString() {
        return "Alert{" +
                "mId=" + mId +
                ", mLast4=" + mLast4 +
                ", mExpYear=" + mExpYear +
                ", mExpMonth=" + mExpMonth +
                ", mCvcCheck='" + mCvcCheck + '\'' +
                ", mCustomer='" + mCustomer + '\'' +
                ", mAddressZip=" + mAddressZip +
                ", mAddressZipCheck=" + mAddressZipCheck +
                ", mBrand=" + mBrand +
                '}';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }
        StripeSource source = (StripeSource) other;
        // Only the id decides equality, so two sources with the same id but different expiry are
        // equal, and null ids match each other.
        return mId != null ? mId.equals(source.mId) : source.mId == null;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals; a null id hashes to 0.
        return mId != null ? mId.hashCode() : 0;
    }

    public static final Creator<StripeSource> CREATOR = new Creator<StripeSource>() {
        @Override
        public StripeSource createFromParcel(Parcel in) {
            return new StripeSource(in);
        }

        @Override
        public StripeSource[] newArray(int size) {
            return new StripeSource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mLast4);
        // Expiry is written as two ints between the strings, so the reader must consume them at
        // the same positions.
        dest.writeInt(mExpYear);
        dest.writeInt(mExpMonth);
        dest.writeString(mCvcCheck);
        dest.writeString(mCustomer);
        dest.writeString(mAddressZip);
        dest.writeString(mAddressZipCheck);
        // The brand travels as its label, for example AM_EX as "American Express", which
        // StripeSourceBrand.from maps back to AM_EX on read.
        dest.writeString(mBrand.toString());
    }

    /**
     * Reads back in writeToParcel's order: id, last4, the two expiry ints, the four strings, then
     * the brand label.
     */
    protected StripeSource(Parcel in) {
        mId = in.readString();
        mLast4 = in.readString();
        mExpYear = in.readInt();
        mExpMonth = in.readInt();
        mCvcCheck = in.readString();
        mCustomer = in.readString();
        mAddressZip = in.readString();
        mAddressZipCheck = in.readString();
        mBrand = StripeSourceBrand.from(in.readString());
    }
}
