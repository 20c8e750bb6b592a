/*
 * Holds one network device as a mutable domain object and converts it between a server response,
 * another Device and an Android Parcel. The static from() overloads start from a
 * default-constructed device and overwrite fields only when a source is present, so none of them
 * returns null. Type, priority and signal are rebuilt through the parsers of DeviceType,
 * PriorityLevel and WifiSignalLevel, which map unrecognised text to fallback constants instead of
 * failing. The timestamps are Joda DateTime values, parsed from response text and parcelled as
 * serializable objects.
 */
package com.welnevo.android.model.domain.devices;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.util.UuidUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

public class Device implements Parcelable {

    // Constants

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        // Android rebuilds devices through this creator, which hands the parcel to the protected
        // constructor below.
        @Override
        public Device createFromParcel(Parcel source) { return new Device(source); }
        @Override
        public Device[] newArray(int size) { return new Device[size]; }
    };


    // Members

    protected UUID             mId;
    protected UUID             mUserId;
    protected String           mName;
    protected String           mMacAddress;
    protected String           mDhcpName;
    protected String           mVendor;
    protected String           mIpAddress;
    protected DeviceType       mDeviceType;
    /**
     * Inserted and updated times default to construction time; last seen stays null unless a
     * source supplies it.
     */
    protected DateTime     mInsertedDateTime;
    protected DateTime     mUpdatedDateTime;
    protected DateTime     mLastSeenDateTime;
    /**
     * Only two states exist: NULL means not prioritized and HIGH means prioritized, as
     * isPrioritized reads it.
     */
    protected PriorityLevel    mPriorityLevel;
    protected WifiSignalLevel  mWifiSignalLevel;
    protected int              mMaliciousPendingAlertsCount;
    protected boolean          mBlocked;
    /**
     * Boxed so that null, meaning no value was supplied, stays distinct from false through
     * copying, equality and parcelling.
     */
    protected Boolean          mVpnInclude;


    // Constructors

    public Device() {
        // These defaults give a new device non-null type, priority and signal fields, which
        // writeToParcel needs for priority and signal. The two now() calls are separate, so
        // inserted and updated may differ slightly.
        this.mDeviceType = DeviceType.OTHER;
        this.mInsertedDateTime = DateTime.now();
        this.mUpdatedDateTime = DateTime.now();

        this.mPriorityLevel = PriorityLevel.NULL;
        // NOTCONNECTED is the default here, whereas a response with missing or unknown signal text
        // parses to UNDEFINED; both show the same resources.
        this.mWifiSignalLevel = WifiSignalLevel.NOTCONNECTED;
    }


    // Creators

    public static Device from(final Device device) {
        // A null source yields this default device rather than null. Fields are assigned as
        // references, so the copy shares the DateTime values and other objects with the source.
        final Device copy = new Device();

        if (device != null) {
            copy.setId(device.getId());
            copy.setUserId(device.getUserId());
            copy.setName(device.getName());
            copy.setMacAddress(device.getMacAddress());
            copy.setDhcpName(device.getDhcpName());
            copy.setVendor(device.getVendor());
            copy.setIpAddress(device.getIpAddress());
            copy.setDeviceType(device.getDeviceType());
            copy.setInsertedDateTime(device.getInsertedDateTime());
            copy.setUpdatedDateTime(device.getUpdatedDateTime());
            copy.setLastSeenDateTime(device.getLastSeenDateTime());
            copy.setPriorityLevel(device.getPriorityLevel());
            copy.setWifiSignalLevel(device.getWifiSignalLevel());
            copy.setMaliciousPendingAlertsCount(device.getMaliciousPendingAlertsCount());
            copy.setBlocked(device.isBlocked());
            copy.setVpnInclude(device.isVpnInclude());
        }

        return copy;
    }

    /**
     * Builds a device from a server response; a null response gives the plain default device. IDs
     * go through UuidUtils.parseUuid, and type, priority and signal go through their enum parsers,
     * so text such as "tv" becomes TV and an unrecognised type becomes OTHER.
     */
    public static Device from(final DeviceRequestResponse deviceRequestResponse) {
        final Device device = new Device();

        if (deviceRequestResponse != null) {
            device.setId(UuidUtils.parseUuid(deviceRequestResponse.getId()));
            device.setUserId(UuidUtils.parseUuid(deviceRequestResponse.getUserId()));
            device.setName(deviceRequestResponse.getName());
            device.setMacAddress(deviceRequestResponse.getMacAddress());
            device.setDhcpName(deviceRequestResponse.getDhcpName());
            device.setVendor(deviceRequestResponse.getVendor());
            device.setIpAddress(deviceRequestResponse.getIpAddress());
            device.setDeviceType(DeviceType.from(deviceRequestResponse.getDeviceType()));

            // Each timestamp is parsed only when present, so a missing inserted or updated time
            // keeps the construction-time default and a missing last-seen time stays null. Joda's
            // DateTime.parse throws IllegalArgumentException on malformed text, and that
            // propagates out of this method.
            if (deviceRequestResponse.getInsertedDateTime() != null) {
                device.setInsertedDateTime(DateTime.parse(deviceRequestResponse.getInsertedDateTime()));
            }

            if (deviceRequestResponse.getUpdatedDateTime() != null) {
                device.setUpdatedDateTime(DateTime.parse(deviceRequestResponse.getUpdatedDateTime()));
            }

            if (deviceRequestResponse.getLastSeenDateTime() != null) {
                device.setLastSeenDateTime(DateTime.parse(deviceRequestResponse.getLastSeenDateTime()));
            }
            
            device.setPriorityLevel(PriorityLevel.from(deviceRequestResponse.getPriorityLevel()));
            // Signal text is matched against constant names, e.g. "weak" gives WEAK while null or
            // empty text gives UNDEFINED.
            device.setWifiSignalLevel(WifiSignalLevel.from(deviceRequestResponse.getSignalStrength()));
            device.setMaliciousPendingAlertsCount(deviceRequestResponse.getMaliciousPendingAlertsCount());
            device.setBlocked(deviceRequestResponse.isBlocked());
            device.setVpnInclude(deviceRequestResponse.isVpnInclude());
        }

        return device;
    }

    /**
     * Maps responses one by one, in list order, into a new ArrayList. A null or empty input gives
     * an empty list, and a null element becomes a default device, so the output is as long as the
     * input.
     */
    public static List<Device> from(final List<DeviceRequestResponse> deviceRequestResponses) {
        final List<Device> devices = new ArrayList<>();

        if ((deviceRequestResponses != null) && (deviceRequestResponses.size() != 0)) {
            for (DeviceRequestResponse deviceRequestResponse : deviceRequestResponses) {
                devices.add(Device.from(deviceRequestResponse));
            }
        }

        return devices;
    }


    // Getters and Setters

    public UUID getId() { return this.mId; }
    public void setId(UUID mId) { this.mId = mId; }

    public UUID getUserId () { return this.mUserId; }
    public void setUserId (UUID id) { this.mUserId = id; }

    public String getName() { return this.mName; }
    public void setName(String name) { this.mName = name; }

    public String getMacAddress() { return this.mMacAddress; }
    public void setMacAddress(String macAddress) { this.mMacAddress = macAddress; }

    public String getDhcpName() { return this.mDhcpName; }
    public void setDhcpName(String dhcpName) { this.mDhcpName = dhcpName; }

    public String getVendor() { return this.mVendor; }
    public void setVendor(String vendor) { this.mVendor = vendor;}

    public String getIpAddress() { return this.mIpAddress; }
    public void setIpAddress(String ipAddress) { this.mIpAddress = ipAddress; }

    public DeviceType getDeviceType() { return this.mDeviceType;  }
    public void setDeviceType(DeviceType deviceType) { this.mDeviceType = deviceType; }

    public DateTime getInsertedDateTime() {  return this.mInsertedDateTime; }
    public void setInsertedDateTime(DateTime insertedDateTime) { this.mInsertedDateTime = insertedDateTime;  }

    public DateTime getUpdatedDateTime() { return this.mUpdatedDateTime; }
    public void setUpdatedDateTime(DateTime updatedDateTime) { this.mUpdatedDateTime = updatedDateTime; }

    public DateTime getLastSeenDateTime() { return this.mLastSeenDateTime; }
    public void setLastSeenDateTime(DateTime lastSeenDateTime) { this.mLastSeenDateTime = lastSeenDateTime; }

    public PriorityLevel getPriorityLevel() { return this.mPriorityLevel; }
    public void setPriorityLevel(PriorityLevel priorityLevel) { this.mPriorityLevel = priorityLevel; }
    
    /**
     * Any value other than the NULL constant counts as prioritized, including a null field;
     * setPrioritized(true) stores HIGH and false stores NULL.
     */
    public boolean isPrioritized() { return mPriorityLevel != PriorityLevel.NULL; }
    public void setPrioritized(boolean prioritized) { this.mPriorityLevel = prioritized ? PriorityLevel.HIGH : PriorityLevel.NULL; }

    public WifiSignalLevel getWifiSignalLevel() { return this.mWifiSignalLevel; }

    public void setWifiSignalLevel(WifiSignalLevel wifiSignalLevel) { this.mWifiSignalLevel = wifiSignalLevel; }

    public int getMaliciousPendingAlertsCount() { return this.mMaliciousPendingAlertsCount; }
    public void setMaliciousPendingAlertsCount(int mMaliciousPendingAlertsCount) { this.mMaliciousPendingAlertsCount = mMaliciousPendingAlertsCount; }

    public boolean isBlocked() { return this.mBlocked; }
    public void setBlocked(boolean blocked) { this.mBlocked = blocked; }

    public Boolean isVpnInclude() { return this.mVpnInclude; }
    public void setVpnInclude(Boolean vpnInclude) { this.mVpnInclude = vpnInclude; }

    @Override
    public String toString() {
        // Lists every field, including the three timestamps that equals and hashCode leave out.
        return "Device{" +
                "mId=" + mId +
                ", mUserId=" + mUserId +
                ", mName='" + mName + '\'' +
                ", mMacAddress='" + mMacAddress + '\'' +
                ", mDhcpName='" + mDhcpName + '\'' +
                ", mVendor='" + mVendor + '\'' +
                ", mIpAddress='" + mIpAddress + '\'' +
                ", mDeviceType=" + mDeviceType +
                ", mInsertedDateTime=" + mInsertedDateTime +
                ", mUpdatedDateTime=" + mUpdatedDateTime +
                ", mLastSeenDateTime=" + mLastSeenDateTime +
                ", mPriorityLevel=" + mPriorityLevel +
                ", mWifiSignalLevel=" + mWifiSignalLevel +
                ", mMaliciousPendingAlertsCount=" + mMaliciousPendingAlertsCount +
                ", mBlocked=" + mBlocked +
                ", mVpnIncluded=" + mVpnInclude +
                '}';
    }

    /**
     * The three DateTime timestamps are not compared, so devices differing only in those times are
     * equal. hashCode omits the same fields and must stay in step with this.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-circuit first, then an exact class match, so an instance of a subclass
        // never equals a plain Device.
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        Device device = (Device) o;

        // Primitives and enum constants compare with ==, the other references with a null-aware
        // equals under which two nulls count as equal.
        return (mMaliciousPendingAlertsCount == device.mMaliciousPendingAlertsCount)
                && (mBlocked == device.mBlocked)
                && ((mId != null) ? mId.equals(device.mId) : (device.mId == null))
                && ((mUserId != null) ? mUserId.equals(device.mUserId) : (device.mUserId == null))
                && ((mName != null) ? mName.equals(device.mName) : (device.mName == null))
                && ((mMacAddress != null) ? mMacAddress.equals(device.mMacAddress) : (device.mMacAddress == null))
                && ((mDhcpName != null) ? mDhcpName.equals(device.mDhcpName) : (device.mDhcpName == null))
                && ((mVendor != null) ? mVendor.equals(device.mVendor) : (device.mVendor == null))
                && ((mIpAddress != null) ? mIpAddress.equals(device.mIpAddress) : (device.mIpAddress == null))
                && (mDeviceType == device.mDeviceType)
                && (mPriorityLevel == device.mPriorityLevel)
                && (mWifiSignalLevel == device.mWifiSignalLevel)
                && ((mVpnInclude != null) ? mVpnInclude.equals(device.mVpnInclude) : (device.mVpnInclude == null));
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares, in a fixed order, with multiplier 31; nulls add
        // 0, mBlocked adds 1 or 0, and int overflow simply wraps. For example, with every
        // reference null, zero alerts and blocked true, the result is 1 after the mBlocked step
        // and 31 after the last.
        int result = (mId != null) ? mId.hashCode() : 0;
        result = (31 * result) + ((mUserId != null) ? mUserId.hashCode() : 0);
        result = (31 * result) + ((mName != null) ? mName.hashCode() : 0);
        result = (31 * result) + ((mMacAddress != null) ? mMacAddress.hashCode() : 0);
        result = (31 * result) + ((mDhcpName != null) ? mDhcpName.hashCode() : 0);
        result = (31 * result) + ((mVendor != null) ? mVendor.hashCode() : 0);
        result = (31 * result) + ((mIpAddress != null) ? mIpAddress.hashCode() : 0);
        result = (31 * result) + ((mDeviceType != null) ? mDeviceType.hashCode() : 0);
        result = (31 * result) + ((mPriorityLevel != null) ? mPriorityLevel.hashCode() : 0);
        result = (31 * result) + ((mWifiSignalLevel != null) ? mWifiSignalLevel.hashCode() : 0);
        result = (31 * result) + mMaliciousPendingAlertsCount;
        result = (31 * result) + (mBlocked ? 1 : 0);
        result = (31 * result) + ((mVpnInclude != null) ? mVpnInclude.hashCode() : 0);
        return result;
    }


    // Parcelable implementation

    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values back in exactly this order, so adding,
        // removing or reordering a field must change both places together.
        dest.writeSerializable(this.mId);
        dest.writeSerializable(this.mUserId);
        dest.writeString(this.mName);
        dest.writeString(this.mMacAddress);
        dest.writeString(this.mDhcpName);
        dest.writeString(this.mVendor);
        dest.writeString(this.mIpAddress);
        // Type is stored by ordinal and restored with DeviceType.values()[ordinal], so both sides
        // need the same constant order; a null type is written as -1 and read back as OTHER, not
        // null.
        dest.writeInt(this.mDeviceType == null ? -1 : this.mDeviceType.ordinal());
        dest.writeSerializable(this.mInsertedDateTime);
        dest.writeSerializable(this.mUpdatedDateTime);
        dest.writeSerializable(this.mLastSeenDateTime);
        // Priority and signal are written by name and come back through their from() parsers;
        // name() is called directly, so both fields must be non-null when a device is parcelled.
        dest.writeString(this.mPriorityLevel.name());
        dest.writeString(this.mWifiSignalLevel.name());
        dest.writeInt(this.mMaliciousPendingAlertsCount);
        // Blocked takes a single byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.mBlocked ? (byte) 0x01 : (byte) 0x00);
        // Written as a serializable object so that a null value survives the round trip.
        dest.writeSerializable(this.mVpnInclude);
    }

    protected Device(Parcel in) {
        // Each read consumes the next value writeToParcel produced, so one mismatched step shifts
        // every later field.
        mId = (UUID) in.readSerializable();
        mUserId = (UUID) in.readSerializable();
        mName = in.readString();
        mMacAddress = in.readString();
        mDhcpName = in.readString();
        mVendor = in.readString();
        mIpAddress = in.readString();
        int tmpMDeviceType = in.readInt();
        mDeviceType = tmpMDeviceType == -1 ? DeviceType.OTHER : DeviceType.values()[tmpMDeviceType];
        mInsertedDateTime = (DateTime) in.readSerializable();
        mUpdatedDateTime = (DateTime) in.readSerializable();
        mLastSeenDateTime = (DateTime) in.readSerializable();
        mPriorityLevel = PriorityLevel.from(in.readString());
        mWifiSignalLevel = WifiSignalLevel.from(in.readString());
        mMaliciousPendingAlertsCount = in.readInt();
        mBlocked = (in.readByte() != 0x00);
        mVpnInclude = (Boolean) in.readSerializable();
    }
}
