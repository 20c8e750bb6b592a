/*
 * Binds the update-progress dialog layout to its view model, whose OK listener is put on the only
 * button. The constructor maps the views and queues a first pass. setViewModel observes the view
 * model as local field 0 and sets a dirty bit. executeBindings consumes the bits under the lock
 * and reattaches the listener.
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
import com.welnevo.android.controller.dialogs.update.progress.UpdateProgressDialogViewModel;

public final class UpdateProgressDialogBinding
        extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 2 is filled by looking up the view with id support, since it has no binding
        // expression.
        viewsWithIds.put(R.id.support, 2);
    }

    /**
     * 0x1 marks the view model and 0x2 a full rebind; a value of zero means nothing is pending.
     */
    private long dirtyFlags = -1L;
    private final Button okButton;
    public final TextView messageView;
    private final ScrollView scrollView;
    private UpdateProgressDialogViewModel viewModel;

    private UpdateProgressDialogBinding(DataBindingComponent c,
                                        View v) {
        super(c,
              v,
              1);
        // Three views: the root ScrollView at 0, the OK button at 1, the support view at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(c,
                                                              v,
                                                              3,
                                                              includes,
                                                              viewsWithIds);
        this.okButton = (Button) bindings[1];
        // The marker tag is removed now that the button is held in a field.
        this.okButton.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        this.setRootTag(v);
        // mark every binding dirty for the first pass
        synchronized (this) {
            // 0x2 passes the 0x3 mask, so the first pass runs the listener step even without a
            // view model.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    public static UpdateProgressDialogBinding bind(View view,
                                                   DataBindingComponent c) {
        // Any other layout's root is refused here with a RuntimeException.
        if (!"layout/dialog_update_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateProgressDialogBinding(c,
                                               view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough because that bit alone makes the listener step run.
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
        if (variableId != BR.viewModel) {
            return false;
        }
        this.setViewModel((UpdateProgressDialogViewModel) variable);
        return true;
    }

    public final void setViewModel(UpdateProgressDialogViewModel viewModel) {
        // Re-registering slot 0 moves observation onto this view model.
        this.updateRegistration(0,
                                viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; the listener changes once executeBindings runs.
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
            case 0:
                // Field id 0 marks the view model dirty; any other id changes nothing.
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
            // Snapshot and reset happen in one locked step so no concurrent bit is dropped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickListenerOk = null;
        UpdateProgressDialogViewModel viewModel = this.viewModel;

        // Example: flags 0x2 give 0x2 & 0x3 = 2, so the listener is fetched if a view model is set
        // and otherwise stays null.
        if ((flags & 0x3L) != 0L && viewModel != null) {
            viewModelOnClickListenerOk = viewModel.onClickListenerOk();
        }

        if ((flags & 0x3L) != 0L) {
            // A null listener clears the button's earlier handler.
            this.okButton.setOnClickListener(viewModelOnClickListenerOk);
        }
    }
}
