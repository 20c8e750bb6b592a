/*
 * Binds the remediation dialog layout to its view model, whose positive and negative click
 * listeners are put on two buttons. Views are found once in the constructor, a first pass is
 * queued, and later updates flow from setViewModel or view-model notifications into bits of
 * dirtyFlags. executeBindings takes those bits under the lock, clears them, and reattaches both
 * listeners whenever either relevant bit was set.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.dialogs.remediation.RemediationDialogViewModel;

public final class RemediationDialogBinding
        extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The support view is located by id, not by a binding tag, and ends up in slot 3 of the
        // mapped array.
        viewsWithIds.put(R.id.support, 3);
    }

    /**
     * 0x1 tracks the view model and 0x2 forces a full rebind; the -1 start value is replaced in
     * the constructor.
     */
    private long dirtyFlags = -1L;
    private final Button negativeButton;
    private final Button positiveButton;
    public final TextView messageView;
    private final ScrollView scrollView;
    private RemediationDialogViewModel viewModel;

    private RemediationDialogBinding(DataBindingComponent c,
                                     View v) {
        // The 1 tells the base class there is one observable local field, slot 0, filled by
        // setViewModel.
        super(c,
              v,
              1);
        final Object[] bindings = ViewDataBinding.mapBindings(c,
                                                              v,
                                                              4,
                                                              includes,
                                                              viewsWithIds);
        // Slot 2 is the negative button and slot 1 the positive one; slot 0 is the root
        // ScrollView.
        this.negativeButton = (Button) bindings[2];
        this.negativeButton.setTag(null);
        this.positiveButton = (Button) bindings[1];
        this.positiveButton.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
        this.setRootTag(v);
        // mark every binding dirty for the first pass
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    public static RemediationDialogBinding bind(View view,
                                                DataBindingComponent c) {
        // A mismatched or missing tag throws a RuntimeException whose message includes the tag
        // that was found.
        if (!"layout/dialog_remediation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RemediationDialogBinding(c,
                                            view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x1, which is harmless because 0x2 by
            // itself makes executeBindings reapply every binding.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false so the caller learns nothing was applied; a value of
        // the wrong type fails at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        this.setViewModel((RemediationDialogViewModel) variable);
        return true;
    }

    public final void setViewModel(RemediationDialogViewModel viewModel) {
        // Moves observation to the new view model so its notifications reach onFieldChange as
        // local field 0.
        this.updateRegistration(0,
                                viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId,
                              Object object,
                              int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists, so every other id returns false.
                result = this.onFieldChanged(fieldId);
                break;
            default:
                result = false;
        }
        return result;
    }

    private boolean onFieldChanged(int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    protected final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock, so a notification that comes
            // during the pass is kept for the next one.
            this.dirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickListenerPositive = null;
        RemediationDialogViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelOnClickListenerNegative = null;

        // Example: after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, so both listeners are
        // read; a null view model leaves both null.
        if ((flags & 0x3L) != 0L && viewModel != null) {
            viewModelOnClickListenerPositive = viewModel.onClickListenerPositive();
            viewModelOnClickListenerNegative = viewModel.onClickListenerNegative();
        }

        if ((flags & 0x3L) != 0L) {
            // Setting null clears whatever listener an earlier view model left on the button.
            this.positiveButton.setOnClickListener(viewModelOnClickListenerPositive);
            this.negativeButton.setOnClickListener(viewModelOnClickListenerNegative);
        }
    }
}
