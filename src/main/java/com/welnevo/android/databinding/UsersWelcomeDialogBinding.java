/*
 * Binds the users welcome dialog layout to its view model by putting the view model's "got it"
 * listener on the only button. The constructor maps the views and queues a first pass. The view
 * model comes in through setViewModel or setVariable and is observed as local field 0. Every
 * change sets a bit in dirtyFlags, which executeBindings reads and clears under the lock before
 * reattaching the listener.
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
import com.welnevo.android.controller.users.welcome.UsersWelcomeDialogViewModel;

public final class UsersWelcomeDialogBinding
        extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The view with id support is taken by id into slot 2 and exposed as messageView.
        viewsWithIds.put(R.id.support, 2);
    }

    /**
     * 0x1 marks the view model and 0x2 a full rebind; the constructor overwrites the -1.
     */
    private long dirtyFlags = -1L;
    private final Button gotItButton;
    public final TextView messageView;
    private final ScrollView scrollView;
    private UsersWelcomeDialogViewModel viewModel;

    private UsersWelcomeDialogBinding(DataBindingComponent c,
                                      View v) {
        super(c,
              v,
              1);
        // Slot 0 is the root ScrollView, slot 1 the button, slot 2 the support view.
        final Object[] bindings = ViewDataBinding.mapBindings(c,
                                                              v,
                                                              3,
                                                              includes,
                                                              viewsWithIds);
        this.gotItButton = (Button) bindings[1];
        this.gotItButton.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setRootTag(v);
        // mark every binding dirty for the first pass
        synchronized (this) {
            // With 0x2 set, the 0x3 mask matches, so the listener is applied on the first pass,
            // null if no view model is set yet.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    public static UsersWelcomeDialogBinding bind(View view,
                                                 DataBindingComponent c) {
        // Views not inflated from this layout are rejected with a RuntimeException.
        if (!"layout/dialog_users_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsersWelcomeDialogBinding(c,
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
            // Any non-zero bit means executeBindings still has work to do.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a wrong type fails at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        this.setViewModel((UsersWelcomeDialogViewModel) variable);
        return true;
    }

    public final void setViewModel(UsersWelcomeDialogViewModel viewModel) {
        // Local field 0 now tracks this view model; null ends tracking.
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
                // Only local field 0 exists, so other ids return false.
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
            // Field id 0 sets 0x1 so the listener is fetched again.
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
            // Reading and clearing under one lock keeps a change arriving mid-pass for the next
            // pass.
            this.dirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickListenerGotIt = null;
        UsersWelcomeDialogViewModel viewModel = this.viewModel;

        // After setViewModel, 0x1 & 0x3 = 1 and the listener is read; a null view model leaves it
        // null.
        if ((flags & 0x3L) != 0L && viewModel != null) {
            viewModelOnClickListenerGotIt = viewModel.onClickListenerGotIt();
        }

        if ((flags & 0x3L) != 0L) {
            // Passing null removes any listener an earlier view model had set.
            this.gotItButton.setOnClickListener(viewModelOnClickListenerGotIt);
        }
    }
}
