/*
 * Holds the decoded "placement_location" object of a device record: an id plus x, y and z floats
 * read by Gson. It is parcelled inside LumasRequestResponse, with its fields written and read back
 * in the same order.
 */
package com.welnevo.android.model.web.lumas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LumasRequestResponseLocation implements Parcelable {

    @SerializedName("id")
    private String mId;

    @SerializedName("x")
    private float mX;

    @SerializedName("y")
    private float mY;

    @SerializedName("z")
    private float mZ;

    public LumasRequestResponseLocation() {}

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getZ() {
        return mZ;
    }

    @Override
    public String toString() {
        return "LumasRequestResponseLocation{" +
                "mId='" + mId + '\'' +
                ", mX=" + mX +
                ", mY=" + mY +
                ", mZ=" + mZ +
                '}';
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==. mId is
     * compared null-safely last.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LumasRequestResponseLocation that = (LumasRequestResponseLocation) o;

        if (Float.compare(that.mX, mX) != 0) return false;
        if (Float.compare(that.mY, mY) != 0) return false;
        if (Float.compare(that.mZ, mZ) != 0) return false;
        return mId != null ? mId.equals(that.mId) : that.mId == null;
    }

    /**
     * A coordinate of 0.0f contributes 0 instead of its bits. -0.0f also compares equal to +0.0f
     * in the != test, so it contributes 0 as well. With a null id, x=1.0f and y=z=0, the result is
     * floatToIntBits(1.0f) times 961.
     */
    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mX != +0.0f ? Float.floatToIntBits(mX) : 0);
        result = 31 * result + (mY != +0.0f ? Float.floatToIntBits(mY) : 0);
        result = 31 * result + (mZ != +0.0f ? Float.floatToIntBits(mZ) : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order id, x, y, z must match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeFloat(this.mX);
        dest.writeFloat(this.mY);
        dest.writeFloat(this.mZ);
    }

    protected LumasRequestResponseLocation(Parcel in) {
        this.mId = in.readString();
        this.mX = in.readFloat();
        this.mY = in.readFloat();
        this.mZ = in.readFloat();
    }

    public static final Parcelable.Creator<LumasRequestResponseLocation> CREATOR = new Parcelable.Creator<LumasRequestResponseLocation>() {
        @Override
        public LumasRequestResponseLocation createFromParcel(Parcel source) {
            return new LumasRequestResponseLocation(source);
        }

        @Override
        public LumasRequestResponseLocation[] newArray(int size) {
            return new LumasRequestResponseLocation[size];
        }
    };
}
