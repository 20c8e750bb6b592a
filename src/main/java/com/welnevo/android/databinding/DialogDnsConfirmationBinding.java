/*
 * Binds a confirmation dialog layout, made of a scroll container and two buttons, to a
 * DnsConfirmationDialogViewModel whose two listener methods supply the buttons' click handlers.
 * The static bind method checks the root's layout tag and then builds the binding, and the
 * constructor maps the tagged views and schedules a first pass. setViewModel or setVariable stores
 * the model, registers for its change notifications and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears these bits under the lock. When either bit is
 * set it reattaches both listeners, passing null listeners when no view model is present.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.confirmation.DnsConfirmationDialogViewModel;

public final class DialogDnsConfirmationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.ScrollView scrollView;
    private final android.widget.Button setPrimaryDnsButton;
    private final android.widget.Button disableDnsButton;
    private DnsConfirmationDialogViewModel viewModel;
    /**
     * Dirty bits: 0x1 means the view model was replaced or sent a BR._all notification, and 0x2
     * means a full rebind. The -1 start value is replaced in the constructor before any pass can
     * run.
     */
    private long mDirtyFlags = -1L;

    private DialogDnsConfirmationBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // The array has three slots: index 0 is the root scroll view, and 1 and 2 are the two
        // buttons. Clearing their tags afterwards removes the binding markers the layout put on
        // them.
        final Object[] bindings = mapBindings(viewController, root, 3, sIncludes, sViewsWithIds);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setPrimaryDnsButton = (android.widget.Button) bindings[1];
        this.setPrimaryDnsButton.setTag(null);
        this.disableDnsButton = (android.widget.Button) bindings[2];
        this.disableDnsButton.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starting at 0x2 makes the first pass attach both listeners even if no view model is
            // ever set, in which case both listeners are null.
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

        this.setViewModel((com.welnevo.android.controller.settings.wifi.advanced.dns.dialog.confirmation.DnsConfirmationDialogViewModel) variable);
        return true;

    }

    public final void setViewModel(DnsConfirmationDialogViewModel viewModel) {
        // Slot 0 is the single local field slot reserved by the super call. A later call moves the
        // registration to the new model, and that model's notifications come back through
        // onFieldChange.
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
            // The bits are read and cleared in one locked step, so a bit set by a notification
            // during the pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener viewModelOnClickListenerSetPrimaryDns = null;
        android.view.View.OnClickListener viewModelOnClickListenerDisableDns = null;
        DnsConfirmationDialogViewModel viewModel = this.viewModel;
        // Both blocks test the same 0x3 mask, so the listeners are always read and applied
        // together. A pass with neither bit set leaves the buttons untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.onClickListenerSetPrimaryDns()
                viewModelOnClickListenerSetPrimaryDns = viewModel.onClickListenerSetPrimaryDns();
                // read viewModel.onClickListenerDisableDns()
                viewModelOnClickListenerDisableDns = viewModel.onClickListenerDisableDns();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.setPrimaryDnsButton.setOnClickListener(viewModelOnClickListenerSetPrimaryDns);
            this.disableDnsButton.setOnClickListener(viewModelOnClickListenerDisableDns);
        }
    }

    public static DialogDnsConfirmationBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        Object viewTag = view.getTag();
        // Only the exact layout tag string passes. Any other view, including one with no tag at
        // all, fails here before its children are cast to the expected widget types.
        if (!"layout/dialog_dns_confirmation_0".equals(viewTag)) {
            throw new RuntimeException("view tag isn't correct on view:" + viewTag);
        }
        return new DialogDnsConfirmationBinding(viewController, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
