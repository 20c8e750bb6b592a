/*
 * Ties the add-range layout's toolbar to the code and holds the RangeAddLumaViewModel given to
 * setVariable(), which no view reads. bind() checks the root's layout tag, then the constructor
 * maps two views and requests one pass. The instance lock guards mDirtyFlags, the single piece of
 * state. The constructor, invalidateAll() and onChangeViewModel() write it, and executeBindings()
 * clears it.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.node.add.range.RangeAddLumaViewModel;

/**
 * Holds RangeAddLumaViewModel and the toolbar. executeBindings() binds nothing, so a pass only resets
 * mDirtyFlags to 0 and hasPendingBindings() then reports false.
 */
public final class FragmentAddLumaRangeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set at first; the constructor overwrites it with 0x2 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public RangeAddLumaViewModel viewModel;

    private final LinearLayout rootLayout;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    private FragmentAddLumaRangeBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Slot 0 holds the root layout and slot 1 holds the toolbar, which is placed through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(viewController, view, 2, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];

        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than viewModel returns false, telling the caller that this layout
        // does not declare it.
        if (variableId != BR.viewModel) {
            return false;
        }
        // Only the field is assigned: no dirty bit, no registration and no rebind follow.
        this.viewModel = (RangeAddLumaViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one routed; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 makes hasPendingBindings() report pending work until the next executeBindings() call clears it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAddLumaRangeBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // The root must carry this layout's tag; otherwise a RuntimeException naming the tag found
        // is thrown.
        if (!"layout/fragment_add_luma_range_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddLumaRangeBinding(viewController, view);
    }
}
