/*
 * Binds a remediation dialog, made of a description text and a ready button, to an
 * AnotherRemediationDialogViewModel. Model notifications set separate dirty bits, so that a change
 * to the description refreshes only the text, while replacing the model or invalidating refreshes
 * both the text and the button listener. executeBindings copies and clears the bits under the
 * lock, reads the values whose masks match, and then applies them.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.controller.setup.dialogs.remediation.another.AnotherRemediationDialogViewModel;

public final class DialogRemediationAnotherBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.ScrollView scrollView;
    private final android.widget.TextView descriptionText;
    private final android.widget.Button readyButton;
    private AnotherRemediationDialogViewModel viewModel;
    /**
     * Dirty bits: 0x1 is a model replacement or BR._all, 0x2 is field 58, and 0x4 is a full
     * rebind. The start value of -1 is overwritten in the constructor.
     */
    private long mDirtyFlags = -1L;

    private DialogRemediationAnotherBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // The array has three slots: 0 is the scroll view, 1 is the description text and 2 is the
        // ready button.
        final Object[] bindings = mapBindings(viewController, root, 3, sIncludes, sViewsWithIds);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.readyButton = (android.widget.Button) bindings[2];
        this.readyButton.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x4 passes both the 0x7 and 0x5 masks, so the first pass sets the text and the
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

        this.setViewModel((com.welnevo.android.controller.setup.dialogs.remediation.another.AnotherRemediationDialogViewModel) variable);
        return true;

    }

    public final void setViewModel(AnotherRemediationDialogViewModel viewModel) {
        // Slot 0 is the only observed slot; notifications from the newly stored model come back
        // through onFieldChange with local id 0.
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
            // Worked case: id 58 sets 0x2. In executeBindings, 0x2 & 0x7 is nonzero, so the
            // description is reread and applied, but 0x2 & 0x5 is zero, so the ready listener is
            // left as it was.
            case 58:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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

        android.view.View.OnClickListener viewModelOnClickListenerReady = null;
        CharSequence viewModelDescription = null;
        AnotherRemediationDialogViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            // The listener is read only for 0x1 or 0x4, not for the description-only bit 0x2.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListenerReady()
                    viewModelOnClickListenerReady = viewModel.onClickListenerReady();
                }
            }

            // No inner mask is needed here, because the description depends on all three bits and
            // the enclosing 0x7 test already covers them. A null model leaves the text null.
            if (viewModel != null) {
                // read viewModel.getDescription()
                viewModelDescription = viewModel.getDescription();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
        // 0x5 is 0x1 plus 0x4. The listener is replaced only when the model changed or on a full
        // rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            this.readyButton.setOnClickListener(viewModelOnClickListenerReady);
        }
    }

    public static DialogRemediationAnotherBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        Object viewTag = view.getTag();
        // Only the exact layout tag string passes; any other view throws before the children are
        // cast.
        if (!"layout/dialog_remediation_another_0".equals(viewTag)) {
            throw new RuntimeException("view tag isn't correct on view:" + viewTag);
        }
        return new DialogRemediationAnotherBinding(viewController, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
