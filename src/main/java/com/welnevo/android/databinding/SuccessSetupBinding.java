/*
 * Connects the setup-success layout, whose root is a ViewPager, to a SuccessSetupViewModel, and
 * keeps one page-change listener from the model attached to the pager. Each pass reads the
 * listener from the model's onPageChangeListener field. Bit 0x1 marks a new model and 0x2 a full
 * pass, and either bit makes executeBindings() swap the previously attached listener for the
 * current one. mOldViewModelOnPageChangeListener carries the attached listener from one pass to
 * the next.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.controller.setup.success.SuccessSetupViewModel;

public final class SuccessSetupBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; the pager is the only mapped view.
        sViewsWithIds = null;
    }

    public final ViewPager viewPager;

    private SuccessSetupViewModel viewModel;

    /**
     * This holds the listener attached on the last pass, so the next pass can detach it; it starts
     * as null.
     */
    private ViewPager.OnPageChangeListener mOldViewModelOnPageChangeListener;
  
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    private SuccessSetupBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // The array has a single slot: the pager, which is the root view itself.
        final Object[] bindings = mapBindings(viewController, view, 1, sIncludes, sViewsWithIds);
        this.viewPager = (ViewPager) bindings[0];
        this.viewPager.setTag(null);
        setRootTag(view);
        synchronized(this) {
            // The full-pass bit 0x2 is inside the 0x3 mask, so the first pass attaches the model's
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
  
    // whether bindings are pending
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((SuccessSetupViewModel) variable);
        return true;
    }

    public void setViewModel(SuccessSetupViewModel viewModel) {
        // The change listener for local field 0 follows the new model, so a whole-model event from
        // it sets 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int lNotifyId, Object object, int fieldId) {
        switch (lNotifyId) {
            case 0 :
                return updateRegistration(fieldId);
        }
        return false;
    }

    private boolean updateRegistration(int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; a property-specific event from the model returns false
            // and leaves the attached listener as it is.
            case 0 :  // whole view model changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // applies the pending bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means an event that arrives mid-pass sets
            // bits for another pass.
            mDirtyFlags = 0;
        }

        ViewPager.OnPageChangeListener viewModelOnPageChangeListener = null;
        SuccessSetupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
    
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the local stays null, and that null is what gets passed to the
                // pager and remembered.
                if (viewModel != null) {
                    // viewModel.onPageChangeListener
                    viewModelOnPageChangeListener = viewModel.onPageChangeListener;
                }            
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on any pending bit, so the previous listener is removed before the current
            // one is passed to the pager.
            this.viewPager.removeOnPageChangeListener(mOldViewModelOnPageChangeListener);
            this.viewPager.addOnPageChangeListener(viewModelOnPageChangeListener);
            // Remembering the listener here lets the next pass remove exactly this one; without
            // it, listeners would pile up on the pager.
            mOldViewModelOnPageChangeListener = viewModelOnPageChangeListener;
        }
    }

    public static SuccessSetupBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // The root must be tagged as the setup-success layout, otherwise a RuntimeException is
        // thrown.
        if (!"layout/fragment_setup_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SuccessSetupBinding(viewController, view);
    }
}
