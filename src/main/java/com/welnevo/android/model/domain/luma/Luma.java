/*
 * Holds one Luma device's state for the app; it is built from a lumas web response and passed
 * between Android components as a Parcel. The list version of from converts each response, then
 * sorts by the last number of the IP address so devices appear in address order. Type text maps
 * through LumaType.from, where unknown or null text becomes UNREGISTERED, and the location maps
 * through HomeLocation.from. equals, hashCode and the two Parcel methods each cover all twelve
 * fields. A new field must therefore be added to all four, and to toString, to keep round trips
 * and comparisons complete.
 */
package com.welnevo.android.model.domain.luma;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.home.HomeLocation;
import com.welnevo.android.model.web.lumas.LumasRequestResponse;
import com.welnevo.android.util.UuidUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Represents a Luma (hub, node or unregistered).
 */
public class Luma implements Parcelable {

  /**
   * Parsed with UuidUtils, and compared null-safely in equals.
   */
  private UUID mId;
  private String mName;
  private LumaType mLumaType;
  /**
   * There is no setter and from leaves this alone, so only a Parcel can carry a different mode.
   */
  private LumaMode mLumaMode = LumaMode.DIRECT;
  private boolean mIsOnline;
  private boolean mIsUpdateRequired;
  /**
   * from never fills this, so it stays null unless setMacAddress is called.
   */
  private String mMacAddress;
  private String mIpAddress;
  private String mFirmwareVersion;
  /**
   * Starts at the 127, 127, 1 default; from replaces it with a new instance even when the response
   * has no location.
   */
  private HomeLocation mLocation = new HomeLocation();
  private String mCompleteSetupTime;
  private boolean mLightRingOn;

  /**
   * The response must be non-null, because its getters are called without a check; the list
   * overload, by contrast, handles null input.
   */
  public static Luma from(LumasRequestResponse requestResponse) {

    Luma luma = new Luma();

    luma.setId(UuidUtils.parseUuid(requestResponse.getId()));
    luma.setName(requestResponse.getName());
    luma.setLumaType(LumaType.from(requestResponse.welneVoType()));
    luma.setOnline(requestResponse.isOnline());
    luma.setUpdateRequired(requestResponse.isUpdateRequired());
    luma.setIpAddress(requestResponse.getIpAddress());
    luma.setFirmwareVersion(requestResponse.getFirmwareVersion());
    // A null response location still yields a HomeLocation with default coordinates, so
    // getLocation is non-null after from.
    luma.setLocation(HomeLocation.from(requestResponse.getLocation()));
    luma.setCompleteSetupTime(requestResponse.getCompleteSetupTime());
    luma.setLightRingOn(requestResponse.isLightRingOn());

    return luma;
  }

  /**
   * Null or empty input gives an empty mutable list rather than null.
   */
  public static List<Luma> from(List<LumasRequestResponse> requestResponses) {

    List<Luma> lumas = new ArrayList<>();

    if (requestResponses == null || requestResponses.size() == 0) {
      return lumas;
    }

    for (LumasRequestResponse luma : requestResponses) {
      // Each element goes through the single-item from, so every element of a non-empty list must
      // be non-null.
      lumas.add(Luma.from(luma));
    }

    // Order by the last octet of the IP address
    Collections.sort(lumas, (luma, otherLuma) -> {

      // A Luma whose IP address is missing, or whose text after the last dot does not parse as an
      // int, sorts after all others.

      Integer pin = lastOctet(luma.getIpAddress());

      Integer otherPin = lastOctet(otherLuma.getIpAddress());

      return pin.compareTo(otherPin);
    });

    return lumas;
  }

  /**
   * Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole string is
   * parsed; for example, "17" gives 17. Integer.MAX_VALUE is the value used to push an entry to
   * the end of the sort.
   */
  private static int lastOctet(String ipAddress) {
    if (ipAddress == null) {
      return Integer.MAX_VALUE;
    }
    try {
      return Integer.parseInt(ipAddress.substring(ipAddress.lastIndexOf('.') + 1));
    } catch (NumberFormatException e) {
      return Integer.MAX_VALUE;
    }
  }

  public UUID getId() {
    return mId;
  }

  public void setId(UUID id) {
    this.mId = id;
  }

  public String getName() {
    return mName;
  }

  public void setName(String name) {
    this.mName = name;
  }

  /**
   * Returns the type set by setLumaType or read from a Parcel; from stores UNREGISTERED when the
   * response type matches no constant.
   */
  public LumaType welneVoType() {
    return mLumaType;
  }

  public void setLumaType(LumaType lumaType) {
    this.mLumaType = lumaType;
  }

  public LumaMode welneVoMode() {
    return mLumaMode;
  }

  public boolean isOnline() {
    return mIsOnline;
  }

  public void setOnline(boolean online) {
    this.mIsOnline = online;
  }

  public boolean isUpdateRequired() {
    return mIsUpdateRequired;
  }

  public void setUpdateRequired(boolean updateRequired) {
    this.mIsUpdateRequired = updateRequired;
  }

  public void setMacAddress(String macAddress) {
    this.mMacAddress = macAddress;
  }

  public String getIpAddress() {
    return mIpAddress;
  }

  public void setIpAddress(String ipAddress) {
    this.mIpAddress = ipAddress;
  }

  public String getFirmwareVersion() {
    return mFirmwareVersion;
  }

  public void setFirmwareVersion(String firmwareVersion) {
    this.mFirmwareVersion = firmwareVersion;
  }

  public HomeLocation getLocation() {
    return mLocation;
  }

  public void setLocation(HomeLocation location) {
    this.mLocation = location;
  }

  public String getCompleteSetupTime() {
    return mCompleteSetupTime;
  }

