/*
 * Keeps the views of the policy-restriction detail layout in step with a
 * PolicyRestrictionsDetailsUserViewModel through Android data binding. The constructor maps the
 * views, marks everything dirty and asks for a rebind. After that, setViewModel and property
 * notifications from the observed view model each OR a bit into mDirtyFlags. executeBindings later
 * takes and clears those bits and writes only the affected values into the views. Bit 0x1 stands
 * for the view model, 0x100 for a full refresh, and 0x2 to 0x80 each for one observed property.
 * Every write mask therefore holds 0x1, 0x100 and the bit of its own property.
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
import com.welnevo.android.controller.users.details.restrictions.policy.PolicyRestrictionsDetailsUserViewModel;
import com.welnevo.android.viewmodel.binding.TextColorBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public final class FragmentUserDetailsRestrictionsPolicyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag; the toolbar lands in slot 6 of the
     * array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    public final SeekBar progressSeekBar;
    public final Toolbar toolbar;

    private final LinearLayout contentLayout;
    private final View dividerView;
    private final TextView contentLevelTextView;
    private final TextView contentDescriptionView;
    private final TextView contentHintView;

    private PolicyRestrictionsDetailsUserViewModel viewModel;
    /**
     * Pending-update bits, read and written only under this object's lock; the constructor
     * overwrites the initial -1 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    private FragmentUserDetailsRestrictionsPolicyBinding(DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Slots 0 to 5 are filled from the layout's binding tags, and slot 6 (the toolbar) through
        // sViewsWithIds. Each tagged view's tag is cleared below, while the toolbar's tag is left
        // untouched.
        Object[] os = mapBindings(viewController, view, 7, sIncludes, sViewsWithIds);
        contentLayout = ((LinearLayout) os[0]);
        contentLayout.setTag(null);
        dividerView = ((View) os[1]);
        dividerView.setTag(null);
        contentLevelTextView = ((TextView) os[2]);
        contentLevelTextView.setTag(null);
        contentDescriptionView = ((TextView) os[3]);
        contentDescriptionView.setTag(null);
        contentHintView = ((TextView) os[4]);
        contentHintView.setTag(null);
        progressSeekBar = ((SeekBar) os[5]);
        progressSeekBar.setTag(null);
        toolbar = ((Toolbar) os[6]);
        // Links the root view to this binding so the data binding library can find the binding
        // from the view.
        setRootTag(view);
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings(), so the first pass refreshes every view.
            mDirtyFlags = 0x100L;
        }
        // Only schedules the first executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x100 alone already matches every mask and any
            // earlier bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable belongs to this layout; other ids return false, and a value
        // of the wrong type fails the cast below with ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }

        setViewModel((PolicyRestrictionsDetailsUserViewModel) variable);
        return true;
    }

    public final void setViewModel(PolicyRestrictionsDetailsUserViewModel viewModel) {
        // Re-points observer slot 0 at the new view model, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so swapping the view model re-reads every value, including
            // the seek bar listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; fieldId is the property id it reported.
        switch (localFieldId) {
            case 0:
                return updateRegistration(fieldId);
        }
        return false;
    }

    /**
     * Maps a reported property id to its dirty bit and returns true so the change counts as
     * relevant; unknown ids return false and set nothing. Example: id 157 sets 0x80. In
     * executeBindings only the 0x181 mask then matches, so getProgress is the only getter read and
     * the seek bar progress is the only write.
     */
    private boolean updateRegistration(int i) {
        switch (i) {
            // Id 0 sets the same bit as setViewModel, so every bound value is re-read.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 45: // contentLevelBackground
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 46: // contentLevelColor
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 47: // contentLevelDescription
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 48: // contentLevelHint
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 49: // contentLevelSubtitle
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 71: // dividerVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 157: // progress
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelContentLevelDescriptionViewModel = 0;
        int viewModelDividerVisibility = 0;
        int viewModelContentLevelBackground = 0;
        int viewModelContentLevelSubtitle = 0;
        SeekBar.OnSeekBarChangeListener viewModelOnSeekBarChangeListener = null;
        int viewModelContentLevelHint = 0;
        int viewModelProgress = 0;
        int viewModelContentLevelColor = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view model.
        PolicyRestrictionsDetailsUserViewModel viewModel = this.viewModel;

        // With a null view model every value keeps its default of 0 or null, and the writes below
        // still run; for example, setBackgroundResource(0) removes the background.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelProgress = viewModel.getProgress();
                    }
            }
            if ((dirtyFlags & 0x101L) != 0) {

                    if (viewModel != null) {
                        // The listener is a plain field, not an observed property, so it is
                        // re-read only when 0x1 or 0x100 is set.
                        viewModelOnSeekBarChangeListener = viewModel.onSeekBarChangeListener;
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        viewModelContentLevelColor = viewModel.getContentLevelColor();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        viewModelContentLevelDescriptionViewModel = viewModel.getContentLevelDescription();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        viewModelDividerVisibility = viewModel.getDividerVisibility();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        viewModelContentLevelSubtitle = viewModel.getContentLevelSubtitle();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        viewModelContentLevelHint = viewModel.getContentLevelHint();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        viewModelContentLevelBackground = viewModel.getContentLevelBackground();
                    }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

                this.dividerView.setVisibility(viewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {

                // Subtitle, description and hint are ints passed to TextView.setText(int), so the
                // view model must supply string resource ids here.
                this.contentLevelTextView.setText(viewModelContentLevelSubtitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {

                // The level text view carries three separate bindings (text, background and
                // colour), each with its own bit, so any one can change without the others being
                // rewritten.
                this.contentLevelTextView.setBackgroundResource(viewModelContentLevelBackground);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                // The colour int goes through the app's TextColorBindingAdapter rather than
                // straight to the view.
                TextColorBindingAdapter.setTextColorResource(this.contentLevelTextView, viewModelContentLevelColor);
        }
        if ((dirtyFlags & 0x121L) != 0) {

                this.contentDescriptionView.setText(viewModelContentLevelDescriptionViewModel);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                this.contentHintView.setText(viewModelContentLevelHint);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressSeekBar, viewModelProgress);
        }
        if ((dirtyFlags & 0x101L) != 0) {

                // Runs after the progress write, so on a pass that swaps view models the new
                // listener is attached only after the new progress has been set.
                this.progressSeekBar.setOnSeekBarChangeListener(viewModelOnSeekBarChangeListener);
        }
    }

    public static FragmentUserDetailsRestrictionsPolicyBinding bind(View view, DataBindingComponent viewController) {
        // Refuses any root whose tag is not this layout's marker, so the private constructor only
        // ever maps views of this layout; the message includes the tag that was found.
        if (!"layout/fragment_user_details_restrictions_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserDetailsRestrictionsPolicyBinding(viewController, view);
    }
}
