/*
 * Connects the node-selection setup layout to a NodeSelectionSetupViewModel. It binds the button
 * row's visibility, the progress bar's visibility and two click listeners. Bit 0x1 marks a new
 * model, 0x2 field id 217, 0x4 field id 219 and 0x8 a full pass. Each view group checks a mask of
 * its own bit plus 0x1 and 0x8. setViewModel() and onFieldChange() set the bits, and
 * executeBindings() reads from the model only the values whose mask is hit.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.node.selection.NodeSelectionSetupViewModel;

public final class NodeSelectionSetupBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        // The body text has an id, so it lands in slot 6 through this table; no binding ever
        // writes to it, and its tag is never cleared.
        sViewsWithIds.put(R.id.body, 6);
    }

    public final TextView bodyText;
    private final LinearLayout container;
    private final LinearLayout buttonContainer;
    private final Button setupButton;
    private final TextView noBlueButton;
    private final ProgressBar progressBar;

    private NodeSelectionSetupViewModel viewModel;
    public final Toolbar toolbar;
  
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    private NodeSelectionSetupBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // The array has seven slots: tagged views 0 to 4, the toolbar in 5 and the body text in 6.
        final Object[] bindings = mapBindings(viewController, view, 7, sIncludes, sViewsWithIds);
        this.bodyText = (TextView) bindings[6];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[1];
        this.buttonContainer.setTag(null);
        this.setupButton = (Button) bindings[2];
        this.setupButton.setTag(null);
        this.noBlueButton = (TextView) bindings[3];
        this.noBlueButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(view);
        synchronized(this) {
            // 0x8 is the full-pass bit, and it appears in every mask below, so the first pass sets
            // all bound views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
  
    // whether bindings are pending
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        setViewModel((NodeSelectionSetupViewModel) variable);
        return true;
    }

    public void setViewModel(NodeSelectionSetupViewModel viewModel) {
        // Registers the new model as local field 0 so its property events reach onFieldChange().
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
            // Field ids 217 and 219 each map to a separate bit, so one visibility change does not
            // re-apply the other visibility or the listeners.
            case 217 :  // button visibility changed
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 219 :  // progress bar visibility changed
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }

        int viewModelVisibilityProgressBar = 0;
        int viewModelVisibilityButton = 0;
        android.view.View.OnClickListener viewModelOnClickListenerSetup = null;
        android.view.View.OnClickListener viewModelOnClickListenerNoBlue = null;
        com.welnevo.android.controller.setup.node.selection.NodeSelectionSetupViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xfL) != 0) {
    
            // 0xd is 0x1, 0x4 and 0x8. Worked case: field id 219 sets 0x4, and 0x4 & 0xd is 4
            // while 0x4 & 0xb and 0x4 & 0x9 are 0, so only the progress bar is refreshed.
            if (((dirtyFlags & 0xdL) != 0) && (viewModel != null)) {  // viewModel != null
                // viewModel.visibilityProgressBar
                viewModelVisibilityProgressBar = viewModel.getVisibilityProgressBar();
            }
            // 0xb is 0x1, 0x2 and 0x8, meaning a new model, field id 217 or a full pass.
            if (((dirtyFlags & 0xbL) != 0) && (viewModel != null)) {  // viewModel != null
                // viewModel.visibilityButton
                viewModelVisibilityButton = viewModel.getVisibilityButton();
            }
            // 0x9 is only 0x1 and 0x8, because no field event is mapped to the listeners.
            if (((dirtyFlags & 0x9L) != 0) && (viewModel != null)) {  // viewModel != null
                // viewModel.onClickListenerSetup
                viewModelOnClickListenerSetup = viewModel.onClickListenerSetup();
                // viewModel.onClickListenerNoBlue
                viewModelOnClickListenerNoBlue = viewModel.onClickListenerNoBlue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The visibility goes to the whole button container, not the setup button alone; with
            // a null model the value stays 0, which is View.VISIBLE.
            this.buttonContainer.setVisibility(viewModelVisibilityButton);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both listeners are set even when null, so dropping the model detaches them.
            this.setupButton.setOnClickListener(viewModelOnClickListenerSetup);
            this.noBlueButton.setOnClickListener(viewModelOnClickListenerNoBlue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model, 0 is applied here too, leaving the progress bar visible.
            this.progressBar.setVisibility(viewModelVisibilityProgressBar);
        }
    }

    public static NodeSelectionSetupBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // The tag check ties this binding to the node-selection layout only.
        if (!"layout/fragment_setup_node_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NodeSelectionSetupBinding(viewController, view);
    }
}
