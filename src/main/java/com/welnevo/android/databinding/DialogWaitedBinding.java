/*
 * Connects the waited dialog layout to a WaitedDialogViewModel so that its help and continue
 * buttons hand clicks to listeners the view model returns. bind() checks the root view's layout
 * tag and calls the constructor, which collects the views and schedules a first pass.
 * setViewModel() registers the model for change callbacks, marks it dirty and asks for a rebind.
 * executeBindings() later takes and clears the pending bits and sets both listeners. mDirtyFlags
 * is shared by the methods that mark changes and the pass that consumes them, so each access holds
 * the instance lock.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.dialogs.waited.WaitedDialogViewModel;

/**
 * Binds the help and continue buttons to listeners from WaitedDialogViewModel. Bit 0x1 marks a new
 * or changed view model and 0x2 the first pass. Mask 0x3 in executeBindings() reacts to either.
 */
public final class DialogWaitedBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor replaces it with 0x2 before any pass can read
     * it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private WaitedDialogViewModel viewModel;
    private final Button continueButton;
    private final Button helpButton;
    public final TextView support;
    private final ScrollView scrollView;

    static {
        // Puts the support text, found by its id, at index 3 of the array mapBindings() returns.
        sViewsWithIds.put(R.id.support, 3);
    }

    private DialogWaitedBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Four slots: 0 is the scroll view, 1 and 2 are the buttons, and 3 is the support text;
        // the casts below rely on this order.
        final Object[] bindings = mapBindings(viewController, view, 4, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.helpButton = (Button) bindings[1];
        this.helpButton.setTag(null);
        this.continueButton = (Button) bindings[2];
        this.continueButton.setTag(null);
        this.support = (TextView) bindings[3];
        setRootTag(view);
        synchronized (this) {
            // Only bit 0x2 stays pending, so the first executeBindings() pass applies the listeners, which are
            // null until a view model is set.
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((WaitedDialogViewModel) variable);
        return true;
    }

    public void setViewModel(WaitedDialogViewModel viewModel) {
        // Registers the model as local field 0, so its change callbacks arrive in onFieldChange()
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
        // Only field id 0, a change of the whole object, sets a bit; other property ids return
        // false because no view here reads a single property.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and the reset happen in one locked step, so a bit set while the pass runs
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListenerHelpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickListenerContinueAndroidViewViewOnClickListener = null;
        WaitedDialogViewModel viewModel = this.viewModel;

        // Example: the first pass with no model has flags 0x2, and 0x2 & 0x3 is 2, so both buttons
        // get null listeners; after setViewModel() the flags are 0x1 and both listeners come from
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelOnClickListenerHelpAndroidViewViewOnClickListener = viewModel.onClickListenerHelp();
                    viewModelOnClickListenerContinueAndroidViewViewOnClickListener = viewModel.onClickListenerContinue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.continueButton.setOnClickListener(viewModelOnClickListenerContinueAndroidViewViewOnClickListener);
            this.helpButton.setOnClickListener(viewModelOnClickListenerHelpAndroidViewViewOnClickListener);
        }
    }

    public static DialogWaitedBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Any other tag, or none, ends in a RuntimeException that quotes the tag found.
        if (!"layout/dialog_waited_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWaitedBinding(viewController, view);
    }
}
