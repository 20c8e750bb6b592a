/*
 * Holds one DHCP reservation on a network: a last IP octet tied to a device id, with inserted and
 * updated timestamps and an optional nested Device. It carries the reservation between Android
 * components as a Parcelable. The static from methods build instances from web responses, parsing
 * ids through UuidUtils and timestamps as Joda DateTime strings, and nest a Device when the
 * response has one. The Parcel constructor must read fields in the exact order writeToParcel
 * writes them. Equality and hashing use every field except mId.
 */
package com.welnevo.android.model.domain.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.web.devices.DeviceRequestResponse;
import com.welnevo.android.model.web.dhcp.DhcpRequestResponse;
import com.welnevo.android.util.UuidUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

public class DhcpReservation implements Parcelable {

  protected UUID mId;
  protected UUID mNetworkId;
  protected String mLastIpOctet;
  protected UUID mDeviceId;
  protected DateTime mUpdatedDateTime;
  protected DateTime mInsertedDateTime;
  /**
   * Null unless the response or parcel carried a device; it is written and read as a nested
   * Parcelable.
   */
  protected Device mDevice;

  public DhcpReservation() {}

  /**
   * Creates a DhcpReservation entity from a DhcpRequestResponse.
   *
   * @param dhcpRequestResponse to create entity object from
   * @return the new DhcpReservation entity
   */
  public static DhcpReservation from(DhcpRequestResponse dhcpRequestResponse) {
    DhcpReservation dhcpReservation = new DhcpReservation();
    // Each field is copied straight across, converting the string ids and timestamps here, so a
    // malformed timestamp fails inside DateTime.parse during this call.
    dhcpReservation.setId(UuidUtils.parseUuid(dhcpRequestResponse.getId()));
    dhcpReservation.setNetworkId(UuidUtils.parseUuid(dhcpRequestResponse.getNetworkId()));
    dhcpReservation.setDeviceId(UuidUtils.parseUuid(dhcpRequestResponse.getDeviceId()));
    dhcpReservation.setLastIpOctet(dhcpRequestResponse.getLastIpOctet());
    dhcpReservation.setUpdatedDateTime(DateTime.parse(dhcpRequestResponse.getUpdatedDateTime()));
    dhcpReservation.setInsertedDateTime(DateTime.parse(dhcpRequestResponse.getInsertedDateTime()));

    // The nested device is optional; without it mDevice stays null rather than holding an empty
    // Device.
    DeviceRequestResponse deviceRequestResponse = dhcpRequestResponse.getDevice();
    if (deviceRequestResponse != null) {
      Device device = Device.from(deviceRequestResponse);
      dhcpReservation.setDevice(device);
    }
    return dhcpReservation;
  }

  /**
   * Creates a list of DhcpReservation entities for each DhcpRequestResponse.
   *
   * @param dhcpRequestResponseList the responses to create entities from
   * @return the new list of DhcpReservation entities
   */
  public static List<DhcpReservation> from(List<DhcpRequestResponse> dhcpRequestResponseList) {
    List<DhcpReservation> dhcpReservationList = new ArrayList<>();
    // A null or empty input yields a new empty list, so callers never receive null; otherwise the
    // result has one entry per response, in input order.
    if (dhcpRequestResponseList == null || dhcpRequestResponseList.size() == 0) {
      return dhcpReservationList;
    }
    for (DhcpRequestResponse dhcpRequestResponse : dhcpRequestResponseList) {
      DhcpReservation dhcpReservation = DhcpReservation.from(dhcpRequestResponse);
      dhcpReservationList.add(dhcpReservation);
    }
    return dhcpReservationList;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is the wire format: the Parcel constructor reads these seven values back in this
    // same sequence, so adding or reordering a field means changing both places together.
    dest.writeSerializable(mId);
    dest.writeSerializable(mNetworkId);
    dest.writeString(mLastIpOctet);
    dest.writeSerializable(mDeviceId);
    dest.writeSerializable(mUpdatedDateTime);
    dest.writeSerializable(mInsertedDateTime);
    // writeParcelable accepts a null device, which comes back as null on read.
    dest.writeParcelable(mDevice, flags);
  }

