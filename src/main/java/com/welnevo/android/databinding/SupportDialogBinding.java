/*
 * Binds the support dialog layout to its view model, whose support and cancel click listeners are
 * put on two buttons. The constructor maps the views and queues a first pass. The view model
 * arrives through setViewModel or setVariable and is observed as local field 0, so its
 * notifications set bits in dirtyFlags. executeBindings reads and clears those bits under the lock
 * and reattaches both listeners.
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
import com.welnevo.android.controller.setup.dialogs.support.SupportDialogViewModel;

public final class SupportDialogBinding
        extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The view with id support is matched by id into slot 3 and becomes messageView.
        viewsWithIds.put(R.id.support, 3);
    }

    /**
     * Bit 0x1 flags the view model and bit 0x2 a full rebind; zero means up to date, and the
     * constructor overwrites the -1.
     */
    private long dirtyFlags = -1L;
    private final Button cancelButton;
    private final Button supportButton;
    public final TextView messageView;
    private final ScrollView scrollView;
    private SupportDialogViewModel viewModel;

    private SupportDialogBinding(DataBindingComponent c,
                                 View v) {
        super(c,
              v,
              1);
        // Four views: slot 0 the root ScrollView, 1 supportButton, 2 cancelButton, 3 the view with
        // id support.
        final Object[] bindings = ViewDataBinding.mapBindings(c,
                                                              v,
                                                              4,
                                                              includes,
                                                              viewsWithIds);
        this.cancelButton = (Button) bindings[2];
        // The capture tag is dropped once the view is held in a field.
        this.cancelButton.setTag(null);
        this.supportButton = (Button) bindings[1];
        this.supportButton.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Lets the root view lead back to this binding.
        this.setRootTag(v);
        // mark every binding dirty for the first pass
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    public static SupportDialogBinding bind(View view,
                                            DataBindingComponent c) {
        // A view from any other layout is refused here with a RuntimeException.
        if (!"layout/dialog_support_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SupportDialogBinding(c,
                                        view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is overwritten, not OR-ed, which is enough because 0x2 alone triggers the
            // listener step.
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
        // Returns false for unknown ids, so the caller knows the variable was not taken.
        if (variableId != BR.viewModel) {
            return false;
        }
        this.setViewModel((SupportDialogViewModel) variable);
        return true;
    }

    public final void setViewModel(SupportDialogViewModel viewModel) {
        // Re-registering slot 0 ends observation of any previous view model and starts it on this
        // one.
        this.updateRegistration(0,
                                viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run here; the new listeners appear once
        // executeBindings runs.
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
            // Field id 0 marks the view model dirty so both listeners are fetched again.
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
            // Snapshot then clear, both under the lock, so a change landing during the pass is
            // kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickListenerCancel = null;
        SupportDialogViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelOnClickListenerSupport = null;

        // For flags 0x2 (a full rebind), 0x2 & 0x3 = 2 and both listeners are fetched when a view
        // model exists; otherwise both stay null.
        if ((flags & 0x3L) != 0L && viewModel != null) {
            viewModelOnClickListenerCancel = viewModel.onClickListenerCancel();
            viewModelOnClickListenerSupport = viewModel.onClickListenerSupport();
        }

        if ((flags & 0x3L) != 0L) {
            // Null listeners remove any click handling left from a previous view model.
            this.supportButton.setOnClickListener(viewModelOnClickListenerSupport);
            this.cancelButton.setOnClickListener(viewModelOnClickListenerCancel);
        }
    }
}
