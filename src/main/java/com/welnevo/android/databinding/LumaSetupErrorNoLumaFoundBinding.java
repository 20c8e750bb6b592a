/*
 * Keeps a layout holding a description text, a next button, a support text view and a toolbar in
 * step with a LumaSetupErrorNoLumaFoundViewModel. bind() checks the root's layout tag, and the
 * private constructor captures the views. setViewModel() then stores the model, observes it and
 * asks for a rebind. Each change is recorded as a bit in mDirtyFlags, and executeBindings() later
 * takes and clears those bits under the same lock to decide which views to write. A description
 * change alone rewrites just the text, while a new model or a full invalidation also replaces both
 * listeners.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.luma.error.noluma.LumaSetupErrorNoLumaFoundViewModel;

public final class LumaSetupErrorNoLumaFoundBinding extends android.databinding.ViewDataBinding {
    
    public final android.support.v7.widget.Toolbar toolbar;
    private LumaSetupErrorNoLumaFoundViewModel viewModel;

    /**
     * Pending-work bits as listed in the flag mapping at the end of the class; the constructor
     * overwrites the -1 start value with the invalidateAll bit alone.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView descriptionView;
    private final android.widget.Button nextButton;
    private final android.widget.TextView supportButton;
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the toolbar into slot 4 of the array mapBindings() returns; slots 0 to 3 hold the
        // root and the bound views, which are located by their tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private LumaSetupErrorNoLumaFoundBinding(android.databinding.DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.nextButton = (android.widget.Button) bindings[2];
        this.nextButton.setTag(null);
        this.supportButton = (android.widget.TextView) bindings[3];
        this.supportButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        synchronized (this) {
            // Only invalidateAll is pending at first, so the first pass in executeBindings() writes every bound
            // view even before a view model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        setViewModel((LumaSetupErrorNoLumaFoundViewModel) variable);
        return true;
    }
    
    public void setViewModel(LumaSetupErrorNoLumaFoundViewModel ViewModel) {
        // Subscribes to the new model as local field 0 before it is stored, so its property
        // changes arrive through onFieldChange().
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 lies in both masks of executeBindings(), so the text and both listeners are
            // rewritten for the new model.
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
        // Field id 0 is handled like a new view model: it sets 0x1, so the text and the listeners
        // are re-read, not just the description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.description
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps any change flagged while the views
        // are being written for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.CharSequence viewModelDescription = null;
        android.view.View.OnClickListener viewModelOnClickListenerNext = null;
        android.view.View.OnClickListener viewModelOnClickListenerSupport = null;
        com.welnevo.android.controller.setup.luma.error.noluma.LumaSetupErrorNoLumaFoundViewModel viewModel = this.viewModel;

        // Example: a description change alone leaves 0x2. Since 0x2 & 0x7 is nonzero, the text is
        // read and set, but 0x2 & 0x5 is 0, so the listeners keep their old values.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read LumaSetupErrorNoLumaFoundViewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                            viewModelOnClickListenerSupport = viewModel.onClickListenerSupport();
                            viewModelOnClickListenerNext = viewModel.onClickListenerNext();
                        }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
            this.supportButton.setOnClickListener(viewModelOnClickListenerSupport);
        }
    }

    public static LumaSetupErrorNoLumaFoundBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws before any
        // view is looked up.
        if (!"layout/fragment_setup_luma_error_no_luma_found_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LumaSetupErrorNoLumaFoundBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
