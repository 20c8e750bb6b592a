/*
 * Places a device on a 0 to 254 grid and maps it to one of five placement drawables: center or one
 * of four corners. Coordinates come either from a lumas response location or from a tap on a view,
 * which normalize snaps to fixed grid points. getHubDrawable and getNodeDrawable classify the
 * stored point against a Home's maxima. They use the same thirds-and-halves rules that normalize
 * applies to view pixels, so a snapped point maps back to the region it was tapped in. Luma holds
 * one instance and parcels it as a nested Parcelable.
 */
package com.welnevo.android.model.domain.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.web.lumas.LumasRequestResponseLocation;

public class HomeLocation implements Parcelable {

  /**
   * The defaults 127, 127, 1 are what a null response location or the plain constructor yields;
   * 127 falls in the center region of a 254 by 254 Home.
   */
  private int mX = 127;
  private int mY = 127;
  private int mZ = 1;

  public static HomeLocation from(LumasRequestResponseLocation requestResponseLocation) {

    HomeLocation homeLocation = new HomeLocation();

    if (requestResponseLocation != null) {

      homeLocation.setX((int) requestResponseLocation.getX());
      homeLocation.setY((int) requestResponseLocation.getY());
      homeLocation.setZ((int) requestResponseLocation.getZ());
    }

    return homeLocation;
  }

  /**
   * Pixel coordinates are truncated to ints, and the target is mutated and returned with its Z
   * left unchanged.
   */
  public static HomeLocation from(HomeLocation target,
                                  View view,
                                  MotionEvent motionEvent) {

    int eventX = (int) motionEvent.getX();
    int eventY = (int) motionEvent.getY();

    int viewW = view.getWidth();
    int viewH = view.getHeight();

    return normalize(target, eventX, eventY, viewW, viewH);
  }

  public static HomeLocation normalize(HomeLocation target,
                                       int eventX,
                                       int eventY,
                                       int viewW,
                                       int viewH) {

    // Center is the middle third on both axes, with exclusive bounds and integer division. For a
    // 300 by 600 view, that means x strictly between 100 and 200 and y strictly between 200 and
    // 400.
    final boolean center = (eventX > (viewW / 3) && eventX < (2 * viewW / 3)) &&
                           (eventY > (viewH / 3) && eventY < (2 * viewH / 3));

    if (center) {

      target.setX(127);
      target.setY(127);

      return target;
    }

    // This is true for the lower half of the view, because Android view y grows downward. For
    // example, a tap at (50, 500) in a 300 by 600 view gives both top and left, so the point
    // becomes (25, 228).
    final boolean top = eventY > viewH / 2;

    final boolean left = eventX < viewW / 2;

    if (top && left) {

      target.setX(25);
      target.setY(228);

    } else if (top) {

      target.setX(228);
      target.setY(228);

    } else if (left) {

      target.setX(25);
      target.setY(25);

    } else {

      target.setX(228);
      target.setY(25);
    }

    return target;
  }

  public int getHubDrawable(Home home) {

    if (home == null) {
      return R.drawable.image_placement_luma_center;
    }

    // With the default 254 maxima, center means 84 < x < 169 and 84 < y < 169, so the 127 set by
    // normalize always counts as center.
    final boolean center = (mX > (home.getMaximumX() / 3) && mX < (2 * home.getMaximumX() / 3)) &&
                           (mY > (home.getMaximumY() / 3) && mY < (2 * home.getMaximumY() / 3));

    if (center) {
      return R.drawable.image_placement_luma_center;
    }

    // Against 127, a y of 228 is top and a y of 25 is not. So normalize's corner points map to
    // front_left (25,228), front_right (228,228), back_left (25,25) and back_right (228,25).
    final boolean top = mY > home.getMaximumY() / 2;

    final boolean left = mX < home.getMaximumX() / 2;

    if (top && left) {

      return R.drawable.image_placement_luma_front_left;

    } else if (top) {

      return R.drawable.image_placement_luma_front_right;

    } else if (left) {

      return R.drawable.image_placement_luma_back_left;

    } else {

      return R.drawable.image_placement_luma_back_right;
    }
  }

  /**
   * Uses the same regions and drawables as getHubDrawable, so both return the same resource for
   * the same point and Home.
   */
  public int getNodeDrawable(Home home) {

    if (home == null) {
      return R.drawable.image_placement_luma_center;
    }

    final boolean center = (mX > (home.getMaximumX() / 3) && mX < (2 * home.getMaximumX() / 3)) &&
                           (mY > (home.getMaximumY() / 3) && mY < (2 * home.getMaximumY() / 3));

    if (center) {
      return R.drawable.image_placement_luma_center;
    }

    final boolean top = mY > home.getMaximumY() / 2;

    final boolean left = mX < home.getMaximumX() / 2;

    if (top && left) {

      return R.drawable.image_placement_luma_front_left;

    } else if (top) {

      return R.drawable.image_placement_luma_front_right;

    } else if (left) {

      return R.drawable.image_placement_luma_back_left;

    } else {

      return R.drawable.image_placement_luma_back_right;
    }
  }

  public int getX() {
    return mX;
  }

  public void setX(int x) {
    this.mX = x;
  }

  public int getY() {
    return mY;
  }

  public void setY(int y) {
    this.mY = y;
  }

  public int getZ() {
    return mZ;
  }

  public void setZ(int z) {
    this.mZ = z;
  }

  @Override public String toString() {
    return "HomeLocation{" +
           "mX=" + mX +
           ", mY=" + mY +
           ", mZ=" + mZ +
           '}';
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    HomeLocation location = (HomeLocation) o;

    if (mX != location.mX) return false;
    if (mY != location.mY) return false;
    return mZ == location.mZ;
  }

  @Override public int hashCode() {
    int result = mX;
    result = 31 * result + mY;
    result = 31 * result + mZ;
    return result;
  }

  public HomeLocation() {

  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order must match HomeLocation(Parcel): X, Y, then Z.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.mX);
    dest.writeInt(this.mY);
    dest.writeInt(this.mZ);
  }

  protected HomeLocation(Parcel in) {
    this.mX = in.readInt();
    this.mY = in.readInt();
    this.mZ = in.readInt();
  }

  public static final Parcelable.Creator<HomeLocation> CREATOR = new Parcelable.Creator<HomeLocation>() {
    @Override public HomeLocation createFromParcel(Parcel source) {
      return new HomeLocation(source);
    }

    @Override public HomeLocation[] newArray(int size) {
      return new HomeLocation[size];
    }
  };
}
