/*
 * Connects the node-power setup layout to a NodePowerSetupViewModel, whose one bound value is the
 * next button's click listener. setViewModel() registers the model as local field 0 and sets bit
 * 0x1, and the constructor and invalidateAll() set the full-pass bit 0x2. executeBindings()
 * re-reads and applies the listener whenever either bit is pending.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.node.power.NodePowerSetupViewModel;

public final class NodePowerSetupBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final Button nextButton;
    private final LinearLayout container;

    private NodePowerSetupViewModel viewModel;
    public final Toolbar toolbar;
  
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    private NodePowerSetupBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // The array has three slots: the container in 0, the tagged next button in 1, and the
        // toolbar in 2 from sViewsWithIds.
        final Object[] bindings = mapBindings(viewController, view, 3, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[1];
        this.nextButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(view);
        synchronized(this) {
            // Starting at 0x2 instead of the field's -1 leaves exactly one defined bit pending
            // until the first pass.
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
        setViewModel((NodePowerSetupViewModel) variable);
        return true;
    }

    public void setViewModel(NodePowerSetupViewModel viewModel) {
        // Moves the base class's change listener for local field 0 onto the new model, so its
        // property events reach onFieldChange().
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(BR.viewModel);
        // The rebind is queued after bit 0x1 is set, so the coming pass sees the new model.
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
        // Field 0 is the only id handled; any other property id of the model returns false and
        // leaves the flags unchanged.
        switch (fieldId) {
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
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener viewModelOnClickListenerNext = null;
        com.welnevo.android.controller.setup.node.power.NodePowerSetupViewModel viewModel = this.viewModel;

        // The 0x3 mask covers both defined bits, so every pass that finds anything pending rebinds
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {
    
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null, and that null is then set on the
                // button.
                if (viewModel != null) {
                    // viewModel.onClickListenerNext
                    viewModelOnClickListenerNext = viewModel.onClickListenerNext();
                }            
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is applied outside the null check, so replacing the model with null
            // removes the old click listener.
            this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
        }
    }

    public static NodePowerSetupBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // This view must be the root of this exact layout; any other tag throws.
        if (!"layout/fragment_setup_node_power_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NodePowerSetupBinding(viewController, view);
    }
}
