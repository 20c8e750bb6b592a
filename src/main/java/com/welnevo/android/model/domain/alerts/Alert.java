package com.welnevo.android.model.domain.alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.web.alert.AlertRequestResponse;
import com.welnevo.android.model.web.alert.AlertRequestResponseAlert;
import com.welnevo.android.util.UuidUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * An alert object, built from the alerts returned by the server.
 */
public class Alert implements Parcelable {

    //Member variables.
    private UUID mId;
    private AlertType mType;
    private AlertStatus mStatus;
    private AlertCategory mCategory;
    private String mMessage;
    private String mDomain;
    private DateTime mDateTime;
    private User mUser;
    private Device mDevice;

    /**
     * Creates an empty Alert
     */
    public Alert() {

    }

    /**
     * Creates an Alert with all fields set.
     * @param id an alert id.
     * @param type an alert type.
     * @param status an alert status.
     * @param category an alert category.
     * @param message a message string.
     * @param domain a domain string.
     * @param dateTime a datetime of the alert.
     * @param user an alert User object.
     * @param device an alert Device object.
     */
    public Alert(UUID id, AlertType type, AlertStatus status, AlertCategory category, String message, String domain, DateTime dateTime, User user, Device device) {
        mId = id;
        mType = type;
        mStatus = status;
        mCategory = category;
        mMessage = message;
        mDomain = domain;
        mDateTime = dateTime;
        mUser = user;
        mDevice = device;
    }

    /**
     * Creates a list of Alerts from a Response Alerts object.
     * @param alertRequestResponse the Alerts object from which the list is being created
     * @return a list of Alert objects
     */
    public static List<Alert> from(AlertRequestResponse alertRequestResponse) {
        List<Alert> alerts = new ArrayList<>();

        // alertRequestResponse itself must not be null. A null or empty alerts array gives an
        // empty list.
        if(alertRequestResponse.getAlerts() != null && alertRequestResponse.getAlerts().length != 0) {

            AlertRequestResponseAlert[] alertsResponses = alertRequestResponse.getAlerts();

            for(AlertRequestResponseAlert alert : alertsResponses) {
                // Any exception from converting a single alert is not caught here, so one bad
                // alert makes the whole conversion fail.
                Alert alertObj = from(alert);
                alerts.add(alertObj);
            }
        }
        return alerts;
    }

    /**
     * Creates an Alert from an AlertRequestResponseAlert object.
     * @param alertRequestResponseAlert the AlertRequestResponseAlert object from which this object is being created from
     * @return an Alert object
     */
    public static Alert from(AlertRequestResponseAlert alertRequestResponseAlert) {
        // Type, status and category never come out null: unrecognised strings map to each enum's
        // fallback value.
        UUID id = UuidUtils.parseUuid(alertRequestResponseAlert.getId());
        AlertType type = AlertType.from(alertRequestResponseAlert.getType());
        AlertStatus status = AlertStatus.from(alertRequestResponseAlert.getStatus());
        AlertCategory category = AlertCategory.from(alertRequestResponseAlert.getCategory());
        String message = alertRequestResponseAlert.getMessage();
        String domain = alertRequestResponseAlert.getDomain();
        // A missing person leaves the user null, whereas User.from(null) would instead return a
        // default User.
        User user = (alertRequestResponseAlert.getPerson() != null) ? User.from(alertRequestResponseAlert.getPerson()) : null;
        Device device = (alertRequestResponseAlert.getDevice() != null) ? Device.from(alertRequestResponseAlert.getDevice()) : null;
        // A malformed timestamp makes DateTime.parse throw IllegalArgumentException.
        DateTime dateTime = DateTime.parse(alertRequestResponseAlert.getTimestamp());
        return new Alert(id, type, status, category, message, domain, dateTime, user, device);
    }

    /**
     * Gets the Alert object's id.
     * @return an alert id.
     */
    public UUID getId() {
        return mId;
    }

    /**
     * Gets the Alert object's type.
     * @return an alert type.
     */
    public AlertType getType() {
        return mType;
    }

    /**
     * Gets the Alert object's status.
     * @return an alert status.
     */
    public AlertStatus getStatus() {
        return mStatus;
    }

    /**
     * Sets the Alert object's status.
     * @param status an alert status.
     */
    public void setStatus(AlertStatus status) {
        mStatus = status;
    }

    /**
     * Gets the Alert object's category.
     * @return an alert category.
     */
    public AlertCategory getCategory() {
        return mCategory;
    }

    /**
     * Gets the Alert object's message.
     * @return an alert message.
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * Gets the Alert object's domain.
     * @return an alert domain.
     */
    public String getDomain() {
        return mDomain;
    }

    /**
     * Gets the Alert object's datetime.
     * @return an alert datetime.
     */
    public DateTime getDateTime() {
        return mDateTime;
    }

    /**
     * Gets the Alert object's associated User.
     * @return an Alert User.
     */
    public User getUser() {
        return mUser;
    }

    /**
     * Gets the Alert object's associated Device.
     * @return an Alert device.
     */
    public Device getDevice() {
        return mDevice;
    }

    @Override
    public String toString() {
        return "Alert{" +
                "mId=" + mId +
                ", mType=" + mType +
                ", mStatus=" + mStatus +
                ", mCategory=" + mCategory +
                ", mMessage='" + mMessage + '\'' +
                ", mDomain='" + mDomain + '\'' +
                ", mDateTime=" + mDateTime +
                ", mUser=" + mUser +
                ", mDevice=" + mDevice +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Alert alert = (Alert) o;

        return mId != null ? mId.equals(alert.mId) : alert.mId == null;

    }

    @Override
    public int hashCode() {
        return mId != null ? mId.hashCode() : 0;
    }

    public static final Parcelable.Creator<Alert> CREATOR = new Parcelable.Creator<Alert>() {
        @Override
        public Alert createFromParcel(Parcel source) {
            return new Alert(source);
        }

        @Override
        public Alert[] newArray(int size) {
            return new Alert[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.mId);
        // Enums are written as ordinals, with -1 meaning null. Reading uses values()[ordinal], so
        // both sides must see the same constant order.
        dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
        dest.writeInt(this.mStatus == null ? -1 : this.mStatus.ordinal());
        dest.writeInt(this.mCategory == null ? -1 : this.mCategory.ordinal());
        dest.writeString(this.mMessage);
        dest.writeString(this.mDomain);
        // Joda DateTime implements Serializable, which is why it can be written this way.
        dest.writeSerializable(this.mDateTime);
        dest.writeParcelable(this.mUser, flags);
        dest.writeParcelable(this.mDevice, flags);
    }

    /**
     * The read order must mirror writeToParcel field by field.
     */
    protected Alert(Parcel in) {
        this.mId = (UUID) in.readSerializable();
        int tmpMType = in.readInt();
        // -1 maps back to null; any other value must be a valid ordinal, or the array index
        // throws.
        this.mType = tmpMType == -1 ? null : AlertType.values()[tmpMType];
        int tmpMStatus = in.readInt();
        this.mStatus = tmpMStatus == -1 ? null : AlertStatus.values()[tmpMStatus];
        int tmpMCategory = in.readInt();
        this.mCategory = tmpMCategory == -1 ? null : AlertCategory.values()[tmpMCategory];
        this.mMessage = in.readString();
        this.mDomain = in.readString();
        this.mDateTime = (DateTime) in.readSerializable();
        this.mUser = in.readParcelable(User.class.getClassLoader());
        this.mDevice = in.readParcelable(Device.class.getClassLoader());
    }
}
