/*
 * Binds a light ring information dialog to a LumaDetailsLightRingOnDialogViewModel, attaching the
 * model's got-it listener to the single button. The dialog's support text view is not bound to
 * data; it is found by id and exposed to callers. Replacing the model sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock and
 * reattaches the button listener when either bit is set.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.luma.details.lightring.LumaDetailsLightRingOnDialogViewModel;

public final class DialogLumaDetailsLightRingOnBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public so callers can fill or style this text themselves; no step in executeBindings writes
     * to it.
     */
    public final android.widget.TextView supportText;
    private final android.widget.ScrollView scrollView;
    private final android.widget.Button gotItButton;
    private LumaDetailsLightRingOnDialogViewModel viewModel;
    private long mDirtyFlags = -1L;

    private DialogLumaDetailsLightRingOnBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // The array has three slots: 0 is the scroll view, 1 is the got-it button, and 2 is the
        // support text. Slot 2 is filled through the id entry in sViewsWithIds, and, unlike the
        // other two views, its tag is not cleared.
        final Object[] bindings = mapBindings(viewController, root, 3, sIncludes, sViewsWithIds);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.gotItButton = (android.widget.Button) bindings[1];
        this.gotItButton.setTag(null);
        this.supportText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // 0x2 passes the 0x3 mask, so the first pass sets the button listener, which is null
            // if no model has been set yet.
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

        // A value of another type throws ClassCastException here; a null value is accepted and
        // leads to a null button listener on the next pass.
        this.setViewModel((LumaDetailsLightRingOnDialogViewModel) variable);
        return true;

    }

    public final void setViewModel(LumaDetailsLightRingOnDialogViewModel viewModel) {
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
            // Clearing under the lock keeps a bit set during the pass for the next pass.
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener viewModelOnClickListenerGotIt = null;
        com.welnevo.android.controller.luma.details.lightring.LumaDetailsLightRingOnDialogViewModel viewModel = this.viewModel;
        // With the model null, the button gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.onClickListenerGotIt()
                viewModelOnClickListenerGotIt = viewModel.onClickListenerGotIt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.gotItButton.setOnClickListener(viewModelOnClickListenerGotIt);
        }
    }

    public static DialogLumaDetailsLightRingOnBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        Object viewTag = view.getTag();
        if (!"layout/dialog_luma_details_light_ring_on_0".equals(viewTag)) {
            throw new RuntimeException("view tag isn't correct on view:" + viewTag);
        }
        return new DialogLumaDetailsLightRingOnBinding(viewController, view);
    }
    static {
        sIncludes = null;
        // The single entry maps the support view's resource id to slot 2 of the bindings array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.support, 2);
    }

}
