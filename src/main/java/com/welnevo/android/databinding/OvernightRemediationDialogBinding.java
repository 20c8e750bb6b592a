/*
 * Binds the overnight remediation dialog layout to its view model by putting the view model's chat
 * and call click listeners on two buttons. The constructor finds the views with mapBindings and
 * queues a first pass. setViewModel, called directly or through setVariable, stores and observes
 * the view model. Changes only set bits in dirtyFlags, and executeBindings later reads and clears
 * them, with every access to the flags made under this object's lock.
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
import com.welnevo.android.controller.setup.dialogs.remediation.overnight.OvernightRemediationDialogViewModel;

public final class OvernightRemediationDialogBinding
        extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.support, 3);
    }

    /**
     * Bit 0x1 marks a new or changed view model, bit 0x2 a full rebind, and zero means nothing is
     * pending; the constructor overwrites the initial -1.
     */
    private long dirtyFlags = -1L;
    private final Button callButton;
    private final Button chatButton;
    public final TextView messageView;
    private final ScrollView scrollView;
    private OvernightRemediationDialogViewModel viewModel;

    private OvernightRemediationDialogBinding(DataBindingComponent c,
                                              View v) {
        super(c,
              v,
              1);
        // Four views come back: slot 0 is the root ScrollView, 1 the chat button, 2 the call
        // button, and 3 the view with id support, which has no binding expression and so is found
        // through viewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(c,
                                                              v,
                                                              4,
                                                              includes,
                                                              viewsWithIds);
        this.callButton = (Button) bindings[2];
        this.callButton.setTag(null);
        this.chatButton = (Button) bindings[1];
        this.chatButton.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setRootTag(v);
        // mark every binding dirty for the first pass
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask in executeBindings, so both buttons get a listener
            // (null if no view model is set yet) on the first pass.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    public static OvernightRemediationDialogBinding bind(View view,
                                                         DataBindingComponent c) {
        // Only a root inflated from the matching layout carries this tag; any other view, an
        // untagged one included, is refused here instead of being cast wrongly below.
        if (!"layout/dialog_remediation_overnight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OvernightRemediationDialogBinding(c,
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
        this.setViewModel((OvernightRemediationDialogViewModel) variable);
        return true;
    }

    public final void setViewModel(OvernightRemediationDialogViewModel viewModel) {
        // Slot 0 is the single observed field declared to the super constructor; registering again
        // moves observation to the new view model, and null ends it.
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
            // Field id 0 sets the view-model bit so the next pass fetches both listeners again;
            // any other id is reported as no change.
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
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickListenerCall = null;
        OvernightRemediationDialogViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelOnClickListenerChat = null;

        // After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so both listeners are fetched;
        // with a null view model they stay null and the calls below remove any earlier listeners.
        if ((flags & 0x3L) != 0L && viewModel != null) {
            viewModelOnClickListenerChat = viewModel.onClickListenerChat();
            viewModelOnClickListenerCall = viewModel.onClickListenerCall();
        }

        if ((flags & 0x3L) != 0L) {
            this.chatButton.setOnClickListener(viewModelOnClickListenerChat);
            this.callButton.setOnClickListener(viewModelOnClickListenerCall);
        }
    }
}
