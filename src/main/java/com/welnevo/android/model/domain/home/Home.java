/*
 * Models a home's bounds for placing devices: X and Y maxima fixed at 254, and a Z maximum taken
 * from the floor count in a network response. Instances are built through from, which reads only
 * the first response. When input is null, empty or has no location, from falls back to an empty
 * Home with a null id and a Z of 0. Instances pass between Android components as Parcels, written
 * and read field by field in the same order, and HomeLocation reads the X and Y maxima to pick
 * placement drawables.
 */
package com.welnevo.android.model.domain.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.model.web.network.NetworkRequestResponseLocation;
import com.welnevo.android.util.UuidUtils;

import java.util.UUID;

/**
 * Represents a real world home location.
 */
public class Home implements Parcelable {

  /**
   * Stays null unless a response supplies a location; equals and hashCode treat two null ids as
   * equal.
   */
  protected UUID mId;
  /**
   * There is no setter, so every Home keeps 254 unless it is read from a Parcel; HomeLocation
   * divides these by 2 and 3 to split the plane into regions.
   */
  protected int  mMaximumX = 254;
  protected int  mMaximumY = 254;
  protected int  mMaximumZ;
  /**
   * Neither from method sets this; only setHomeType or a Parcel fills it.
   */
  protected HomeType mHomeType;

  public static Home from(NetworkRequestResponse requestResponse) {

    Home home = new Home();

    if (requestResponse != null && requestResponse.getLocation() != null) {

      NetworkRequestResponseLocation requestResponseLocation = requestResponse.getLocation();

      // UuidUtils decides what an unparseable id yields.
      home.setId(UuidUtils.parseUuid(requestResponseLocation.getId()));
      home.setMaximumZ(requestResponseLocation.getFloors());
    }

    return home;
  }

  /**
   * Only the first element is used, and later responses are ignored.
   */
  public static Home from(NetworkRequestResponse[] requestResponses) {

    if (requestResponses == null || requestResponses.length == 0) {
      return new Home();
    }

    return from(requestResponses[0]);
  }

  public UUID getId() {
    return mId;
  }

  public void setId(UUID id) {
    this.mId = id;
  }

  public int getMaximumX() {
    return mMaximumX;
  }

  public int getMaximumY() {
    return mMaximumY;
  }

  public int getMaximumZ() {
    return mMaximumZ;
  }

  public void setMaximumZ(int maximumZ) {
    this.mMaximumZ = maximumZ;
  }

  public void setHomeType(HomeType homeType) {
    this.mHomeType = homeType;
  }

  @Override public String toString() {
    return "Home{" +
           "mId=" + mId +
           ", mMaximumX=" + mMaximumX +
           ", mMaximumY=" + mMaximumY +
           ", mMaximumZ=" + mMaximumZ +
           ", mHomeType=" + mHomeType +
           '}';
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Home home = (Home) o;

    if (mMaximumX != home.mMaximumX) return false;
    if (mMaximumY != home.mMaximumY) return false;
    if (mMaximumZ != home.mMaximumZ) return false;
    if (mId != null ? !mId.equals(home.mId) : home.mId != null) return false;
    return mHomeType == home.mHomeType;
  }

  @Override public int hashCode() {
    int result = mId != null ? mId.hashCode() : 0;
    result = 31 * result + mMaximumX;
    result = 31 * result + mMaximumY;
    result = 31 * result + mMaximumZ;
    result = 31 * result + (mHomeType != null ? mHomeType.hashCode() : 0);
    return result;
  }

  public Home() {

  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order here must match Home(Parcel): the UUID, three ints, then the type ordinal, with -1
   * standing for null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.mId);
    dest.writeInt(this.mMaximumX);
    dest.writeInt(this.mMaximumY);
    dest.writeInt(this.mMaximumZ);
    dest.writeInt(this.mHomeType == null ? -1 : this.mHomeType.ordinal());
  }

  protected Home(Parcel in) {
    this.mId = (UUID) in.readSerializable();
    this.mMaximumX = in.readInt();
    this.mMaximumY = in.readInt();
    this.mMaximumZ = in.readInt();
    int tmpMHomeType = in.readInt();
    // Because the type is decoded by ordinal, reordering the HomeType constants changes what
    // existing parcels decode to.
    this.mHomeType = tmpMHomeType == -1 ? null : HomeType.values()[tmpMHomeType];
  }

  public static final Parcelable.Creator<Home> CREATOR = new Parcelable.Creator<Home>() {
    @Override public Home createFromParcel(Parcel source) {
      return new Home(source);
    }

    @Override public Home[] newArray(int size) {
      return new Home[size];
    }
  };
}