  protected DhcpReservation(Parcel in) {
    mId = (UUID) in.readSerializable();
    mNetworkId = (UUID) in.readSerializable();
    mLastIpOctet = in.readString();
    mDeviceId = (UUID) in.readSerializable();
    mUpdatedDateTime = (DateTime) in.readSerializable();
    mInsertedDateTime = (DateTime) in.readSerializable();
    // Device's class loader is passed so the nested Parcelable can be resolved when unmarshalling.
    mDevice = in.readParcelable(Device.class.getClassLoader());
  }

  public static final Creator<DhcpReservation> CREATOR = new Creator<DhcpReservation>() {
    @Override
    public DhcpReservation createFromParcel(Parcel source) {
      return new DhcpReservation(source);
    }

    @Override
    public DhcpReservation[] newArray(int size) {
      return new DhcpReservation[size];
    }
  };

  public UUID getId() {
    return mId;
  }

  public void setId(UUID id) {
    mId = id;
  }

  public void setNetworkId(UUID networkId) {
    mNetworkId = networkId;
  }

  public String getLastIpOctet() {
    return mLastIpOctet;
  }

  public void setLastIpOctet(String lastIpOctet) {
    mLastIpOctet = lastIpOctet;
  }

  public UUID getDeviceId() {
    return mDeviceId;
  }

  public void setDeviceId(UUID deviceId) {
    mDeviceId = deviceId;
  }

  public void setUpdatedDateTime(DateTime updatedDateTime) {
    mUpdatedDateTime = updatedDateTime;
  }

  public void setInsertedDateTime(DateTime insertedDateTime) {
    mInsertedDateTime = insertedDateTime;
  }

  public Device getDevice() {
    return mDevice;
  }

  public void setDevice(Device device) {
    mDevice = device;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // DhcpReservation, even with identical fields.
    if (o == null || getClass() != o.getClass()) return false;

    DhcpReservation that = (DhcpReservation) o;

    // mId is not compared, so two reservations with different ids but the same network, octet,
    // device id, timestamps and device are equal.
    if (mNetworkId != null ? !mNetworkId.equals(that.mNetworkId) : that.mNetworkId != null)
      return false;
    if (mLastIpOctet != null ? !mLastIpOctet.equals(that.mLastIpOctet) : that.mLastIpOctet != null)
      return false;
    if (mDeviceId != null ? !mDeviceId.equals(that.mDeviceId) : that.mDeviceId != null)
      return false;
    if (mUpdatedDateTime != null ?
            !mUpdatedDateTime.equals(that.mUpdatedDateTime) : that.mUpdatedDateTime != null) {
      return false;
    }
    if (mInsertedDateTime != null ?
            !mInsertedDateTime.equals(that.mInsertedDateTime) : that.mInsertedDateTime != null) {
      return false;
    }
    return mDevice != null ? mDevice.equals(that.mDevice) : that.mDevice == null;

  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, in the same order, so equal objects get
    // equal hashes; mId is left out to match.
    int result = mNetworkId != null ? mNetworkId.hashCode() : 0;
    result = 31 * result + (mLastIpOctet != null ? mLastIpOctet.hashCode() : 0);
    result = 31 * result + (mDeviceId != null ? mDeviceId.hashCode() : 0);
    result = 31 * result + (mUpdatedDateTime != null ? mUpdatedDateTime.hashCode() : 0);
    result = 31 * result + (mInsertedDateTime != null ? mInsertedDateTime.hashCode() : 0);
    result = 31 * result + (mDevice != null ? mDevice.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // mId does not appear in this text.
    return "DhcpReservation{" +
            ", mNetworkId='" + mNetworkId + '\'' +
            ", mLastIpOctet='" + mLastIpOctet + '\'' +
            ", mDeviceId='" + mDeviceId + '\'' +
            ", mUpdatedDateTime='" + mUpdatedDateTime + '\'' +
            ", mInsertedDateTime='" + mInsertedDateTime + '\'' +
            ", mDevice=" + mDevice +
            '}';
  }
}
