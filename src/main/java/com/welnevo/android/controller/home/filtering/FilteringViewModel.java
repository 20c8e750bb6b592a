/*
 * Backs the filtering screen's seek bar and texts with the currently selected ContentLevel. Seek
 * bar progress maps to a level by its position in ContentLevel.values(), and a new level is
 * stored, announced with notifyChange, then reported to FilteringCallbacks. Each getter reads the
 * level, falling back to the first constant while none is set.
 */
package com.welnevo.android.controller.home.filtering;

import android.widget.SeekBar;

import com.welnevo.android.model.domain.ContentLevel;
import com.welnevo.android.viewmodel.BaseViewModel;

public class FilteringViewModel extends BaseViewModel {

    private FilteringCallbacks mCallbacks;
    /**
     * May be null, for example when the fragment had no policy id; all getters handle that case.
     */
    private ContentLevel mContentLevel;

    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress outside the enum's index range is dropped, so a progress equal to
            // values().length or larger changes nothing.
            if (progress >= 0 && progress < ContentLevel.values().length) {
                ContentLevel contentLevel = ContentLevel.values()[progress];
                // Skipping an unchanged level avoids a redundant notify and callback, for example
                // when the bar is set to the position getProgress already reported.
                if (contentLevel != mContentLevel) {
                    setContentLevel(contentLevel);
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

    public FilteringViewModel(FilteringCallbacks callbacks, ContentLevel contentLevel) {
        mCallbacks = callbacks;
        mContentLevel = contentLevel;
    }

    /**
     * Order matters: the field and the view update before the callback, so the fragment's policy
     * id follows what is shown.
     */
    public void setContentLevel(ContentLevel contentLevel) {
        mContentLevel = contentLevel;
        notifyChange();
        mCallbacks.setContentLevel(mContentLevel);
    }

    public int getContentLevelSubtitle() {
        // A null level shows the first constant's texts, matching getProgress returning 0.
        return mContentLevel == null ?
                ContentLevel.values()[0].getSubtitleResId() :
                mContentLevel.getSubtitleResId();
    }

    public int getContentLevelDescription() {
        return mContentLevel == null ?
                ContentLevel.values()[0].getDescriptionResId() :
                mContentLevel.getDescriptionResId();
    }

    public int getContentLevelHint() {
        return mContentLevel == null ?
                ContentLevel.values()[0].getHintResId() :
                mContentLevel.getHintResId();
    }

    public int getContentLevelColor() {
        return mContentLevel == null ?
                ContentLevel.values()[0].getColorResId() :
                mContentLevel.getColorResId();
    }

    public int getContentLevelBackground() {
        return mContentLevel == null ?
                ContentLevel.values()[0].getBackgroundResId() :
                mContentLevel.getBackgroundResId();
    }

    public int getProgress() {
        // Inverse of the values()[progress] lookup above, so bar positions follow the enum's
        // declaration order.
        return mContentLevel == null ?
                0 :
                mContentLevel.ordinal();
    }

    public SeekBar.OnSeekBarChangeListener getOnSeekBarChangeListener() {
        return mOnSeekBarChangeListener;
    }
}
