/*
 * Binds the requirements-info setup layout to an InfoRequirementsSetupViewModel. bind() checks the
 * root tag, and the constructor maps the container and the toolbar, then requests a rebind.
 * setVariable() only stores the model reference. executeBindings() clears the pending flags
 * without touching any view, so the dirty flags matter only to hasPendingBindings().
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.requirements.info.InfoRequirementsSetupViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 comes from a field 0 change, and 0x2 marks the first pass.
 * Neither bit is read, since executeBindings() only clears them.
 */
public final class InfoRequirementsSetupBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A view with an id but no binding tag is found through this table, so the toolbar lands
        // in slot 1 of the array that mapBindings() returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    private final LinearLayout container;

    public InfoRequirementsSetupViewModel viewModel;
    public final Toolbar toolbar;
  
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    private InfoRequirementsSetupBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // mapBindings() fills a two-slot array: slot 0 holds the tagged container and slot 1 holds
        // the toolbar found by id.
        final Object[] bindings = mapBindings(viewController, view, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Only the tagged view has its binding tag cleared; the toolbar, matched by id, keeps
        // whatever tag it has.
        this.container.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        // Records this binding on the root view.
        setRootTag(view);
        synchronized(this) {
            // Setting the first-pass bit makes hasPendingBindings() report pending until executeBindings() runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
  
    // whether bindings are pending
    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any earlier pending bits are replaced by the single
        // first-pass bit.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the constructor's 0x2 before the first
            // executeBindings().
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than the view model is refused with false, and the field stays
        // unchanged.
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value of another type fails this cast with ClassCastException; the reference is only
        // stored, with no change listener registered and no rebind requested.
        viewModel = (InfoRequirementsSetupViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int lNotifyId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count of 1 passed to the
        // superclass; other notify ids return false.
        switch (lNotifyId) {
            case 0 :
                return updateRegistration(fieldId);
        }
        return false;
    }

    private boolean updateRegistration(int fieldId) {
        // Only field id 0 sets a bit, and returning true reports to the base class that the change
        // affects this binding.
        switch (fieldId) {
            case 0 :  // whole view model changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // nothing is bound here, only the pending flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static InfoRequirementsSetupBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // The root must carry exactly this layout tag; a missing or different tag throws before
        // any binding is built.
        if (!"layout/fragment_setup_requirements_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InfoRequirementsSetupBinding(viewController, view);
    }
}
