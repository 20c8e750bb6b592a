/*
 * Binds the setup-success support layout to a SupportSuccessSetupViewModel so that its next button
 * uses the click listener the model supplies. The constructor maps the two views and schedules a
 * first pass, setViewModel() registers for the model's notifications and sets bit 1 of
 * mDirtyFlags, and executeBindings() takes and clears the flags under the lock and reapplies the
 * listener whenever bit 1 or the full-refresh bit 2 is set.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.controller.setup.success.support.SupportSuccessSetupViewModel;

public final class FragmentSetupSuccessSupportBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every mapped view is reached through its binding tag rather than a resource id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout linearLayout;

    private final Button nextButton;

    

    /**
     * Bit 1 marks the view model as replaced or changed; bit 2 requests a full refresh.
     */
    private long mDirtyFlags = -1L;
    private SupportSuccessSetupViewModel viewModel;

    private FragmentSetupSuccessSupportBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Two slots: 0 root layout, 1 next button.
        Object[] objects = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) objects[0];
        this.linearLayout.setTag(null);
        this.nextButton = (Button) objects[1];
        this.nextButton.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings() true until the first pass, so the listener is applied even if no
            // view model ever arrives.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((SupportSuccessSetupViewModel) obj);
        return true;
    }

    public final void setViewModel(SupportSuccessSetupViewModel viewModel) {
        // Index 0 is the only local field; passing null drops the previous model's registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object object, int bindingIndex) {
        switch (fieldIndex) {
            case 0:
                // The reported property id is passed on, and only id 0 marks the view model dirty.
                return updateRegistration(bindingIndex);
            default:
                return false;
        }
    }

    // Marks the dirty-flag bit belonging to the changed view-model property.
    private boolean updateRegistration(int field) {
        switch (field) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = null;
        SupportSuccessSetupViewModel viewModel = this.viewModel;
        // Without a view model the listener stays null, so a pass after setViewModel(null) removes
        // the button's old listener.
        if ((j & 3L) != 0 && viewModel != null) {
            onClickListener = viewModel.onClickListenerNext();
        }
        if ((j & 3L) != 0) {
            this.nextButton.setOnClickListener(onClickListener);
        }
    }

    public static FragmentSetupSuccessSupportBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag makes bind() throw a RuntimeException.
        if ("layout/fragment_setup_success_support_0".equals(view.getTag())) {
            return new FragmentSetupSuccessSupportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
