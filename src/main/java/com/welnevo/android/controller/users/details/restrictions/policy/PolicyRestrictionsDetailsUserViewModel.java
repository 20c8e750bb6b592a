/*
 * Holds the selected content level for the policy screen and exposes its resources and seek bar
 * position to data binding. Seek bar moves map progress to the enum constant with that ordinal;
 * setContentLevel stores it, notifies bindings and reports it to the callbacks. A null level falls
 * back to the first enum constant for every resource and to position 0.
 */
package com.welnevo.android.controller.users.details.restrictions.policy;

import android.view.View;
import android.widget.SeekBar;

import com.welnevo.android.model.domain.ContentLevel;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class PolicyRestrictionsDetailsUserViewModel extends BaseViewModel {

  private ContentLevel mContentLevel;
  private PolicyRestrictionsDetailsUserCallbacks mCallbacks;

  public PolicyRestrictionsDetailsUserViewModel(PolicyRestrictionsDetailsUserCallbacks callbacks,
                                                ContentLevel level) {
    mCallbacks = callbacks;
    mContentLevel = level;
  }

  /**
   * Bindings refresh from the stored level before the host is told, whether or not the host can
   * map it to a policy.
   */
  public void setContentLevel(ContentLevel location) {
    mContentLevel = location;
    notifyChange();
    mCallbacks.setContentLevel(mContentLevel);
  }

  public int getContentLevelSubtitle() {
    return mContentLevel == null
      ? ContentLevel.values()[0].getSubtitleResId()
      : mContentLevel.getSubtitleResId();
  }

  public int getContentLevelDescription() {
    return mContentLevel == null
           ? ContentLevel.values()[0].getDescriptionResId()
           : mContentLevel.getDescriptionResId();
  }

  public int getContentLevelHint() {
    return mContentLevel == null
      ? ContentLevel.values()[0].getHintResId()
      : mContentLevel.getHintResId();
  }

  public int getContentLevelColor() {
    return mContentLevel == null
           ? ContentLevel.values()[0].getColorResId()
           : mContentLevel.getColorResId();
  }

  public int getContentLevelBackground() {
    return mContentLevel == null
           ? ContentLevel.values()[0].getBackgroundResId()
           : mContentLevel.getBackgroundResId();
  }

  /**
   * The ordinal doubles as progress, e.g. the third constant gives 2.
   */
  public int getProgress() {
    return mContentLevel == null
           ? 0
           : mContentLevel.ordinal();
  }

  @Override
  public int getDividerVisibility() {
    return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
  }

  public SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

      // Progress outside the enum is ignored, e.g. with five constants a progress of 5 does
      // nothing.
      if (i >= 0 && i < ContentLevel.values().length) {
        ContentLevel level = ContentLevel.values()[i];

        // Equal levels are skipped, so repeated events at one position, such as the binding
        // setting progress, cause no notify or callback.
        if (level != mContentLevel) {
          setContentLevel(level);
        }
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
  };
}
