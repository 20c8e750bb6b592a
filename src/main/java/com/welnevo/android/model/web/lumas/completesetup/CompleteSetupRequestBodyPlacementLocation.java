/*
 * Holds the x, y and z coordinates sent as "placement_location" in the complete-setup request. The
 * static from copies them out of a domain HomeLocation, and CompleteSetupRequestBody.from calls it
 * before it builds the request. The class also parcels its three floats in a fixed order and
 * compares them with Float.compare.
 */
package com.welnevo.android.model.web.lumas.completesetup;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.home.HomeLocation;
import com.google.gson.annotations.SerializedName;

public class CompleteSetupRequestBodyPlacementLocation implements Parcelable {

    @SerializedName("x")
    private float mX;

    @SerializedName("y")
    private float mY;

    @SerializedName("z")
    private float mZ;

    public CompleteSetupRequestBodyPlacementLocation() { }

    /**
     * Reads getX, getY and getZ from the HomeLocation, so a null location throws
     * NullPointerException.
     */
    public static CompleteSetupRequestBodyPlacementLocation from(HomeLocation location) {
        return new CompleteSetupRequestBodyPlacementLocation(location.getX(), location.getY(), location.getZ());
    }

    public CompleteSetupRequestBodyPlacementLocation(float x, float y, float z) {
        mX = x;
        mY = y;
        mZ = z;
    }


    @Override
    public String toString() {
        return "CompleteSetupRequestBodyPlacementLocation{" +
                "mX=" + mX +
                ", mY=" + mY +
                ", mZ=" + mZ +
                '}';
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0f different from -0.0f, which is stricter than
     * ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompleteSetupRequestBodyPlacementLocation that = (CompleteSetupRequestBodyPlacementLocation) o;

        if (Float.compare(that.mX, mX) != 0) return false;
        if (Float.compare(that.mY, mY) != 0) return false;
        return Float.compare(that.mZ, mZ) == 0;

    }

    /**
     * A zero coordinate, positive or negative, contributes 0 instead of its bits, so (0, 0, 0)
     * hashes to 0. With x=0 and y=0, z alone sets the result to floatToIntBits(z).
     */
    @Override
    public int hashCode() {
        int result = (mX != +0.0f ? Float.floatToIntBits(mX) : 0);
        result = 31 * result + (mY != +0.0f ? Float.floatToIntBits(mY) : 0);
        result = 31 * result + (mZ != +0.0f ? Float.floatToIntBits(mZ) : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes x, y, z in the order the Parcel constructor reads them, so any change must be made on
     * both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.mX);
        dest.writeFloat(this.mY);
        dest.writeFloat(this.mZ);
    }

    protected CompleteSetupRequestBodyPlacementLocation(Parcel in) {
        this.mX = in.readFloat();
        this.mY = in.readFloat();
        this.mZ = in.readFloat();
    }

    public static final Parcelable.Creator<CompleteSetupRequestBodyPlacementLocation> CREATOR = new Parcelable.Creator<CompleteSetupRequestBodyPlacementLocation>() {
        @Override
        public CompleteSetupRequestBodyPlacementLocation createFromParcel(Parcel source) {
            return new CompleteSetupRequestBodyPlacementLocation(source);
        }

        @Override
        public CompleteSetupRequestBodyPlacementLocation[] newArray(int size) {
            return new CompleteSetupRequestBodyPlacementLocation[size];
        }
    };
}
