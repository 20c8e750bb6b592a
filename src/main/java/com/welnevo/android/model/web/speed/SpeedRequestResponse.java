/*
 * Holds one upload and download speed reading with its timestamp, filled by Gson from the JSON
 * keys on each field and passed between Android components as a Parcelable. Equality covers all
 * three fields, and the Parcel constructor reads back exactly what writeToParcel wrote, in the
 * same order.
 */
package com.welnevo.android.model.web.speed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpeedRequestResponse implements Parcelable {

    // Init
    @SerializedName("upload_speed") private float mUploadSpeed;
    @SerializedName("download_speed") private float mDownloadSpeed;
    @SerializedName("timestamp") private String mTimestamp;

    // Getters
    public float getUploadSpeed() {
        return mUploadSpeed;
    }
    public float getDownloadSpeed() {
        return mDownloadSpeed;
    }
    public String getTimestamp() {
        return mTimestamp;
    }

    // Constructor
    public SpeedRequestResponse() { }

    @Override
    public String toString() {
        return "SpeedRequestResponse{" +
                "mUploadSpeed=" + mUploadSpeed +
                ", mDownloadSpeed=" + mDownloadSpeed +
                ", mTimestamp='" + mTimestamp + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpeedRequestResponse that = (SpeedRequestResponse) o;

        // Float.compare rather than == makes two NaN speeds equal and tells 0.0f from -0.0f, which
        // keeps equals reflexive.
        if (Float.compare(that.mUploadSpeed, mUploadSpeed) != 0) return false;
        if (Float.compare(that.mDownloadSpeed, mDownloadSpeed) != 0) return false;
        return mTimestamp != null ? mTimestamp.equals(that.mTimestamp) : that.mTimestamp == null;

    }

    @Override
    public int hashCode() {
        // -0.0f compares equal to +0.0f here, so both hash to 0; 1.0f hashes to its bit pattern
        // 1065353216, and each 31 * step wraps silently on int overflow.
        int result = (mUploadSpeed != +0.0f ? Float.floatToIntBits(mUploadSpeed) : 0);
        result = 31 * result + (mDownloadSpeed != +0.0f ? Float.floatToIntBits(mDownloadSpeed) : 0);
        result = 31 * result + (mTimestamp != null ? mTimestamp.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor below; a null timestamp written with
        // writeString is read back as null.
        dest.writeFloat(this.mUploadSpeed);
        dest.writeFloat(this.mDownloadSpeed);
        dest.writeString(this.mTimestamp);
    }

    protected SpeedRequestResponse(Parcel in) {
        this.mUploadSpeed = in.readFloat();
        this.mDownloadSpeed = in.readFloat();
        this.mTimestamp = in.readString();
    }

    public static final Parcelable.Creator<SpeedRequestResponse> CREATOR = new Parcelable.Creator<SpeedRequestResponse>() {
        public SpeedRequestResponse createFromParcel(Parcel source) {
            return new SpeedRequestResponse(source);
        }

        public SpeedRequestResponse[] newArray(int size) {
            return new SpeedRequestResponse[size];
        }
    };
}
