/*
 * Drives a layout with a description text, a retry button, a support text view and a toolbar from
 * a LumaSetupErrorNoLumaSolidBlueViewModel. After bind() validates the root tag, setViewModel()
 * stores and observes the model and marks it dirty, and observed property changes come back
 * through onFieldChange(). Pending work lives as bits in mDirtyFlags, and executeBindings()
 * consumes them in one locked step, re-reading only what those bits require. The text follows both
 * a new model and a description change, while the retry and support listeners follow only a new
 * model or invalidateAll().
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.luma.error.noluma.solidblue.LumaSetupErrorNoLumaSolidBlueViewModel;

public final class LumaSetupErrorNoLumaSolidBlueBinding extends android.databinding.ViewDataBinding {
    
    public final android.support.v7.widget.Toolbar toolbar;
    private LumaSetupErrorNoLumaSolidBlueViewModel viewModel;

    /**
     * Pending bits as the closing flag mapping lists them; the constructor overwrites the -1 start
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView descriptionView;
    private final android.widget.Button retryButton;
    private final android.widget.TextView supportButton;
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private LumaSetupErrorNoLumaSolidBlueBinding(android.databinding.DataBindingComponent bindingComponent, final View root) {
        // The 1 counts the observed local fields; the view model in slot 0 is the only one.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.retryButton = (android.widget.Button) bindings[2];
        this.retryButton.setTag(null);
        this.supportButton = (android.widget.TextView) bindings[3];
        this.supportButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        synchronized (this) {
            // Leaving only invalidateAll pending makes the first pass in executeBindings() write every bound
            // view, even while the view model is still null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x4, which every mask below includes, so nothing is
            // skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() has consumed every pending flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids are refused with false; a value of the wrong type for the view model
        // id fails at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((LumaSetupErrorNoLumaSolidBlueViewModel) variable);
        return true;
    }
    
    public void setViewModel(LumaSetupErrorNoLumaSolidBlueViewModel ViewModel) {
        // Subscribes to the model as local field 0 before storing it, so its notices return via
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
        // Field id 0 is handled like a new model and sets 0x1, so the listeners as well as the
        // text are refreshed.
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
        synchronized(this) {
            // Taking and zeroing the bits in one locked step leaves any flag raised during the
            // writes below for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener viewModelOnClickListenerRetry = null;
        android.view.View.OnClickListener viewModelOnClickListenerSupport = null;
        java.lang.CharSequence viewModelDescription = null;
        com.welnevo.android.controller.setup.luma.error.noluma.solidblue.LumaSetupErrorNoLumaSolidBlueViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                        // 0x5 is the new-model bit plus invalidateAll(). A description notice
                        // (0x2) fails this test, so the listeners keep their old values.
                        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                            viewModelOnClickListenerRetry = viewModel.onClickListenerRetry();
                            viewModelOnClickListenerSupport = viewModel.onClickListenerSupport();
                        }
                        if (viewModel != null) {
                            // read LumaSetupErrorNoLumaSolidBlueViewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model the local stays null, so the text is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.retryButton.setOnClickListener(viewModelOnClickListenerRetry);
            this.supportButton.setOnClickListener(viewModelOnClickListenerSupport);
        }
    }

    public static LumaSetupErrorNoLumaSolidBlueBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking this layout's tag throws before any view is looked up.
        if (!"layout/fragment_setup_luma_error_no_luma_solid_blue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LumaSetupErrorNoLumaSolidBlueBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
