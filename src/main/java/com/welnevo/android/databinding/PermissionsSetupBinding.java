/*
 * Connects the permissions setup layout to a PermissionsSetupViewModel, binding the next button's
 * click listener and its text. setViewModel() registers the model as local field 0 and sets bit
 * 0x1, and field id 33 sets 0x2. The constructor and invalidateAll() set the full-pass bit 0x4.
 * executeBindings() re-reads the button text on any of these bits, but re-reads the listener only
 * on 0x1 or 0x4.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.permissions.PermissionsSetupViewModel;

public final class PermissionsSetupBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 2; the container and the next button carry binding
        // tags and take slots 0 and 1.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private final LinearLayout container;
    private final Button nextButton;

    private PermissionsSetupViewModel viewModel;
    public final Toolbar toolbar;
  
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    private PermissionsSetupBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        final Object[] bindings = mapBindings(viewController, view, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nextButton = (Button) bindings[1];
        this.nextButton.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(view);
        synchronized(this) {
            // 0x4 is in both masks of executeBindings(), so the first pass sets both the listener
            // and the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
  
    // whether bindings are pending
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        setViewModel((PermissionsSetupViewModel) variable);
        return true;
    }

    public void setViewModel(PermissionsSetupViewModel viewModel) {
        // Moves the change listener for local field 0 onto the new model, which is how a field-33
        // event later reaches onFieldChange().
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
            case 0 :  // whole view model changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Field id 33 gets a bit of its own, so a text change does not re-apply the listener.
            case 33 :  // button text changed
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the flags in one locked step keeps bits set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }

        int viewModelButtonText = 0;
        android.view.View.OnClickListener viewModelOnClickListenerNext = null;
        com.welnevo.android.controller.setup.permissions.PermissionsSetupViewModel viewModel = this.viewModel;

        // Worked case: field id 33 leaves 0x2. Since 0x2 & 0x7 is 2, the text is re-read and set,
        // while 0x2 & 0x5 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // getButtonText() returns an int, which reaches the setText(int) overload that
                // takes a string resource id.
                viewModelButtonText = viewModel.getButtonText();
            }
    
            if (((dirtyFlags & 0x5L) != 0) && (viewModel != null)) {  // viewModel != null
                // viewModel.onClickListenerNext
                viewModelOnClickListenerNext = viewModel.onClickListenerNext();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This is set even when null, so dropping the model removes the button's click
            // handling.
            this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.nextButton.setText(viewModelButtonText);
        }
    }

    public static PermissionsSetupBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Only a root tagged for the permissions layout is accepted.
        if (!"layout/fragment_setup_permissions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PermissionsSetupBinding(viewController, view);
    }
}
