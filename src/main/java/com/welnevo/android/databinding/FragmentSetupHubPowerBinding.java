/*
 * Binds a hub power setup screen to HubPowerSetupViewModel, whose next-button click listener is
 * the only value copied into a view. bind() checks the root tag and builds the binding, which
 * captures three views and queues a first pass. The toolbar is found by id and left to the caller.
 * setViewModel() and model reports of all properties set 0x1 in mDirtyFlags under the instance
 * lock, and executeBindings() takes and clears the bits, then reapplies the listener.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.hub.power.HubPowerSetupViewModel;

public final class FragmentSetupHubPowerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar has no binding tag and is found by id at slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private long mDirtyFlags = -1L;
    public final Button nextButton;
    public final Toolbar toolbar;
    private final LinearLayout rootLayout;
    private HubPowerSetupViewModel mViewModel;

    private FragmentSetupHubPowerBinding(android.databinding.DataBindingComponent viewController, View root) {
        // The 1 is the number of observed local fields; the model is local field 0.
        super(viewController, root, 1);
        final Object[] bindings = mapBindings(viewController, root, 3, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[1];
        this.nextButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 marks the first bind and 0x1 a new view model. Mask 0x3 in executeBindings() resets the
            // listener on either.
            this.mDirtyFlags = 0x2L;
        }
        // The first pass is deferred to a later frame or to executePendingBindings().
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any waiting bit counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a viewModel of another type fails the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((HubPowerSetupViewModel) variable);
        return true;
    }

    public void setViewModel(HubPowerSetupViewModel ViewModel) {
        // Unregisters the old model; with null nothing is observed and the next pass clears the
        // listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Id 0 means all properties changed; returning true requests a rebind, while other ids
            // are ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step keeps a report that arrives mid-pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickNext = null;
        HubPowerSetupViewModel viewModel = mViewModel;
        if ((0x3L & dirtyFlags) != 0) {
            if (viewModel != null) {
                // A null model leaves the listener null, removing the button's previous listener.
                onClickNext = viewModel.onClickListenerNext();
            }
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            this.nextButton.setOnClickListener(onClickNext);
        }
    }

    public static FragmentSetupHubPowerBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // An absent or different root tag throws, quoting the tag found.
        if (!"layout/fragment_setup_hub_power_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetupHubPowerBinding(viewController, view);
    }
}
