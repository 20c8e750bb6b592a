/*
 * Holds the passive and active event counts that Gson reads from JSON through the SerializedName
 * keys, and lets the same object travel inside an Android Parcel. Gson fills the fields using the
 * no-argument constructor, while the protected constructor rebuilds an instance from a Parcel.
 * That constructor has to read the fields in the same order that writeToParcel writes them.
 */
package com.welnevo.android.model.web.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EventRequestResponse implements Parcelable {

    /**
     * Both counts are held as strings, and a key missing from the JSON leaves its field null.
     */
    @SerializedName("passive_event_count")
    private String mPassiveEventCount;

    @SerializedName("active_event_count")
    private String mActiveEventCount;

    public EventRequestResponse() {
    }

    public String getPassiveEventCount() {
        return mPassiveEventCount;
    }

    public String getActiveEventCount() {
        return mActiveEventCount;
    }

    @Override
    public String toString() {
        return "EventRequestResponse{" +
                "mPassiveEventCount='" + mPassiveEventCount + '\'' +
                ", mActiveEventCount='" + mActiveEventCount + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        EventRequestResponse that = (EventRequestResponse) o;

        // Two null counts compare as equal, while a null count against a non-null one makes the
        // objects unequal.
        if (mPassiveEventCount != null ? !mPassiveEventCount.equals(that.mPassiveEventCount) : that.mPassiveEventCount != null) {
            return false;
        }
        return mActiveEventCount != null ? mActiveEventCount.equals(that.mActiveEventCount) : that.mActiveEventCount == null;
    }

    @Override
    public int hashCode() {
        // A null count hashes as 0, which matches the null handling in equals.
        int result = mPassiveEventCount != null ? mPassiveEventCount.hashCode() : 0;
        result = 31 * result + (mActiveEventCount != null ? mActiveEventCount.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is read back by position, so the passive count must stay first here and first
        // in the parcel constructor.
        dest.writeString(this.mPassiveEventCount);
        dest.writeString(this.mActiveEventCount);
    }

    protected EventRequestResponse(Parcel in) {
        this.mPassiveEventCount = in.readString();
        this.mActiveEventCount = in.readString();
    }

    /**
     * Android finds this static field by name when it needs to rebuild instances, or arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<EventRequestResponse> CREATOR = new Parcelable.Creator<EventRequestResponse>() {
        @Override
        public EventRequestResponse createFromParcel(Parcel source) {
            return new EventRequestResponse(source);
        }

        @Override
        public EventRequestResponse[] newArray(int size) {
            return new EventRequestResponse[size];
        }
    };
}
