/*
 * Binds the red light-ring dialog's button to a RedLightringViewModel; its click listener is the
 * only bound value. Setting the model, a whole-model change event, or the first pass marks a bit
 * in mDirtyFlags and requests a rebind. executeBindings() then takes and clears the bits and, if
 * any was set, installs the listener the model supplies. bind() checks the root view's tag before
 * it constructs the binding.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.welnevo.android.controller.setup.dialogs.lightring.red.RedLightringViewModel;

/**
 * Binding class for resource 'fragment_lightring_red'
 */
public final class FragmentLightringRedBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button button;
    private final ScrollView scrollView;

    private FragmentLightringRedBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // The two slots hold the root scroll view and the button, in the order the casts expect.
        Object[] bindings = mapBindings(viewController, root, 2, sIncludes, sViewsWithIds);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        button = (Button) bindings[1];
        button.setTag(null);
        setRootTag(root);
        // mark every binding dirty so the first pass binds all views
        synchronized (this) {
            // 0x2 stands for the first pass and 0x1 for a changed model, and the single mask 0x3
            // includes both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The first-pass bit alone already matches the only mask, so the field is overwritten
            // rather than ORed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static FragmentLightringRedBinding bind(View root, android.databinding.DataBindingComponent context) {
        // Refuses a root tagged for another layout and puts the tag that was found in the
        // exception message.
        if (!"layout/fragment_lightring_red_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentLightringRedBinding(context, root);
    }

    private RedLightringViewModel mViewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((RedLightringViewModel) variable);
        return true;
    }

    public void setViewModel(RedLightringViewModel viewModel) {
        // Slot 0 is the one observable slot passed to the superclass, and onFieldChange handles
        // only that slot.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markFieldDirty(fieldId);
        }
        return false;
    }

    private boolean markFieldDirty(int fieldId) {
        // Only id 0 is acted on, because the listener depends on the model as a whole; any other
        // id returns false.
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps any change made during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = null;

        RedLightringViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // The listener is requested again on every pass that matches, so a model that
                // returns a new listener gets it installed.
                onClickListener = viewModel.onClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When there is no model the local is null, so the button's earlier listener is
            // replaced with null.
            button.setOnClickListener(onClickListener);
        }
    }

    /**
     * The constructor replaces this value with 0x2 right after super() returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
