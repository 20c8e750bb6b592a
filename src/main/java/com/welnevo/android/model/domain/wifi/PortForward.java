/*
 * Holds one port-forwarding rule for a device on a network: an internal and an external port
 * range, each kept as a list of strings whose first entry is the start and second the end. New
 * instances start with two blank strings per range. The static from method replaces a range only
 * when the response converts to a non-empty list, so blank pairs remain the marker that isEmpty
 * checks. isEmpty and isRange read entries 0 and 1 directly, so each list needs at least two
 * entries. Read order in the Parcel constructor mirrors write order.
 */
package com.welnevo.android.model.domain.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.portforward.PortForwardRequestResponse;
import com.welnevo.android.util.ListConverter;
import com.welnevo.android.util.UuidUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class PortForward implements Parcelable {

  protected UUID mId;
  protected UUID mNetworkId;
  protected UUID mDeviceId;
  protected List<String> mInternalPortRange;
  protected List<String> mExternalPortRange;

  public PortForward() {
    // Arrays.asList gives fixed-size lists: entries can be replaced through set, but add or remove
    // throws until a setter or the Parcel constructor swaps in another list.
    mInternalPortRange = Arrays.asList("", "");
    mExternalPortRange = Arrays.asList("", "");
  }

  /**
   * Creates a list of PortForward entities for each PortForwardRequestResponse.
   *
   * @param portForwardRequestResponseList the responses to create entities from
   * @return the new list of PortForward entities
   */
  public static List<PortForward> from(
          List<PortForwardRequestResponse> portForwardRequestResponseList) {
    List<PortForward> portForwardList = new ArrayList<>();
    // Null or empty input returns a new empty list, never null.
    if (portForwardRequestResponseList == null || portForwardRequestResponseList.size() == 0) {
      return portForwardList;
    }
    for (PortForwardRequestResponse portForwardRequestResponse : portForwardRequestResponseList) {
      PortForward portForward = new PortForward();
      portForward.setId(UuidUtils.parseUuid(portForwardRequestResponse.getId()));
      portForward.setNetworkId(UuidUtils.parseUuid(portForwardRequestResponse.getNetworkId()));
      portForward.setDeviceId(UuidUtils.parseUuid(portForwardRequestResponse.getDeviceId()));

      List<String> internalPortRange = ListConverter.intListToStringList(
              portForwardRequestResponse.getInternalPortRange());
      // An empty converted list leaves the ["", ""] default in place, instead of an empty list
      // that isEmpty and isRange could not index.
      if (!internalPortRange.isEmpty()) {
        portForward.setInternalPortRange(internalPortRange);
      }

      List<String> externalPortRange = ListConverter.intListToStringList(
              portForwardRequestResponse.getExternalPortRange());
      if (!externalPortRange.isEmpty()) {
        portForward.setExternalPortRange(externalPortRange);
      }
      portForwardList.add(portForward);
    }
    return portForwardList;
  }

  public boolean isEmpty() {
    // True only when all four entries are blank, as for a freshly constructed instance; a rule
    // with any start or end port filled in is not empty.
    if (mInternalPortRange.get(0).equals("") && mInternalPortRange.get(1).equals("") &&
            mExternalPortRange.get(0).equals("") && mExternalPortRange.get(1).equals("")) {
      return true;
    }
    return false;
  }

  public boolean isRange() {
    // Only the internal range is consulted: ["80", "80"] gives false (a single port) while ["80",
    // "90"] gives true; an all-blank default also gives false.
    return !mInternalPortRange.get(0).equals(mInternalPortRange.get(1));
  }

  @Override
  public String toString() {
    return "PortForward{" +
            "mId=" + mId +
            ", mNetworkId=" + mNetworkId +
            ", mDeviceId=" + mDeviceId +
            ", mInternalPortRange=" + mInternalPortRange +
            ", mExternalPortRange=" + mExternalPortRange +
            '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PortForward that = (PortForward) o;

    // Unlike DhcpReservation, mId takes part in equality here.
    if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
    if (mNetworkId != null ? !mNetworkId.equals(that.mNetworkId) : that.mNetworkId != null)
      return false;
    if (mDeviceId != null ? !mDeviceId.equals(that.mDeviceId) : that.mDeviceId != null)
      return false;
    if (mInternalPortRange != null ?
            !mInternalPortRange.equals(that.mInternalPortRange) : that.mInternalPortRange != null) {
      return false;
    }
    return mExternalPortRange != null ?
            mExternalPortRange.equals(that.mExternalPortRange) : that.mExternalPortRange == null;

  }

  @Override
  public int hashCode() {
    int result = mId != null ? mId.hashCode() : 0;
    result = 31 * result + (mNetworkId != null ? mNetworkId.hashCode() : 0);
    result = 31 * result + (mDeviceId != null ? mDeviceId.hashCode() : 0);
    result = 31 * result + (mInternalPortRange != null ? mInternalPortRange.hashCode() : 0);
    result = 31 * result + (mExternalPortRange != null ? mExternalPortRange.hashCode() : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(mId);
    dest.writeSerializable(mNetworkId);
    dest.writeSerializable(mDeviceId);
    // The string lists are written after the three ids, and the constructor below must read them
    // in that order.
    dest.writeStringList(mInternalPortRange);
    dest.writeStringList(mExternalPortRange);
  }

  protected PortForward(Parcel in) {
    mId = (UUID) in.readSerializable();
    mNetworkId = (UUID) in.readSerializable();
    mDeviceId = (UUID) in.readSerializable();
    // createStringArrayList returns an ArrayList, so after unparcelling the ranges are resizable,
    // unlike the Arrays.asList defaults.
    mInternalPortRange = in.createStringArrayList();
    mExternalPortRange = in.createStringArrayList();
  }

  public static final Creator<PortForward> CREATOR = new Creator<PortForward>() {
    @Override
    public PortForward createFromParcel(Parcel source) {
      return new PortForward(source);
    }

    @Override
    public PortForward[] newArray(int size) {
      return new PortForward[size];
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

  public UUID getDeviceId() {
    return mDeviceId;
  }

  public void setDeviceId(UUID deviceId) {
    mDeviceId = deviceId;
  }

  /**
   * Returns the stored list itself, so changes the caller makes alter this object and its
   * hashCode.
   */
  public List<String> getInternalPortRange() {
    return mInternalPortRange;
  }

  public void setInternalPortRange(List<String> internalPortRange) {
    mInternalPortRange = internalPortRange;
  }

  public List<String> getExternalPortRange() {
    return mExternalPortRange;
  }

  public void setExternalPortRange(List<String> externalPortRange) {
    mExternalPortRange = externalPortRange;
  }
}
