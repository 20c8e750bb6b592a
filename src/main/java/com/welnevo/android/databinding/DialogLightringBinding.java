/*
 * Binds a dialog holding a single WrapContentHeightViewPager to a LightringDialogViewModel by
 * attaching the model's page change listener to the pager. Replacing the model (bit 0x1) or
 * calling invalidateAll (bit 0x2) marks the binding dirty. executeBindings then reads the model's
 * onPageChangeListener field and swaps it onto the pager. The binding remembers the listener it
 * added last, so each pass removes it before adding the current one.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogViewModel;
import com.welnevo.android.view.WrapContentHeightViewPager;

public final class DialogLightringBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The pager is the root view itself and the only view in the layout, and it is exposed so
     * callers can work with it directly.
     */
    public final WrapContentHeightViewPager pager;
    private LightringDialogViewModel viewModel;
    private long mDirtyFlags = -1L;
    /**
     * This holds the listener added on the previous pass, so that exactly one listener from this
     * binding is on the pager at a time. It is null before the first pass.
     */
    private android.support.v4.view.ViewPager.OnPageChangeListener mOldViewModelOnPageChangeListener;

    private DialogLightringBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // The array has one slot: the root view, which is the pager.
        final Object[] bindings = mapBindings(viewController, root, 1, sIncludes, sViewsWithIds);
        this.pager = (WrapContentHeightViewPager) bindings[0];
        this.pager.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }

        this.setViewModel((com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogViewModel) variable);
        return true;

    }

    public final void setViewModel(LightringDialogViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case com.welnevo.android.BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.support.v4.view.ViewPager.OnPageChangeListener viewModelOnPageChangeListener = null;
        LightringDialogViewModel viewModel = this.viewModel;
        // onPageChangeListener is read as a field, not through a getter, and only when 0x1 or 0x2
        // is set. Assigning a new value to it only reaches the pager after setViewModel, a BR._all
        // notification or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.onPageChangeListener
                viewModelOnPageChangeListener = viewModel.onPageChangeListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The removal must come before the add and the remembered value must be updated after
            // it; otherwise a swapped model would leave its old listener still receiving page
            // events next to the new one.
            this.pager.removeOnPageChangeListener(mOldViewModelOnPageChangeListener);
            this.pager.addOnPageChangeListener(viewModelOnPageChangeListener);
            mOldViewModelOnPageChangeListener = viewModelOnPageChangeListener;
        }
    }

    public static DialogLightringBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        Object viewTag = view.getTag();
        // Only the exact layout tag string passes; any other view throws before the root is cast
        // to the pager type.
        if (!"layout/dialog_lightring_0".equals(viewTag)) {
            throw new RuntimeException("view tag isn't correct on view:" + viewTag);
        }
        return new DialogLightringBinding(viewController, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
