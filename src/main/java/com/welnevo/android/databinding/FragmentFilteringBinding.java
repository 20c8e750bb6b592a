/*
 * Binds the filtering screen's content-level label, description, hint and seek bar to a
 * FilteringViewModel. Setting the model, or a change event from the model, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings() later takes and clears those bits under the
 * lock, calls only the getters whose mask matches, and writes the results into the views. The
 * constructor and invalidateAll() set the first-pass bit so that every view is written once.
 * Callers get an instance through bind(), which checks the root view's tag first.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welnevo.android.controller.home.filtering.FilteringViewModel;
import com.welnevo.android.viewmodel.binding.TextColorBindingAdapter;

/**
 * Binding class for resource 'fragment_filtering'
 */
public final class FragmentFilteringBinding extends android.databinding.ViewDataBinding {
    /**
     * The bits of mDirtyFlags used here are 0x1 for a replaced view model, 0x2 to 0x40 for single
     * fields, and 0x80 for the first pass; each mask in executeBindings() combines them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public so callers can reach the seek bar directly; the other views are private and only
     * executeBindings() writes to them.
     */
    public final SeekBar seekBar;
    private final TextView contentLevelView;
    private final TextView descriptionView;
    private final TextView hintView;
    private final ScrollView scrollView;

    private FragmentFilteringBinding(android.databinding.DataBindingComponent viewController, View root) {
        // The count of 1 is the number of observable slots, which matches the single
        // updateRegistration(0, ...) in setViewModel().
        super(viewController, root, 1);
        // mapBindings fills slots 0 to 4, which the casts below rely on; each captured view's tag
        // is cleared so it no longer marks a binding.
        Object[] bindings = mapBindings(viewController, root, 5, sIncludes, sViewsWithIds);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        contentLevelView = (TextView) bindings[1];
        contentLevelView.setTag(null);
        descriptionView = (TextView) bindings[2];
        descriptionView.setTag(null);
        hintView = (TextView) bindings[3];
        hintView.setTag(null);
        seekBar = (SeekBar) bindings[4];
        seekBar.setTag(null);
        setRootTag(root);
        // mark every binding dirty so the first pass binds all views
        synchronized (this) {
            // No field change sets 0x80, yet every mask in executeBindings() contains it. This one bit therefore
            // makes the first pass apply every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than ORed in: the first-pass bit alone matches every
            // mask, so any pending single-field bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, the first-pass bit included; the read takes the same
            // lock that markFieldDirty and executeBindings use to write the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static FragmentFilteringBinding bind(View root, android.databinding.DataBindingComponent context) {
        // A root whose tag differs from this layout's marker is rejected, so a view inflated from
        // another layout is never wrapped; the exception message carries the tag that was found.
        if (!"layout/fragment_filtering_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentFilteringBinding(context, root);
    }

    private FilteringViewModel mViewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled here; returning false tells the caller the id
        // belongs to another binding. A value of the wrong type fails the cast with
        // ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((FilteringViewModel) variable);
        return true;
    }

    public void setViewModel(FilteringViewModel viewModel) {
        // Registers the new model in observable slot 0, which is why onFieldChange answers only
        // for localFieldId 0. The stored model may be null, and executeBindings() then leaves
        // every local at its default.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 is part of every mask, so swapping the model refreshes every view on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; events from any other slot are ignored and reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return markFieldDirty(fieldId);
        }
        return false;
    }

    private boolean markFieldDirty(int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1; each other listed id sets one
        // bit. For example, id 157 sets 0x40, which only the 0xc1 masks include, so the next pass
        // re-reads the progress and calls setProgress while the text views stay untouched. Ids not
        // listed return false.
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 157: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // the views are being written sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model is null. A value whose bit is not set also keeps
        // its default, but it is never written, because the same mask guards its write below.
        int contentLevelBackground = 0;

        int contentLevelSubtitle = 0;

        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = null;

        int contentLevelHint = 0;

        int progress = 0;

        int contentLevelColor = 0;

        int contentLevelDescription = 0;

        FilteringViewModel viewModel = mViewModel;

        // 0xff covers every bit this class sets, so the read block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (viewModel != null) {
                    onSeekBarChangeListener = viewModel.getOnSeekBarChangeListener();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    contentLevelBackground = viewModel.getContentLevelBackground();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    contentLevelSubtitle = viewModel.getContentLevelSubtitle();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    contentLevelHint = viewModel.getContentLevelHint();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    progress = viewModel.getProgress();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    contentLevelColor = viewModel.getContentLevelColor();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    contentLevelDescription = viewModel.getContentLevelDescription();
                }
            }
        }
        // Each write uses the same mask as its read. With dirtyFlags 0x8, for example, only 0x89
        // matches, so the only call is the one that reapplies contentLevelView's text colour
        // resource.
        if ((dirtyFlags & 0x83L) != 0) {
            contentLevelView.setText(contentLevelSubtitle);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            contentLevelView.setBackgroundResource(contentLevelBackground);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextColorBindingAdapter.setTextColorResource(contentLevelView, contentLevelColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            descriptionView.setText(contentLevelDescription);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            hintView.setText(contentLevelHint);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(seekBar, progress);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // When the model is null the listener local stays null, so the seek bar's earlier
            // listener is replaced with null.
            seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        }
    }

    /**
     * This initializer runs as soon as super() returns, and the constructor then overwrites it
     * with the first-pass bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
