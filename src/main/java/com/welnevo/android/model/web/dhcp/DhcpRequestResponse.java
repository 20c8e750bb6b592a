/*
 * Holds a DHCP reservation as the server returns it: the reservation's own ids, the last IP octet,
 * raw date strings and a nested DeviceRequestResponse. Gson fills it through the no-argument
 * constructor. Parcelable support writes the six strings and then the nested device, and reads
 * them back in the same order. Unlike the device response, equality covers every field.
 */
package com.welnevo.android.model.web.dhcp;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.google.gson.annotations.SerializedName;

public class DhcpRequestResponse implements Parcelable {

	/**
	 * Android needs this field to rebuild instances from a parcel and finds it by name, hence the
	 * unused-warning suppression.
	 */
	@SuppressWarnings(value = "unused")
	public static final Creator<DhcpRequestResponse> CREATOR = new Creator<DhcpRequestResponse>() {

		@Override
		public DhcpRequestResponse createFromParcel(final Parcel source) {
			return new DhcpRequestResponse(source);
		}

		@Override
		public DhcpRequestResponse[] newArray(final int size) {
			return new DhcpRequestResponse[size];
		}

	};

	@SerializedName(value = "id")
	private String                 mId;

	@SerializedName(value = "network_id")
	private String                 mNetworkId;

	@SerializedName(value = "last_ip_octet")
	private String                 mLastIpOctet;

	@SerializedName(value = "device_id")
	private String                 mDeviceId;

	@SerializedName(value = "updated_at")
	private String                 mUpdatedDateTime;

	@SerializedName(value = "inserted_at")
	private String                 mInsertedDateTime;

	/**
	 * Filled from the JSON object under device; its own equality looks only at the device id.
	 */
	@SerializedName(value = "device")
	private DeviceRequestResponse  mDevice;

	public DhcpRequestResponse() {
		// Default constructor
	}

	public String getId() {
		return mId;
	}

	public String getNetworkId() {
		return mNetworkId;
	}

	public String getLastIpOctet() {
		return mLastIpOctet;
	}

	public String getDeviceId() {
		return mDeviceId;
	}

	public String getUpdatedDateTime() {
		return mUpdatedDateTime;
	}

	public String getInsertedDateTime() {
		return mInsertedDateTime;
	}

	public DeviceRequestResponse getDevice() {
		return mDevice;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		final DhcpRequestResponse that = (DhcpRequestResponse) o;
		// Each field is compared with null handling: two nulls match, but a null against a value
		// does not.
		if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
		if (mNetworkId != null ? !mNetworkId.equals(that.mNetworkId) : that.mNetworkId != null) return false;
		if (mLastIpOctet != null ? !mLastIpOctet.equals(that.mLastIpOctet) : that.mLastIpOctet != null) return false;
		if (mDeviceId != null ? !mDeviceId.equals(that.mDeviceId) : that.mDeviceId != null) return false;
		if (mUpdatedDateTime != null ? !mUpdatedDateTime.equals(that.mUpdatedDateTime) : that.mUpdatedDateTime != null) return false;
		if (mInsertedDateTime != null ? !mInsertedDateTime.equals(that.mInsertedDateTime) : that.mInsertedDateTime != null) return false;
		// Delegates to DeviceRequestResponse.equals, which compares only the device id, so two
		// reservations whose nested devices differ only in name still compare equal.
		return mDevice != null ? mDevice.equals(that.mDevice) : that.mDevice == null;
	}

	@Override
	public int hashCode() {
		// A 31-multiplier hash over the same seven fields that equals uses. With only the id set,
		// to hash h, six multiply steps give h times 31 to the sixth, wrapped to int.
		int result = mId != null ? mId.hashCode() : 0;
		result = 31 * result + (mNetworkId != null ? mNetworkId.hashCode() : 0);
		result = 31 * result + (mLastIpOctet != null ? mLastIpOctet.hashCode() : 0);
		result = 31 * result + (mDeviceId != null ? mDeviceId.hashCode() : 0);
		result = 31 * result + (mUpdatedDateTime != null ? mUpdatedDateTime.hashCode() : 0);
		result = 31 * result + (mInsertedDateTime != null ? mInsertedDateTime.hashCode() : 0);
		// Uses the nested device's id-only hash, which stays consistent with the delegated equals.
		result = 31 * result + (mDevice != null ? mDevice.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "DhcpRequestResponse{" +
				"mId='" + mId + '\'' +
				", mNetworkId='" + mNetworkId + '\'' +
				", mLastIpOctet='" + mLastIpOctet + '\'' +
				", mDeviceId='" + mDeviceId + '\'' +
				", mUpdatedDateTime='" + mUpdatedDateTime + '\'' +
				", mInsertedDateTime='" + mInsertedDateTime + '\'' +
				", mDevice=" + mDevice +
				'}';
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(mId);
		dest.writeString(mNetworkId);
		dest.writeString(mLastIpOctet);
		dest.writeString(mDeviceId);
		dest.writeString(mUpdatedDateTime);
		dest.writeString(mInsertedDateTime);
		// The nested device is written with its class name and its own writeToParcel; a null
		// device is also accepted here.
		dest.writeParcelable(mDevice, flags);
	}

	protected DhcpRequestResponse(final Parcel in) {
		this.mId = in.readString();
		this.mNetworkId = in.readString();
		this.mLastIpOctet = in.readString();
		this.mDeviceId = in.readString();
		this.mUpdatedDateTime = in.readString();
		this.mInsertedDateTime = in.readString();
		// This class's loader is used to find the nested device class while reading, and the read
		// order must mirror writeToParcel.
		this.mDevice = in.readParcelable(DhcpRequestResponse.class.getClassLoader());
	}

}
