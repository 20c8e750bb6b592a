/*
 * One alert entry from the server reply, filled by Gson from the named keys. It holds the id,
 * type, status, message text, insertion timestamp, category list, and nested person and device
 * objects. getCategory and getDomain derive values from the raw category array and the message
 * instead of returning a stored field. Parcelling writes the five strings, then the two nested
 * Parcelables, then the categories, and the Parcel constructor reads them back in that exact
 * order. Equality, hashing and toString cover every field except the category array.
 */
package com.welnevo.android.model.web.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.google.gson.annotations.SerializedName;

public class AlertRequestResponseAlert implements Parcelable {

    @SerializedName("categories")
    private String[] mCategories;

    @SerializedName("id")
    private String mId;

    @SerializedName("type")
    private String mType;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("inserted_at")
    private String mTimestamp;

    @SerializedName("person")
    private UserRequestResponse mPerson;

    @SerializedName("device")
    private DeviceRequestResponse mDevice;

    /**
     * Returns only the first category, so {"a", "b"} gives "a". A missing or empty array gives
     * null instead of an index error.
     */
    public String getCategory() {
        return mCategories != null && mCategories.length != 0 ? mCategories[0] : null;
    }

    /**
     * Returns the text after the last space of the message, so "Visited example.com" gives
     * "example.com". A message with no space makes lastIndexOf return -1, the index becomes 0, and
     * the whole message comes back. A message ending in a space gives an empty string.
     */
    public String getDomain() {
        int domainIndex = mMessage.lastIndexOf(" ") + 1;
        return mMessage.substring(domainIndex, mMessage.length());
    }

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public UserRequestResponse getPerson() {
        return mPerson;
    }

    public DeviceRequestResponse getDevice() {
        return mDevice;
    }

    @Override
    public String toString() {
        return "AlertRequestResponseAlert{" +
                "mId='" + mId + '\'' +
                ", mType='" + mType + '\'' +
                ", mStatus='" + mStatus + '\'' +
                ", mMessage='" + mMessage + '\'' +
                ", mTimestamp='" + mTimestamp + '\'' +
                ", mPerson=" + mPerson +
                ", mDevice=" + mDevice +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlertRequestResponseAlert that = (AlertRequestResponseAlert) o;

        // Each comparison is null-safe: two null fields count as equal, while one null and one
        // non-null field make the alerts unequal.
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mType != null ? !mType.equals(that.mType) : that.mType != null) return false;
        if (mStatus != null ? !mStatus.equals(that.mStatus) : that.mStatus != null) return false;
        if (mMessage != null ? !mMessage.equals(that.mMessage) : that.mMessage != null)
            return false;
        if (mTimestamp != null ? !mTimestamp.equals(that.mTimestamp) : that.mTimestamp != null)
            return false;
        if (mPerson != null ? !mPerson.equals(that.mPerson) : that.mPerson != null) return false;
        return mDevice != null ? mDevice.equals(that.mDevice) : that.mDevice == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal alerts get equal hashes. A
        // null field contributes 0.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mStatus != null ? mStatus.hashCode() : 0);
        result = 31 * result + (mMessage != null ? mMessage.hashCode() : 0);
        result = 31 * result + (mTimestamp != null ? mTimestamp.hashCode() : 0);
        result = 31 * result + (mPerson != null ? mPerson.hashCode() : 0);
        result = 31 * result + (mDevice != null ? mDevice.hashCode() : 0);
        return result;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mType);
        dest.writeString(this.mStatus);
        dest.writeString(this.mMessage);
        dest.writeString(this.mTimestamp);
        // writeParcelable records the nested object's class along with its data, which lets
        // readParcelable rebuild the person and device. The categories are written after them and
        // must be read after them too.
        dest.writeParcelable(this.mPerson, flags);
        dest.writeParcelable(this.mDevice, flags);
        dest.writeStringArray(this.mCategories);
    }

    public AlertRequestResponseAlert() {
    }

    protected AlertRequestResponseAlert(Parcel in) {
        this.mId = in.readString();
        this.mType = in.readString();
        this.mStatus = in.readString();
        this.mMessage = in.readString();
        this.mTimestamp = in.readString();
        // Each nested read passes the class loader of its own type, so the Parcel can resolve that
        // class when rebuilding the object.
        this.mPerson = in.readParcelable(UserRequestResponse.class.getClassLoader());
        this.mDevice = in.readParcelable(DeviceRequestResponse.class.getClassLoader());
        this.mCategories = in.createStringArray();
    }

    public static final Parcelable.Creator<AlertRequestResponseAlert> CREATOR = new Parcelable.Creator<AlertRequestResponseAlert>() {
        @Override
        public AlertRequestResponseAlert createFromParcel(Parcel source) {
            return new AlertRequestResponseAlert(source);
        }

        @Override
        public AlertRequestResponseAlert[] newArray(int size) {
            return new AlertRequestResponseAlert[size];
        }
    };
}
