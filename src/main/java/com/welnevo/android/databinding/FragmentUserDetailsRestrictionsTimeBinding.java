/*
 * Mirrors a TimeRestrictionsDetailsUserViewModel into the time-limit detail layout: a divider,
 * three time-limit text views and a progress seek bar. Setting the view model and observed
 * property changes each OR a bit into mDirtyFlags. executeBindings then consumes those bits in one
 * pass, reading only the getters whose bits are set and writing only the matching views. Bit 0x1
 * marks the view model and 0x80 a full refresh. 0x2 to 0x40 belong to single properties, and each
 * write mask combines 0x1, 0x80 and the bit of its own property.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.details.restrictions.time.TimeRestrictionsDetailsUserViewModel;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public final class FragmentUserDetailsRestrictionsTimeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar is found by id, not by tag, and fills slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    public final SeekBar progressSeekBar;
    public final Toolbar toolbar;

    private final LinearLayout contentLayout;
    private final View dividerView;
    private final TextView timeLimitTextView;
    private final TextView timeLimitDescriptionView;
    private final TextView timeLimitHintView;

    private TimeRestrictionsDetailsUserViewModel viewModel;
    /**
     * Guarded by this object's lock; the constructor replaces the initial -1 with 0x80 before any
     * pass.
     */
    private long mDirtyFlags = -1L;

    private FragmentUserDetailsRestrictionsTimeBinding(DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Seven slots: 0 to 5 from binding tags, whose tags are then cleared, and the toolbar in
        // slot 6 by id.
        Object[] os = mapBindings(viewController, view, 7, sIncludes, sViewsWithIds);
        contentLayout = ((LinearLayout) os[0]);
        contentLayout.setTag(null);
        dividerView = ((View) os[1]);
        dividerView.setTag(null);
        timeLimitTextView = ((TextView) os[2]);
        timeLimitTextView.setTag(null);
        timeLimitDescriptionView = ((TextView) os[3]);
        timeLimitDescriptionView.setTag(null);
        timeLimitHintView = ((TextView) os[4]);
        timeLimitHintView.setTag(null);
        progressSeekBar = ((SeekBar) os[5]);
        progressSeekBar.setTag(null);
        toolbar = ((Toolbar) os[6]);
        setRootTag(view);
        synchronized (this) {
            // 0x80 is in every mask in executeBindings(), which forces a full first pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x80 matches every mask on its own.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Other variable ids are declined with false; a non-matching object type throws
        // ClassCastException at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }

        setViewModel((TimeRestrictionsDetailsUserViewModel) variable);
        return true;
    }

    public final void setViewModel(TimeRestrictionsDetailsUserViewModel viewModel) {
        // Moves observer slot 0 to the new view model so its notifications come back through
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 appears in every mask, so a new view model refreshes all views and reattaches
            // the seek bar listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is observed; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return updateRegistration(fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into its dirty bit; unknown ids return false and set nothing. Example:
     * id 190 sets 0x10, so in executeBindings only the 0x91 mask matches. getTimeLimitDescription
     * is read and only the description view is rewritten.
     */
    private boolean updateRegistration(int i) {
        switch (i) {
            // Id 0 sets the view model bit, so every value is re-read.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 71: // dividerVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 157: // progress
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 189: // timeLimitBackground
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 190: // timeLimitDescription
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 191: // timeLimitHint
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 192: // timeLimitSubtitle
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTimeLimitDescription = null;
        SeekBar.OnSeekBarChangeListener viewModelOnSeekBarChangeListener = null;
        int viewModelTimeLimitBackground = 0;
        String viewModelTimeLimitSubtitle = null;
        int viewModelDividerVisibility = 0;
        String viewModelTimeLimitHint = null;
        int viewModelProgress = 0;
        synchronized (this) {
            // Zeroing under the lock lets changes that arrive mid-pass set bits for a later pass
            // rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass.
        TimeRestrictionsDetailsUserViewModel viewModel = this.viewModel;

        // With no view model the strings stay null and the ints stay 0, and those defaults are
        // still written to the views below.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        viewModelTimeLimitDescription = viewModel.getTimeLimitDescription();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // This is a field rather than an observed property, so it is re-read only
                        // on 0x1 or 0x80.
                        viewModelOnSeekBarChangeListener = viewModel.onSeekBarChangeListener;
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        viewModelTimeLimitBackground = viewModel.getTimeLimitBackground();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        viewModelTimeLimitSubtitle = viewModel.getTimeLimitSubtitle();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        viewModelDividerVisibility = viewModel.getDividerVisibility();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        viewModelTimeLimitHint = viewModel.getTimeLimitHint();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelProgress = viewModel.getProgress();
                    }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

                this.dividerView.setVisibility(viewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

                // Here the text values are Strings, so they go through the library's
                // TextViewBindingAdapter rather than a resource-id setText.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.timeLimitTextView, viewModelTimeLimitSubtitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                // Background and subtitle of the same text view have separate bits, so one can
                // change without the other being rewritten.
                this.timeLimitTextView.setBackgroundResource(viewModelTimeLimitBackground);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.timeLimitDescriptionView, viewModelTimeLimitDescription);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.timeLimitHintView, viewModelTimeLimitHint);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // Progress is its own property (bit 0x40), so a progress notification leaves the
                // listener alone.
                android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressSeekBar, viewModelProgress);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // Attached after the progress write, so on a view model swap the new listener does
                // not exist yet when the new progress is set.
                this.progressSeekBar.setOnSeekBarChangeListener(viewModelOnSeekBarChangeListener);
        }
    }

    public static FragmentUserDetailsRestrictionsTimeBinding bind(View view, DataBindingComponent viewController) {
        // Only a root tagged with this layout's marker is accepted; anything else throws with the
        // tag found.
        if (!"layout/fragment_user_details_restrictions_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserDetailsRestrictionsTimeBinding(viewController, view);
    }
}
