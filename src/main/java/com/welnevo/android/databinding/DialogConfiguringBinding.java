/*
 * Binds a dialog layout with a scroll view and one button to a configuring view model, so that the
 * button gets its click listener from the model. setViewModel and setVariable store and observe
 * the model, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits to decide whether to reassign the listener. Instances come only from bind, which
 * checks the root view's layout tag before building the binding.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.welnevo.android.controller.luma.configuring.ConfiguringDialogViewModel;

public final class DialogConfiguringBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because neither view is looked up by resource id; both come from the tag-based slots 0
     * and 1 of the mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final Button positiveButton;
    private final ScrollView rootScrollView;

    /**
     * Bit 1 marks a view-model change and bit 2 a full refresh; the constructor replaces this -1
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    private ConfiguringDialogViewModel mViewModel;

    private DialogConfiguringBinding(android.databinding.DataBindingComponent viewController, View view) {
        // The last argument reserves one observed slot, index 0, the slot that updateRegistration
        // uses in setViewModel.
        super(viewController, view, 1);
        Object[] bindings = mapBindings(viewController, view, 2, sIncludes, sViewsWithIds);
        rootScrollView = (ScrollView) bindings[0];
        // The tags have served their purpose once mapBindings has located the views, so they are
        // cleared.
        rootScrollView.setTag(null);
        positiveButton = (Button) bindings[1];
        positiveButton.setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Setting only the full-refresh bit makes the first pass assign the listener, which is
            // null if no view model has been set yet.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object o) {
        // Any other variable id is refused with false; an object of the wrong type fails the cast
        // with a ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((ConfiguringDialogViewModel) o);
        return true;
    }
    public final void setViewModel(ConfiguringDialogViewModel viewModel) {
        // Registering slot 0 makes property changes on the model reach onFieldChange with field id
        // 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int i) {
        switch (fieldId) {
            case 0 :
                return setFlagForField(i);
            default :
                return false;
        }
    }

    /**
     * Receives the property id that changed: 0 marks the model dirty, and any other id returns
     * false, so no rebind is asked for.
     */
    private boolean setFlagForField(final int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfiguringDialogViewModel viewModel = mViewModel;
        View.OnClickListener postiveListener = null;
        // Mask 3 covers both bits; after setViewModel dirtyFlags is 1, 1 & 3 = 1, so the listener
        // is fetched. A null model leaves it null, which removes the button's handler.
        if ((dirtyFlags & 3L) != 0 && viewModel != null)
            postiveListener = viewModel.onClickListenerPositive();
        if ((dirtyFlags & 3L) != 0)
            this.positiveButton.setOnClickListener(postiveListener);
    }

    public static DialogConfiguringBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // The tag must match exactly; a null tag or another layout's tag throws before any view is
        // touched.
        if (!"layout/dialog_configuring_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConfiguringBinding(viewController, view);
    }
}
