/*
 * Connects a LumaSetupErrorOtherViewModel's retry and support click listeners to a retry button
 * and a support text view, in a layout that also holds a toolbar. bind() accepts only a root with
 * this layout's tag, and the constructor then captures the views and requests an initial pass.
 * setViewModel() observes and stores the model and flags it; a whole-model notice through
 * onFieldChange() sets the same flag, and invalidateAll() sets the other one. executeBindings()
 * clears the flags under the lock and reassigns both listeners for either flag.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.luma.error.other.LumaSetupErrorOtherViewModel;

public final class LumaSetupErrorOtherBinding extends android.databinding.ViewDataBinding {
    
    public final android.support.v7.widget.Toolbar toolbar;
    private LumaSetupErrorOtherViewModel viewModel;

    /**
     * Bit 0x1 marks a new model and 0x2 marks invalidateAll(); the constructor replaces the -1
     * start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.Button retryButton;
    private final android.widget.TextView supportText;
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar goes to slot 3 by view id; slots 0 to 2 are the root, the retry button and
        // the support text.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    private LumaSetupErrorOtherBinding(android.databinding.DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.retryButton = (android.widget.Button) bindings[1];
        this.retryButton.setTag(null);
        this.supportText = (android.widget.TextView) bindings[2];
        this.supportText.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x2 alone still passes the 0x3 test, so both listeners
            // are reapplied.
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
        setViewModel((LumaSetupErrorOtherViewModel) variable);
        return true;
    }
    
    public void setViewModel(LumaSetupErrorOtherViewModel ViewModel) {
        // Observes the model as local field 0 ahead of storing it, so notices from it come through
        // onFieldChange().
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the view model variable
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // A field id of 0 is treated as a change to the model as a whole, so the listeners are
        // fetched again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // No other property id affects these views, so false reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a flag set meanwhile is not wiped
            // out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener viewModelOnClickListenerRetry = null;
        android.view.View.OnClickListener viewModelOnClickListenerSupport = null;
        com.welnevo.android.controller.setup.luma.error.other.LumaSetupErrorOtherViewModel viewModel = this.viewModel;

        // Any pending bit means both listeners are read; with a null model they stay null and are
        // removed from the views.
        if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModel != null) {
                            viewModelOnClickListenerRetry = viewModel.onClickListenerRetry();
                            viewModelOnClickListenerSupport = viewModel.onClickListenerSupport();
                        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.retryButton.setOnClickListener(viewModelOnClickListenerRetry);
            this.supportText.setOnClickListener(viewModelOnClickListenerSupport);
        }
    }

    public static LumaSetupErrorOtherBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag before anything else happens.
        if (!"layout/fragment_setup_luma_error_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LumaSetupErrorOtherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
