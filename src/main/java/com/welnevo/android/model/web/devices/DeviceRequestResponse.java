/*
 * Holds one device as the server returns it, with dates and signal strength kept as raw strings.
 * Gson fills the fields through the no-argument constructor. The Parcelable methods let the object
 * pass between Android components by writing every field in a fixed order and reading it back in
 * that same order. Identity is the id alone, so equals and hashCode treat two responses for the
 * same device as one even when other fields differ.
 */
package com.welnevo.android.model.web.devices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeviceRequestResponse implements Parcelable {

	/**
	 * Android finds this static field by name to rebuild instances, which is why the compiler sees
	 * it as unused.
	 */
	@SuppressWarnings(value = "unused")
	public static final Creator<DeviceRequestResponse> CREATOR = new Creator<DeviceRequestResponse>() {

		@Override
		public DeviceRequestResponse createFromParcel(final Parcel source) {
			return new DeviceRequestResponse(source);
		}

		@Override
		public DeviceRequestResponse[] newArray(final int size) {
			return new DeviceRequestResponse[size];
		}

	};

	@SerializedName(value = "id")
	private String  mId;

	@SerializedName(value = "name")
	private String  mName;

	@SerializedName(value = "mac")
	private String  mMacAddress;

	@SerializedName(value = "dhcp_name")
	private String  mDhcpName;

	@SerializedName(value = "vendor")
	private String  mVendor;

	@SerializedName(value = "ip")
	private String  mIpAddress;

	@SerializedName(value = "device_type")
	private String  mDeviceType;

	@SerializedName(value = "person_id")
	private String  mUserId;

	@SerializedName(value = "updated_at")
	private String  mUpdatedDateTime;

	@SerializedName(value = "inserted_at")
	private String  mInsertedDateTime;

	@SerializedName(value = "device_last_seen")
	private String  mLastSeenDateTime;

	@SerializedName(value = "priority_level")
	private String  mPriorityLevel;

	@SerializedName(value = "signal_strength")
	private String  mSignalStrength;

	/**
	 * Primitive, so a missing key leaves 0 rather than null.
	 */
	@SerializedName(value = "malicious_pending_alerts_count")
	private int     mMaliciousPendingAlertsCount;

	@SerializedName(value = "blocked")
	private boolean mBlocked;

	/**
	 * Boxed so it can stay null when the server sends no value; the parcel code keeps that null as
	 * well.
	 */
	@SerializedName(value = "vpn_include")
	private Boolean mVpnInclude;

	public DeviceRequestResponse() {
		// Default constructor
	}

	public String getId() {
		return mId;
	}

	public String getUserId() {
		return mUserId;
	}

	public String getName() {
		return mName;
	}

	public String getMacAddress() {
		return mMacAddress;
	}

	public String getDhcpName() {
		return mDhcpName;
	}

	public String getVendor() {
		return mVendor;
	}

	public String getIpAddress() {
		return mIpAddress;
	}

	public String getDeviceType() {
		return mDeviceType;
	}

	public String getInsertedDateTime() {
		return mInsertedDateTime;
	}

	public String getUpdatedDateTime() {
		return mUpdatedDateTime;
	}

	public String getLastSeenDateTime() {
		return mLastSeenDateTime;
	}

	public String getPriorityLevel() {
		return mPriorityLevel;
	}

	public String getSignalStrength() {
		return mSignalStrength;
	}

	public int getMaliciousPendingAlertsCount() {
		return mMaliciousPendingAlertsCount;
	}

	public boolean isBlocked() {
		return mBlocked;
	}

	public Boolean isVpnInclude() {
		return mVpnInclude;
	}

	@Override
	public String toString() {
		return "DeviceRequestResponse{" +
				"mId='" + mId + '\'' +
				", mName='" + mName + '\'' +
				", mMacAddress='" + mMacAddress + '\'' +
				", mDhcpName='" + mDhcpName + '\'' +
				", mVendor='" + mVendor + '\'' +
				", mIpAddress='" + mIpAddress + '\'' +
				", mDeviceType='" + mDeviceType + '\'' +
				", mUserId='" + mUserId + '\'' +
				", mUpdatedDateTime='" + mUpdatedDateTime + '\'' +
				", mInsertedDateTime='" + mInsertedDateTime + '\'' +
				", mLastSeenDateTime='" + mLastSeenDateTime + '\'' +
				", mPriorityLevel='" + mPriorityLevel + '\'' +
				", mSignalStrength='" + mSignalStrength + '\'' +
				", mMaliciousPendingAlertsCount=" + mMaliciousPendingAlertsCount +
				", mBlocked=" + mBlocked +
				", mVpnInclude=" + mVpnInclude +
				'}';
	}

	@Override
	public boolean equals(final Object o) {
		// Basic referential and type equality check
		if (this == o) return true;
		// Uses getClass rather than instanceof, so a subclass instance never equals a base
		// instance and the relation stays symmetric.
		if (o == null || getClass() != o.getClass()) return false;

		final DeviceRequestResponse that = (DeviceRequestResponse) o;
		// Equality is based on the id only
		if (mId != null) {
			return mId.equals(that.mId);
		}
		// Two null ids count as equal, so all id-less responses collapse into one key in a hash
		// set or map.
		return that.mId == null;
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing the id alone; a null id hashes to 0, the same as every other
		// id-less instance.
		return mId != null ? mId.hashCode() : 0;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The write order must match the reading constructor field for field. Inserting or moving
		// one write without its matching read shifts every later value.
		dest.writeString(mId);
		dest.writeString(mName);
		dest.writeString(mMacAddress);
		dest.writeString(mDhcpName);
		dest.writeString(mVendor);
		dest.writeString(mIpAddress);
		dest.writeString(mDeviceType);
		dest.writeString(mUserId);
		dest.writeString(mUpdatedDateTime);
		dest.writeString(mInsertedDateTime);
		dest.writeString(mLastSeenDateTime);
		dest.writeString(mPriorityLevel);
		dest.writeString(mSignalStrength);
		dest.writeInt(mMaliciousPendingAlertsCount);
		// Written as one byte, 1 for true and 0 for false, because the field is a primitive
		// boolean.
		dest.writeByte(mBlocked ? (byte)1 : 0);
		// writeSerializable keeps a null Boolean as null, which a single byte could not express.
		dest.writeSerializable(mVpnInclude);
	}

	/**
	 * Reads in exactly the order writeToParcel wrote; CREATOR calls this to rebuild an instance.
	 */
	protected DeviceRequestResponse(final Parcel in) {
		this.mId = in.readString();
		this.mName = in.readString();
		this.mMacAddress = in.readString();
		this.mDhcpName = in.readString();
		this.mVendor = in.readString();
		this.mIpAddress = in.readString();
		this.mDeviceType = in.readString();
		this.mUserId = in.readString();
		this.mUpdatedDateTime = in.readString();
		this.mInsertedDateTime = in.readString();
		this.mLastSeenDateTime = in.readString();
		this.mPriorityLevel = in.readString();
		this.mSignalStrength = in.readString();
		this.mMaliciousPendingAlertsCount = in.readInt();
		// Any nonzero byte reads as true, mirroring the 1 or 0 written.
		this.mBlocked = in.readByte() != 0;
		this.mVpnInclude = (Boolean)in.readSerializable();
	}

}
