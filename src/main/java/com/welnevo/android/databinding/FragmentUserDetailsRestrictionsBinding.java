/*
 * Binds a restrictions summary screen to a RestrictionsDetailsUserViewModel. The screen has three
 * tappable rows, for content filter, time limit and bedtime, each with a text, plus visibilities
 * for the content block and a loading indicator. setViewModel observes the model in slot 0, and
 * onFieldChange maps six field ids to dirty bits. executeBindings takes a snapshot of the bits,
 * reads the values whose masks match, and then writes them. bind() checks the root tag.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welnevo.android.controller.users.details.restrictions.RestrictionsDetailsUserViewModel;

public final class FragmentUserDetailsRestrictionsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; all nine views come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    private final LinearLayout contentFilterLayout;
    private final TextView contentFilterText;
    private final LinearLayout timeLimitLayout;
    private final TextView timeLimitText;
    private final LinearLayout bedtimeLayout;
    private final TextView bedtimeText;
    private final ProgressBar loadingIndicator;
    // variables
    private RestrictionsDetailsUserViewModel viewModel;
    /**
     * Bits: 0x1 model, 0x2 field 51, 0x4 field 44, 0x8 field 188, 0x10 field 18, 0x20 field 115,
     * 0x40 full invalidate. The -1 start value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    private FragmentUserDetailsRestrictionsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, used by updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1);
        // Nine slots, from 0 (the scroll view root) to 8 (the loading indicator); each one has its
        // tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.contentFilterLayout = (LinearLayout) bindings[2];
        this.contentFilterLayout.setTag(null);
        this.contentFilterText = (TextView) bindings[3];
        this.contentFilterText.setTag(null);
        this.timeLimitLayout = (LinearLayout) bindings[4];
        this.timeLimitLayout.setTag(null);
        this.timeLimitText = (TextView) bindings[5];
        this.timeLimitText.setTag(null);
        this.bedtimeLayout = (LinearLayout) bindings[6];
        this.bedtimeLayout.setTag(null);
        this.bedtimeText = (TextView) bindings[7];
        this.bedtimeText.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[8];
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x40 is in every mask in executeBindings(), so the first pass binds everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x40 alone makes every mask match, so all six values are reread on the
            // next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than viewModel is refused with false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((RestrictionsDetailsUserViewModel) variable);
        return true;
    }

    public void setViewModel(RestrictionsDetailsUserViewModel viewModel) {
        // Observation moves to the new model before the field is stored, so callbacks from a
        // replaced model stop.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is in all six masks, so a model change rereads everything, including the three
            // row listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other local ids return false.
        switch (localFieldId) {
            case 0 :
                return onFieldChange(fieldId);
        }
        return false;
    }
    private boolean onFieldChange(int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated as a change to every value.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Field 51 drives content block visibility (0x43) and field 44 the content filter text
            // (0x45).
            case 51:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 44:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            // Field 188 drives the time limit text (0x49), 18 the bedtime text (0x51) and 115 the
            // loading indicator (0x61).
            case 188:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 18:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 115:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        // Unlisted field ids produce no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the snapshot under the lock keeps a change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model both visibilities stay 0 (View.VISIBLE), the listeners are cleared and
        // the texts are set to null.
        int viewModelLoadingIndicatorVisibility = 0;
        String viewModelTimeLimit = null;
        java.lang.String viewModelBedtime = null;
        android.view.View.OnClickListener viewModelOnClickListenerContentFilter = null;
        android.view.View.OnClickListener viewModelOnClickListenerTimeLimit = null;
        android.view.View.OnClickListener viewModelOnClickListenerBedtime = null;
        java.lang.String viewModelContentFilter = null;
        RestrictionsDetailsUserViewModel viewModel = this.viewModel;
        int viewModelContentLayoutVisibility = 0;

        // 0x7f is all seven bits. For example, flags 0x20 from field 115 match only 0x61, so only
        // the loading indicator visibility is reread and written.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        viewModelLoadingIndicatorVisibility = viewModel.getLoadingVisibility();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimeLimit()
                        viewModelTimeLimit = viewModel.getTimeLimit();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBedtime()
                        viewModelBedtime = viewModel.getBedtime();
                    }
            }
            // The three listeners depend on no field bit; only a new model or a full invalidate
            // (0x41) rereads them.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerContentFilter()
                        viewModelOnClickListenerContentFilter = viewModel.onClickListenerContentFilter();
                        // read viewModel.onClickListenerTimeLimit()
                        viewModelOnClickListenerTimeLimit = viewModel.onClickListenerTimeLimit();
                        // read viewModel.onClickListenerBedtime()
                        viewModelOnClickListenerBedtime = viewModel.onClickListenerBedtime();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentFilter()
                        viewModelContentFilter = viewModel.getContentFilter();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    // The value comes from getContentVisibility and is applied to contentLayout in
                    // the write phase.
                    if (viewModel != null) {
                        // read viewModel.getContentVisibility()
                        viewModelContentLayoutVisibility = viewModel.getContentVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // The writes use the same masks as the reads, so each view is set only when its value
            // was read in this pass.
            this.contentLayout.setVisibility(viewModelContentLayoutVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The listeners go on the row layouts, so a tap anywhere in a row reaches the model's
            // listener.
            this.contentFilterLayout.setOnClickListener(viewModelOnClickListenerContentFilter);
            this.timeLimitLayout.setOnClickListener(viewModelOnClickListenerTimeLimit);
            this.bedtimeLayout.setOnClickListener(viewModelOnClickListenerBedtime);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentFilterText, viewModelContentFilter);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeLimitText, viewModelTimeLimit);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bedtimeText, viewModelBedtime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The loading indicator is written last, from the value read under mask 0x61.
            this.loadingIndicator.setVisibility(viewModelLoadingIndicatorVisibility);
        }
    }
    public static FragmentUserDetailsRestrictionsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw instead of building a binding.
        if (!"layout/fragment_user_details_restrictions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserDetailsRestrictionsBinding(bindingComponent, view);
    }
}
