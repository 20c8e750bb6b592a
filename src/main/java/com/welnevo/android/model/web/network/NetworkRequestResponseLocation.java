/*
 * Describes the home a network belongs to, as its id text and its floor count, for Gson under the
 * location_properties key and as a Parcelable. from copies both values out of a Home, equals and
 * hashCode cover both fields, and the parcel layout is the id followed by the floors.
 */
package com.welnevo.android.model.web.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.home.Home;
import com.google.gson.annotations.SerializedName;

public class NetworkRequestResponseLocation implements Parcelable {

    @SerializedName(value = "id")
    private String mId;

    @SerializedName(value = "floors")
    private int mFloors;

    public NetworkRequestResponseLocation() {

    }

    /**
     * The floor count is the home's maximum Z value, stored unchanged; the id goes through
     * String.valueOf, so for example 7 becomes "7".
     */
    public static NetworkRequestResponseLocation from(Home home) {
        NetworkRequestResponseLocation response = new NetworkRequestResponseLocation();
        response.setId(String.valueOf(home.getId()));
        response.setFloors(home.getMaximumZ());
        return response;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public int getFloors() {
        return mFloors;
    }

    public void setFloors(int maximumZ) {
        mFloors = maximumZ;
    }

    @Override
    public String toString() {
        return "NetworkRequestResponseLocation{"
                + "mId='" + mId + '\''
                + ", mMaximumZ=" + mFloors
                + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final NetworkRequestResponseLocation that = (NetworkRequestResponseLocation) o;

        if (mFloors != that.mFloors) {
            return false;
        }
        return mId != null ? mId.equals(that.mId) : that.mId == null;
    }

    @Override
    public int hashCode() {
        // Example: an id of "a" (hash 97) with 3 floors gives 97 * 31 + 3 = 3010; a null id counts
        // as 0, which leaves just the floor count.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + mFloors;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The Parcel constructor must read in the same order: the string first, then the int.
        dest.writeString(this.mId);
        dest.writeInt(this.mFloors);
    }

    protected NetworkRequestResponseLocation(final Parcel in) {
        this.mId = in.readString();
        this.mFloors = in.readInt();
    }

    /**
     * This CREATOR is what NetworkRequestResponse's readParcelable uses to rebuild the nested
     * location.
     */
    public static final Creator<NetworkRequestResponseLocation> CREATOR = new Creator<NetworkRequestResponseLocation>() {
        @Override
        public NetworkRequestResponseLocation createFromParcel(final Parcel source) {
            return new NetworkRequestResponseLocation(source);
        }

        @Override
        public NetworkRequestResponseLocation[] newArray(final int size) {
            return new NetworkRequestResponseLocation[size];
        }
    };
}
