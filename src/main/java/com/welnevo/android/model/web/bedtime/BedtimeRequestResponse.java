/*
 * A bedtime policy as exchanged with the server: id, policy name, bed and wake-up times kept as
 * strings, and the enabled weekdays. The from factory builds it from a domain User's Bedtime and
 * delegates the weekday flags to DaysRequestResponse.from. The type is Parcelable, and
 * writeToParcel and the Parcel constructor share one field order. Equality and hashing use only
 * the id.
 */
package com.welnevo.android.model.web.bedtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.Bedtime;
import com.welnevo.android.model.domain.User;
import com.google.gson.annotations.SerializedName;

public class BedtimeRequestResponse implements Parcelable {

    @SerializedName("id")
    private String mId;

    @SerializedName("policy_name")
    private String mName;

    @SerializedName("bed_time")
    private String mStartTime;

    @SerializedName("wake_up_time")
    private String mEndTime;

    @SerializedName("days_of_week")
    private DaysRequestResponse mDays;

    public BedtimeRequestResponse() {
    }

    public BedtimeRequestResponse(String id,
                                  String name,
                                  String startTime,
                                  String endTime,
                                  DaysRequestResponse days) {
        this.mId = id;
        this.mName = name;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mDays = days;
    }

    /**
     * Wraps the user's single bedtime in a one-element array. A null user, or a user with no
     * bedtime, gives an empty array rather than null, so callers can loop over the result without
     * a check. String.valueOf turns the id into text, so a numeric id 7 becomes "7". The days come
     * from the same bedtime, which is known to be non-null here.
     */
    public static BedtimeRequestResponse[] from(User user) {
        if (user == null || user.getBedtime() == null) {
            return new BedtimeRequestResponse[0];
        } else {
            Bedtime bedtime = user.getBedtime();
            return new BedtimeRequestResponse[] {
                    new BedtimeRequestResponse(String.valueOf(bedtime.getId()),
                            bedtime.getName(),
                            bedtime.getStartTime(),
                            bedtime.getEndTime(),
                            DaysRequestResponse.from(bedtime)) };
        }
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public DaysRequestResponse getDays() {
        return mDays;
    }


    @Override
    public String toString() {
        return "BedtimeRequestResponse{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                ", mStartTime='" + mStartTime + '\'' +
                ", mEndTime='" + mEndTime + '\'' +
                ", mDays=" + mDays +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BedtimeRequestResponse that = (BedtimeRequestResponse) o;

        // Two responses with the same id are equal even when their names, times or days differ.
        // Two null ids also count as equal.
        return mId != null ? mId.equals(that.mId) : that.mId == null;

    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id, and returns 0 when the id is null.
        return mId != null ? mId.hashCode() : 0;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mName);
        dest.writeString(this.mStartTime);
        dest.writeString(this.mEndTime);
        // The days go through writeParcelable so that readParcelable below can rebuild them with
        // the days class loader. The four strings before them are read back in this same order.
        dest.writeParcelable(this.mDays, flags);
    }

    protected BedtimeRequestResponse(Parcel in) {
        this.mId = in.readString();
        this.mName = in.readString();
        this.mStartTime = in.readString();
        this.mEndTime = in.readString();
        this.mDays = in.readParcelable(DaysRequestResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<BedtimeRequestResponse> CREATOR = new Parcelable.Creator<BedtimeRequestResponse>() {
        @Override
        public BedtimeRequestResponse createFromParcel(Parcel source) {
            return new BedtimeRequestResponse(source);
        }

        @Override
        public BedtimeRequestResponse[] newArray(int size) {
            return new BedtimeRequestResponse[size];
        }
    };
}
