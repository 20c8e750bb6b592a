/*
 * Binds the blue light-ring dialog's single button to a BlueLightringViewModel; the only bound
 * value is the button's click listener. Replacing the model, a whole-model change event, or the
 * first pass each set a bit in mDirtyFlags and request a rebind. executeBindings() takes and
 * clears the bits and, if any was set, asks the model for a listener and installs it. bind()
 * checks the root view's tag before it creates the instance.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.welnevo.android.controller.setup.dialogs.lightring.blue.BlueLightringViewModel;

/**
 * Binding class for resource 'fragment_lightring_blue'
 */
public final class FragmentLightringBlueBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button button;
    private final ScrollView scrollView;

    private FragmentLightringBlueBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // Two slots: the root scroll view at 0 and the button at 1, whose tags are cleared once
        // captured.
        Object[] bindings = mapBindings(viewController, root, 2, sIncludes, sViewsWithIds);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        button = (Button) bindings[1];
        button.setTag(null);
        setRootTag(root);
        // mark every binding dirty so the first pass binds all views
        synchronized (this) {
            // 0x2 marks the first pass and 0x1 a changed model. The single mask 0x3 covers both,
            // so either one installs the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed in, because the first-pass bit already matches the only
            // mask.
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

    public static FragmentLightringBlueBinding bind(View root, android.databinding.DataBindingComponent context) {
        // Only a root tagged for this layout is accepted; any other tag causes a RuntimeException
        // that names the tag.
        if (!"layout/fragment_lightring_blue_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentLightringBlueBinding(context, root);
    }

    private BlueLightringViewModel mViewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((BlueLightringViewModel) variable);
        return true;
    }

    public void setViewModel(BlueLightringViewModel viewModel) {
        // Registers the model in the one observable slot declared in the constructor;
        // onFieldChange reacts only to events from that slot.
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
        // Only field id 0, the whole-model signal, is handled. A change to a single property
        // returns false and leaves the listener unchanged.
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
            // Clearing under the lock means a change that arrives while the listener is being set
            // causes a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = null;

        BlueLightringViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // onClickListener() is called again on every pass that matches, so the model
                // decides whether to return the same listener or a new one.
                onClickListener = viewModel.onClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the local stays null, and the button's listener is replaced with null.
            button.setOnClickListener(onClickListener);
        }
    }

    /**
     * Overwritten by the constructor's 0x2 right after super() returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
