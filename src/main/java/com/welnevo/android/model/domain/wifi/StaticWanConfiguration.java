/*
 * Holds a static WAN setup as strings: netmask, IP address, gateway and a list of DNS servers. It
 * does no parsing or validation; values are stored as given through setters and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order, and equals and hashCode both cover all four fields.
 */
package com.welnevo.android.model.domain.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StaticWanConfiguration implements Parcelable {

  protected String mStaticWanNetmask;
  protected String mStaticWanIpAddress;
  protected String mStaticWanGateway;
  protected List<String> mStaticWanDnsServers;

  public StaticWanConfiguration() {
    // The DNS list starts empty rather than null, so a new instance can be parcelled and compared,
    // and callers can add servers through the getter.
    mStaticWanDnsServers = new ArrayList<>();
  }

  @Override
  public String toString() {
    return "StaticWanConfiguration{" +
            "mStaticWanNetmask='" + mStaticWanNetmask + '\'' +
            ", mStaticWanIpAddress='" + mStaticWanIpAddress + '\'' +
            ", mStaticWanGateway='" + mStaticWanGateway + '\'' +
            ", mStaticWanDnsServers=" + mStaticWanDnsServers +
            '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    StaticWanConfiguration that = (StaticWanConfiguration) o;

    if (mStaticWanNetmask != null ?
            !mStaticWanNetmask.equals(that.mStaticWanNetmask)
            : that.mStaticWanNetmask != null) {
      return false;
    }
    if (mStaticWanIpAddress != null ?
            !mStaticWanIpAddress.equals(that.mStaticWanIpAddress)
            : that.mStaticWanIpAddress != null) {
      return false;
    }
    if (mStaticWanGateway != null ?
            !mStaticWanGateway.equals(that.mStaticWanGateway) : that.mStaticWanGateway != null)
      return false;
    // DNS servers compare as ordered lists, so the same servers in a different order make two
    // configurations unequal.
    return mStaticWanDnsServers != null ?
            mStaticWanDnsServers.equals(that.mStaticWanDnsServers)
            : that.mStaticWanDnsServers == null;

  }

  @Override
  public int hashCode() {
    int result = mStaticWanNetmask != null ? mStaticWanNetmask.hashCode() : 0;
    result = 31 * result + (mStaticWanIpAddress != null ? mStaticWanIpAddress.hashCode() : 0);
    result = 31 * result + (mStaticWanGateway != null ? mStaticWanGateway.hashCode() : 0);
    result = 31 * result + (mStaticWanDnsServers != null ? mStaticWanDnsServers.hashCode() : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(mStaticWanNetmask);
    out.writeString(mStaticWanIpAddress);
    out.writeString(mStaticWanGateway);
    // Written last; the constructor reads the three strings and then this list in the same
    // sequence.
    out.writeStringList(mStaticWanDnsServers);
  }

  protected StaticWanConfiguration(Parcel in) {
    mStaticWanNetmask = in.readString();
    mStaticWanIpAddress = in.readString();
    mStaticWanGateway = in.readString();
    // Restores the DNS list as an ArrayList.
    mStaticWanDnsServers = in.createStringArrayList();
  }

  public static final Creator<StaticWanConfiguration> CREATOR = new Creator<StaticWanConfiguration>() {
    @Override
    public StaticWanConfiguration createFromParcel(Parcel source) {
      return new StaticWanConfiguration(source);
    }

    @Override
    public StaticWanConfiguration[] newArray(int size) {
      return new StaticWanConfiguration[size];
    }
  };

  public String getStaticWanNetmask() {
    return mStaticWanNetmask;
  }

  public void setStaticWanNetmask(String staticWanNetmask) {
    mStaticWanNetmask = staticWanNetmask;
  }

  public String getStaticWanIpAddress() {
    return mStaticWanIpAddress;
  }

  public void setStaticWanIpAddress(String staticWanIpAddress) {
    mStaticWanIpAddress = staticWanIpAddress;
  }

  public String getStaticWanGateway() {
    return mStaticWanGateway;
  }

  public void setStaticWanGateway(String staticWanGateway) {
    mStaticWanGateway = staticWanGateway;
  }

  /**
   * Returns the live list, not a copy; edits through it change the equals and hashCode results for
   * this object.
   */
  public List<String> getStaticWanDnsServers() {
    return mStaticWanDnsServers;
  }

  public void setStaticWanDnsServers(List<String> staticWanDnsServers) {
    // Replaces the list reference as given; a null passed here is kept.
    mStaticWanDnsServers = staticWanDnsServers;
  }
}
