/*
 * Binds the update-complete dialog layout to its view model by putting the view model's OK
 * listener on the only button. The constructor maps three views and queues a first pass.
 * setViewModel, also reached through setVariable, observes the view model and marks it dirty.
 * executeBindings then reads and clears the flags and reattaches the listener.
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
import com.welnevo.android.controller.dialogs.update.complete.UpdateCompleteDialogViewModel;

public final class UpdateCompleteDialogBinding
        extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The view with id support has no binding expression and is caught by id into slot 2,
        // exposed as messageView.
        viewsWithIds.put(R.id.support, 2);
    }

    /**
     * 0x1 records a view-model change and 0x2 a full rebind; the constructor replaces the initial
     * -1.
     */
    private long dirtyFlags = -1L;
    private final Button okButton;
    public final TextView messageView;
    private final ScrollView scrollView;
    private UpdateCompleteDialogViewModel viewModel;

    private UpdateCompleteDialogBinding(DataBindingComponent c,
                                        View v) {
        super(c,
              v,
              1);
        // Slot 0 is the root ScrollView, 1 the OK button, 2 the support view.
        final Object[] bindings = ViewDataBinding.mapBindings(c,
                                                              v,
                                                              3,
                                                              includes,
                                                              viewsWithIds);
        this.okButton = (Button) bindings[1];
        this.okButton.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setRootTag(v);
        // mark every binding dirty for the first pass
        synchronized (this) {
            // Bit 0x2 alone satisfies the 0x3 mask, so the first pass sets the listener even with
            // no view model.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    public static UpdateCompleteDialogBinding bind(View view,
                                                   DataBindingComponent c) {
        // A root from a different layout fails here with a RuntimeException.
        if (!"layout/dialog_update_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateCompleteDialogBinding(c,
                                               view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that every writer takes.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unrecognised ids return false; a value of the wrong type throws at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        this.setViewModel((UpdateCompleteDialogViewModel) variable);
        return true;
    }

    public final void setViewModel(UpdateCompleteDialogViewModel viewModel) {
        // Slot 0 now observes this view model and stops observing any earlier one.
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
            // Field id 0 sets 0x1 so the listener is fetched again; other ids are ignored.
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
            // Clearing inside the same lock as the read keeps changes that arrive during the pass
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickListenerOk = null;
        UpdateCompleteDialogViewModel viewModel = this.viewModel;

        // With flags 0x1, 0x1 & 0x3 = 1, so the listener is read; a null view model leaves it
        // null.
        if ((flags & 0x3L) != 0L && viewModel != null) {
            viewModelOnClickListenerOk = viewModel.onClickListenerOk();
        }

        if ((flags & 0x3L) != 0L) {
            // A null listener removes whatever an earlier view model had attached.
            this.okButton.setOnClickListener(viewModelOnClickListenerOk);
        }
    }
}
