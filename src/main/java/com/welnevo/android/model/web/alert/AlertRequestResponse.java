/*
 * Holds one page of alerts as Gson reads it from a paged server reply: page size, page number,
 * total page count and total alert count, next to the alert array. Being Parcelable, a page can be
 * handed between Android components, so writeToParcel and the Parcel constructor must keep the
 * same field order. Value equality compares all five fields, and the array is compared element by
 * element through each alert's own equals.
 */
package com.welnevo.android.model.web.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class AlertRequestResponse implements Parcelable {

    @SerializedName("page_size")
    private int mPageSize;

    @SerializedName("page_number")
    private int mPageNumber;

    @SerializedName("total_pages")
    private int mPageTotal;

    @SerializedName("total_entries")
    private int mAlertsTotal;

    /**
     * May be null when the reply has no alerts key. Arrays.toString, Arrays.equals and
     * Arrays.hashCode all accept a null array.
     */
    @SerializedName("alerts")
    private AlertRequestResponseAlert[] mAlerts;

    public int getPageTotal() {
        return mPageTotal;
    }

    public AlertRequestResponseAlert[] getAlerts() {
        return mAlerts;
    }

    public int getAlertsTotal() {
        return mAlertsTotal;
    }

    @Override
    public String toString() {
        return "AlertRequestResponse{" +
                "mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                ", mPageTotal=" + mPageTotal +
                ", mAlertsTotal=" + mAlertsTotal +
                ", mAlerts=" + Arrays.toString(mAlerts) +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlertRequestResponse that = (AlertRequestResponse) o;

        if (mPageSize != that.mPageSize) return false;
        if (mPageNumber != that.mPageNumber) return false;
        if (mPageTotal != that.mPageTotal) return false;
        if (mAlertsTotal != that.mAlertsTotal) return false;
        return Arrays.equals(mAlerts, that.mAlerts);

    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. For size 20, page 1, 3 pages, 45 alerts and a null
        // array: 20, then 621, then 19254, then 596919, then 18504489.
        int result = mPageSize;
        result = 31 * result + mPageNumber;
        result = 31 * result + mPageTotal;
        result = 31 * result + mAlertsTotal;
        result = 31 * result + Arrays.hashCode(mAlerts);
        return result;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four ints go first and the alert array last. The Parcel constructor reads them back
        // in exactly this order, so any change must be made on both sides.
        dest.writeInt(this.mPageSize);
        dest.writeInt(this.mPageNumber);
        dest.writeInt(this.mPageTotal);
        dest.writeInt(this.mAlertsTotal);
        dest.writeTypedArray(this.mAlerts, flags);
    }

    public AlertRequestResponse() {
    }

    protected AlertRequestResponse(Parcel in) {
        this.mPageSize = in.readInt();
        this.mPageNumber = in.readInt();
        this.mPageTotal = in.readInt();
        this.mAlertsTotal = in.readInt();
        // Rebuilds the array through the alert type's CREATOR, which pairs with writeTypedArray
        // above.
        this.mAlerts = in.createTypedArray(AlertRequestResponseAlert.CREATOR);
    }

    public static final Parcelable.Creator<AlertRequestResponse> CREATOR = new Parcelable.Creator<AlertRequestResponse>() {
        @Override
        public AlertRequestResponse createFromParcel(Parcel source) {
            return new AlertRequestResponse(source);
        }

        @Override
        public AlertRequestResponse[] newArray(int size) {
            return new AlertRequestResponse[size];
        }
    };
}
