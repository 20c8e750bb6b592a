/*
 * Shows a LumaSetupErrorWrongNetworkViewModel through a layout with a title, a description, Wi-Fi
 * settings, retry and support controls, and a toolbar. bind() checks the root's layout tag, and
 * the constructor captures the views. setViewModel() stores, observes and flags the model. Bits in
 * mDirtyFlags record a new model, a title change, a description change and invalidateAll(), and
 * executeBindings() consumes them under the lock. Title and description are each rewritten on
 * their own notice or a new model, while the three listeners are replaced only for a new model or
 * full invalidation.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.luma.error.wrongnetwork.LumaSetupErrorWrongNetworkViewModel;

public final class LumaSetupErrorWrongNetworkBinding extends android.databinding.ViewDataBinding {
    
    public final android.support.v7.widget.Toolbar toolbar;
    private LumaSetupErrorWrongNetworkViewModel viewModel;

    /**
     * Pending-work bits per the flag mapping at the end of the class; the constructor resets the
     * -1 start value to 0x8 alone.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView titleText;
    private final android.widget.TextView descriptionText;
    private final android.widget.Button wifiSettingsButton;
    private final android.widget.Button retryButton;
    private final android.widget.TextView supportText;
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 6 receives the toolbar by view id; slots 0 to 5 hold the root and the five bound
        // views.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    private LumaSetupErrorWrongNetworkBinding(android.databinding.DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.wifiSettingsButton = (android.widget.Button) bindings[3];
        this.wifiSettingsButton.setTag(null);
        this.retryButton = (android.widget.Button) bindings[4];
        this.retryButton.setTag(null);
        this.supportText = (android.widget.TextView) bindings[5];
        this.supportText.setTag(null);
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
            // Sets only 0x8, which every mask tests, so the title, the description and all three
            // listeners are rewritten.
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
        setViewModel((LumaSetupErrorWrongNetworkViewModel) variable);
        return true;
    }
    
    public void setViewModel(LumaSetupErrorWrongNetworkViewModel ViewModel) {
        // Observes the new model as local field 0 before storing it, so title and description
        // notices reach onFieldChange().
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
        // Field id 0 counts as a new model and sets 0x1, so all bound views are refreshed, not
        // just one text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.title
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.description
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored, and false signals that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step keeps changes flagged during the
            // writes below for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener viewModelOnClickListenerSupport = null;
        android.view.View.OnClickListener viewModelOnClickListenerWifiSettings = null;
        java.lang.String viewModelTitle = null;
        java.lang.CharSequence viewModelDescription = null;
        android.view.View.OnClickListener viewModelOnClickListenerRetry = null;
        com.welnevo.android.controller.setup.luma.error.wrongnetwork.LumaSetupErrorWrongNetworkViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                        // 0x9 is the new-model bit plus invalidateAll(), the only cases in which
                        // the three listeners are fetched.
                        if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                            // read viewModel.onClickListenerRetry()
                            viewModelOnClickListenerRetry = viewModel.onClickListenerRetry();
                            // read viewModel.onClickListenerWifiSettings()
                            viewModelOnClickListenerWifiSettings = viewModel.onClickListenerWifiSettings();
                            // read viewModel.onClickListenerSupport()
                            viewModelOnClickListenerSupport = viewModel.onClickListenerSupport();
                        }
                        // Example: a title notice leaves 0x2. 0x2 & 0xb is 2, but 0x2 & 0xd and
                        // 0x2 & 0x9 are 0, so only titleText is rewritten.
                        if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                            // read LumaSetupErrorWrongNetworkViewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // 0xd pairs the description bit 0x4 with the new-model and invalidateAll
                        // bits.
                        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                            // read LumaSetupErrorWrongNetworkViewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null view model leaves the local null, so the title is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Under 0x9 with no view model, all three listeners are set to null, which removes any
            // earlier ones.
            this.wifiSettingsButton.setOnClickListener(viewModelOnClickListenerWifiSettings);
            this.retryButton.setOnClickListener(viewModelOnClickListenerRetry);
            this.supportText.setOnClickListener(viewModelOnClickListenerSupport);
        }
    }

    public static LumaSetupErrorWrongNetworkBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Roots lacking this layout's tag are rejected before the constructor looks up any view.
        if (!"layout/fragment_setup_luma_error_wrong_network_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LumaSetupErrorWrongNetworkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
