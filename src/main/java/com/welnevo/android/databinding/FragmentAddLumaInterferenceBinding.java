/*
 * Ties the add-interference layout's toolbar to the code and keeps the
 * InterferenceAddLumaViewModel that is set, without binding any view to it. bind() checks the
 * root's layout tag before the constructor maps the root layout and toolbar and schedules one
 * pass. mDirtyFlags is the only shared state and is guarded by the instance lock. The constructor,
 * invalidateAll() and onChangeViewModel() set its bits, and executeBindings() zeroes them, which
 * is all that hasPendingBindings() reports.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.node.add.interference.InterferenceAddLumaViewModel;

/**
 * Holds InterferenceAddLumaViewModel and the toolbar. No view reads view-model state, so executeBindings() only
 * clears the dirty bits.
 */
public final class FragmentAddLumaInterferenceBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = 0xffffffffffffffffL;
    public InterferenceAddLumaViewModel viewModel;

    private final LinearLayout rootLayout;
    public final Toolbar toolbar;

    static {
        // Lets mapBindings() find the toolbar by its id and put it at index 1; index 0 is the root
        // layout.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    private FragmentAddLumaInterferenceBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Two slots; the casts below depend on the root being at 0 and the toolbar at 1.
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
            // Bit 0x2 has no effect on any view here; it only keeps hasPendingBindings() true
            // until the next pass.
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
        if (variableId != BR.viewModel) {
            return false;
        }
        // Stores the view model without marking any dirty bit; executeBindings() never reads it.
        this.viewModel = (InterferenceAddLumaViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 sets bit 0x1; any other property id returns false and requests nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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

    public static FragmentAddLumaInterferenceBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // A root without this layout's tag ends in a RuntimeException that quotes the tag found.
        if (!"layout/fragment_add_luma_interference_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddLumaInterferenceBinding(viewController, view);
    }
}
