/*
 * Reflects a LumaSetupErrorNoWanViewModel in a layout with an icon, a description text, retry,
 * support and next buttons, and a toolbar. bind() checks the root's layout tag, the constructor
 * captures the views, and setViewModel() stores and observes the model. mDirtyFlags holds four
 * bits: a new model, a change of the shared retry/support visibility, a change of the next
 * button's visibility, and invalidateAll(). executeBindings() takes the bits under the lock and
 * updates three view groups separately. Icon, text and listeners change only for a new model or
 * full invalidation, while each visibility also follows its own notice.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.luma.error.nowan.LumaSetupErrorNoWanViewModel;

public final class LumaSetupErrorNoWanBinding extends android.databinding.ViewDataBinding {
    
    public final android.support.v7.widget.Toolbar toolbar;
    private LumaSetupErrorNoWanViewModel viewModel;

    /**
     * Bits as in the closing flag mapping; the constructor replaces the -1 start value with 0x8
     * alone.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView descriptionView;
    private final android.widget.Button retryButton;
    private final android.widget.TextView supportButton;
    private final android.widget.Button nextButton;
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    private LumaSetupErrorNoWanBinding(android.databinding.DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        // Seven slots: the root at 0, the five bound views at 1 to 5 by tag, and the toolbar at 6
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.retryButton = (android.widget.Button) bindings[3];
        this.retryButton.setTag(null);
        this.supportButton = (android.widget.TextView) bindings[4];
        this.supportButton.setTag(null);
        this.nextButton = (android.widget.Button) bindings[5];
        this.nextButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings(), so this single bit rewrites all
            // views.
            mDirtyFlags = 0x8L;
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
        setViewModel((LumaSetupErrorNoWanViewModel) variable);
        return true;
    }
    
    public void setViewModel(LumaSetupErrorNoWanViewModel ViewModel) {
        // Observes the new model as local field 0 so that its visibility notices come back through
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
        // A notice with field id 0 is treated as a new model, refreshing the icon, text, listeners
        // and both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.buttonSupportRetryVisibility
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.buttonNextVisibility
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property, including the description or the drawable, is ignored here, so those
        // views change only with a new model or invalidateAll().
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits inside the same lock that read them means a flag set during the
            // writes below waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both visibility locals start at 0, which is View.VISIBLE, so with a null view model the
        // buttons end up shown.
        int viewModelButtonSupportRetryVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerNext = null;
        android.graphics.drawable.Drawable viewModelDrawable = null;
        int viewModelButtonNextVisibility = 0;
        java.lang.CharSequence viewModelDescription = null;
        android.view.View.OnClickListener viewModelOnClickListenerRetry = null;
        android.view.View.OnClickListener viewModelOnClickListenerSupport = null;
        com.welnevo.android.controller.setup.luma.error.nowan.LumaSetupErrorNoWanViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                        // Mask 0x9 is the new-model bit plus invalidateAll(); the listeners,
                        // description and drawable are fetched only then.
                        if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                            viewModelOnClickListenerRetry = viewModel.onClickListenerRetry();
                            // read LumaSetupErrorNoWanViewModel.description
                            viewModelDescription = viewModel.getDescription();
                            viewModelOnClickListenerSupport = viewModel.onClickListenerSupport();
                            // read LumaSetupErrorNoWanViewModel.drawable
                            viewModelDrawable = viewModel.getDrawable();
                            viewModelOnClickListenerNext = viewModel.onClickListenerNext();
                        }
                        // 0xd adds the next-visibility bit (0x4) to 0x9.
                        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                            // read LumaSetupErrorNoWanViewModel.buttonNextVisibility
                            viewModelButtonNextVisibility = viewModel.getButtonNextVisibility();
                        }
                        // 0xb adds the retry/support-visibility bit (0x2) to 0x9.
                        if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                            // read LumaSetupErrorNoWanViewModel.buttonSupportRetryVisibility
                            viewModelButtonSupportRetryVisibility = viewModel.getButtonSupportRetryVisibility();
                        }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
            this.retryButton.setOnClickListener(viewModelOnClickListenerRetry);
            this.supportButton.setOnClickListener(viewModelOnClickListenerSupport);
            this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // One value governs both the retry and the support control, so they are shown or
            // hidden together.
            this.retryButton.setVisibility(viewModelButtonSupportRetryVisibility);
            this.supportButton.setVisibility(viewModelButtonSupportRetryVisibility);
        }
        // Example: a next-visibility notice leaves 0x4. Both 0x4 & 0x9 and 0x4 & 0xb are 0, while
        // 0x4 & 0xd is 4, so only nextButton's visibility is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            this.nextButton.setVisibility(viewModelButtonNextVisibility);
        }
    }

    public static LumaSetupErrorNoWanBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws here before any view lookup takes place.
        if (!"layout/fragment_setup_luma_error_no_wan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LumaSetupErrorNoWanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.buttonSupportRetryVisibility
        flag 2 (0x4L): viewModel.buttonNextVisibility
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