  public void setCompleteSetupTime(String completeSetupTime) {
    this.mCompleteSetupTime = completeSetupTime;
  }

  public boolean isLightRingOn() {
    return mLightRingOn;
  }

  public void setLightRingOn(boolean lightRingOn) {
    this.mLightRingOn = lightRingOn;
  }

  @Override public String toString() {
    return "Luma{" +
           "mId=" + mId +
           ", mName='" + mName + '\'' +
           ", mLumaType=" + mLumaType +
           ", mLumaMode=" + mLumaMode +
           ", mIsOnline=" + mIsOnline +
           ", mIsUpdateRequired=" + mIsUpdateRequired +
           ", mMacAddress='" + mMacAddress + '\'' +
           ", mIpAddress='" + mIpAddress + '\'' +
           ", mFirmwareVersion='" + mFirmwareVersion + '\'' +
           ", mLocation=" + mLocation +
           ", mCompleteSetupTime='" + mCompleteSetupTime + '\'' +
           ", mLightRingOn=" + mLightRingOn +
           '}';
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Luma luma = (Luma) o;

    if (mIsOnline != luma.mIsOnline) return false;
    if (mIsUpdateRequired != luma.mIsUpdateRequired) return false;
    if (mLightRingOn != luma.mLightRingOn) return false;
    if (mId != null ? !mId.equals(luma.mId) : luma.mId != null) return false;
    if (mName != null ? !mName.equals(luma.mName) : luma.mName != null) return false;
    if (mLumaType != luma.mLumaType) return false;
    if (mLumaMode != luma.mLumaMode) return false;
    if (mMacAddress != null ? !mMacAddress.equals(luma.mMacAddress) : luma.mMacAddress != null) return false;
    if (mIpAddress != null ? !mIpAddress.equals(luma.mIpAddress) : luma.mIpAddress != null) return false;
    if (mFirmwareVersion != null ? !mFirmwareVersion.equals(luma.mFirmwareVersion) : luma.mFirmwareVersion != null)
      return false;
    if (mLocation != null ? !mLocation.equals(luma.mLocation) : luma.mLocation != null) return false;
    // mLightRingOn is compared above with the other booleans, so all twelve fields take part in
    // equality.
    return mCompleteSetupTime != null ? mCompleteSetupTime.equals(luma.mCompleteSetupTime) : luma.mCompleteSetupTime == null;
  }

  @Override public int hashCode() {
    int result = mId != null ? mId.hashCode() : 0;
    result = 31 * result + (mName != null ? mName.hashCode() : 0);
    result = 31 * result + (mLumaType != null ? mLumaType.hashCode() : 0);
    result = 31 * result + (mLumaMode != null ? mLumaMode.hashCode() : 0);
    result = 31 * result + (mIsOnline ? 1 : 0);
    result = 31 * result + (mIsUpdateRequired ? 1 : 0);
    result = 31 * result + (mMacAddress != null ? mMacAddress.hashCode() : 0);
    result = 31 * result + (mIpAddress != null ? mIpAddress.hashCode() : 0);
    result = 31 * result + (mFirmwareVersion != null ? mFirmwareVersion.hashCode() : 0);
    result = 31 * result + (mLocation != null ? mLocation.hashCode() : 0);
    result = 31 * result + (mCompleteSetupTime != null ? mCompleteSetupTime.hashCode() : 0);
    result = 31 * result + (mLightRingOn ? 1 : 0);
    return result;
  }

  public Luma() {

  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order must match Luma(Parcel): id; name; type and mode ordinals, with -1 for null; two
   * booleans as bytes; three strings; the location; the setup time; then the light-ring byte.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.mId);
    dest.writeString(this.mName);
    dest.writeInt(this.mLumaType == null ? -1 : this.mLumaType.ordinal());
    dest.writeInt(this.mLumaMode == null ? -1 : this.mLumaMode.ordinal());
    dest.writeByte(this.mIsOnline ? (byte) 1 : (byte) 0);
    dest.writeByte(this.mIsUpdateRequired ? (byte) 1 : (byte) 0);
    dest.writeString(this.mMacAddress);
    dest.writeString(this.mIpAddress);
    dest.writeString(this.mFirmwareVersion);
    dest.writeParcelable(this.mLocation, flags);
    dest.writeString(this.mCompleteSetupTime);
    dest.writeByte(this.mLightRingOn ? (byte) 1 : (byte) 0);
  }

  protected Luma(Parcel in) {
    this.mId = (UUID) in.readSerializable();
    this.mName = in.readString();
    int tmpMLumaType = in.readInt();
    this.mLumaType = tmpMLumaType == -1 ? null : LumaType.values()[tmpMLumaType];
    int tmpMLumaMode = in.readInt();
    // Enums are decoded by ordinal, so reordering the LumaType or LumaMode constants changes what
    // existing parcels decode to.
    this.mLumaMode = tmpMLumaMode == -1 ? null : LumaMode.values()[tmpMLumaMode];
    this.mIsOnline = in.readByte() != 0;
    this.mIsUpdateRequired = in.readByte() != 0;
    this.mMacAddress = in.readString();
    this.mIpAddress = in.readString();
    this.mFirmwareVersion = in.readString();
    // HomeLocation's class loader is passed so the nested Parcelable's class can be resolved while
    // reading.
    this.mLocation = in.readParcelable(HomeLocation.class.getClassLoader());
    this.mCompleteSetupTime = in.readString();
    this.mLightRingOn = in.readByte() != 0;
  }

  public static final Parcelable.Creator<Luma> CREATOR = new Parcelable.Creator<Luma>() {
    @Override public Luma createFromParcel(Parcel source) {
      return new Luma(source);
    }

    @Override public Luma[] newArray(int size) {
      return new Luma[size];
    }
  };
}
