/*
 * Connects the add-visibility layout to a VisibilityAddLumaViewModel so that the next button
 * forwards clicks to the listener the model supplies. bind() checks the root's layout tag, and the
 * constructor maps the root, button and toolbar and schedules a first pass. setViewModel()
 * registers the model, sets dirty bit 0x1 and requests a rebind. executeBindings() takes and
 * clears the bits, then sets the button's listener when 0x1 or the first-pass bit 0x2 is present.
 * mDirtyFlags is shared between these steps and is read or written under the instance lock.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.node.add.visibility.VisibilityAddLumaViewModel;

public final class FragmentAddLumaVisibilityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = 0xffffffffffffffffL;
    private VisibilityAddLumaViewModel viewModel;
    public final Button nextButton;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;

    static {
        // The toolbar, found by id, goes to index 2; indices 0 and 1 hold the root and the button.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private FragmentAddLumaVisibilityBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);

        // Three slots, to match the three casts below.
        final Object[] bindings = mapBindings(viewController, view, 3, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[1];
        this.nextButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];

        setRootTag(view);
        synchronized (this) {
            // Only bit 0x2 stays pending, so the first executeBindings() pass sets the listener, which is null
            // until a view model arrives.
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
        setViewModel((VisibilityAddLumaViewModel) variable);
        return true;
    }

    public void setViewModel(VisibilityAddLumaViewModel viewModel) {
        // Registers the model as local field 0, so its change callbacks reach onChangeViewModel().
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
        // Field id 0 sets 0x1 so the next pass fetches the listener again; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen in one locked step, so a bit set during the pass waits
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickListenerNextAndroidViewViewOnClickListener = null;
        VisibilityAddLumaViewModel viewModel = this.viewModel;
        // Example: flags 0x2 with no model give 0x2 & 0x3 = 2, so the button gets a null listener;
        // flags 0x1 with a model fetch onClickListenerNext().
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelOnClickListenerNextAndroidViewViewOnClickListener = viewModel.onClickListenerNext();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.nextButton.setOnClickListener(viewModelOnClickListenerNextAndroidViewViewOnClickListener);
        }
    }

    public static FragmentAddLumaVisibilityBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Other or missing tags throw a RuntimeException that quotes the tag found.
        if (!"layout/fragment_add_luma_visibility_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddLumaVisibilityBinding(viewController, view);
    }
}
