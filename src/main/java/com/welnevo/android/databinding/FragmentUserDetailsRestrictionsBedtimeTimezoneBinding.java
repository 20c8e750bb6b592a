/*
 * Keeps the divider of a time zone selection screen in step with a
 * BedtimeTimeZoneSelectionViewModel; the divider is the only view this binding writes. The toolbar
 * and recycler view are found by id and exposed for the caller to set up. setViewModel observes
 * the model in slot 0. A new model, field 71 or a full invalidate marks the divider dirty, and
 * executeBindings applies its new visibility. bind() checks the root tag first.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionViewModel;

public final class FragmentUserDetailsRestrictionsBedtimeTimezoneBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        // The toolbar and the recycler view take slots 2 and 3 of the four-slot array.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    private final LinearLayout container;
    private final View divider;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    // variables
    private BedtimeTimeZoneSelectionViewModel viewModel;
    /**
     * Bits: 0x1 model, 0x2 field 71, 0x4 full invalidate. The -1 start value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    private FragmentUserDetailsRestrictionsBedtimeTimezoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, filled by updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Slots 0 and 1 come from layout tags; slots 2 and 3 come from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        // The recycler view and toolbar keep their tags, since they were found by id.
        this.recyclerView = (RecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        synchronized(this) {
            // 0x4 lies in the 0x7 mask, so the first pass sets the divider.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate uses the same bit, and therefore also rewrites the divider.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any recorded bit until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is accepted; other variable ids return false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((BedtimeTimeZoneSelectionViewModel) variable);
        return true;
    }

    public void setViewModel(BedtimeTimeZoneSelectionViewModel viewModel) {
        // Observation switches to the new model before it is stored, so the old model's changes no
        // longer arrive.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is observed.
        switch (localFieldId) {
            case 0 :
                return onFieldChange(fieldId);
        }
        return false;
    }
    private boolean onFieldChange(int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated like a new model.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Field 71 is the only named field this binding reacts to.
            case 71:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a change that arrives during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDividerVisibility = 0;
        BedtimeTimeZoneSelectionViewModel viewModel = this.viewModel;

        // With only one bound value, a single mask 0x7 covers all three bits, so any change
        // rereads the divider visibility and no inner check is needed.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the divider gets visibility 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.getDividerVisibility()
                    viewModelDividerVisibility = viewModel.getDividerVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.divider.setVisibility(viewModelDividerVisibility);
        }
    }
    public static FragmentUserDetailsRestrictionsBedtimeTimezoneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/fragment_user_details_restrictions_bedtime_timezone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserDetailsRestrictionsBedtimeTimezoneBinding(bindingComponent, view);
    }
}
