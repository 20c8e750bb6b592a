/*
 * Binds the location setup screen's next button to a LocationSetupViewModel, setting its click
 * listener and its text resource. Bit 0x1 marks a new model, 0x2 a change of one model property,
 * and 0x4 a full refresh. executeBindings() reads and clears these bits, then redoes the text for
 * any bit but the listener only for 0x1 or 0x4. bind() checks the root's tag before building.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.location.LocationSetupViewModel;

public final class FragmentSetupLocationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is found by id into slot 2 of the three-slot bindings array.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final Button nextButton;

    private final LinearLayout buttonContainer;

    public final Toolbar toolbar;

    private LocationSetupViewModel viewModel;

    /**
     * Dirty bits, read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    private FragmentSetupLocationBinding(android.databinding.DataBindingComponent controller, View root) {
        super(controller, root, 1);
        final Object[] bindings = mapBindings(controller, root, 3, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[1];
        this.nextButton.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[0];
        this.buttonContainer.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // 0x4 is in both masks tested in executeBindings(), so the first pass sets both the listener and the
            // text.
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false and change nothing.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((LocationSetupViewModel) variable);
        return true;
    }

    public void setViewModel(LocationSetupViewModel viewModel) {
        // Registers the model as observed field 0, so its notices reach onFieldChange().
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
                return markFieldDirty(fieldId);
        }
        return false;
    }

    // fieldId is a property id of the view model
    private boolean markFieldDirty(int fieldId) {
        // Example: property 134 sets 0x2, which is in mask 0x7 but not in 0x5, so only the button
        // text is reloaded and the listener is kept. Property 0 sets 0x1 and refreshes both; any
        // other id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 134:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the pass set bits for a
        // later one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener nextOnClickListener = null;
        int nextButtonTextResId = 0;
        LocationSetupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, the text resource stays 0 and the listener stays null, which removes
            // click handling.
            if (viewModel != null) {
                nextButtonTextResId = viewModel.getNextButtonStringRes();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    nextOnClickListener = viewModel.onClickListenerNext();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.nextButton.setOnClickListener(nextOnClickListener);
        }
        // A resource id of 0 skips setText(), so with no model, or a model returning 0, the button
        // keeps whatever text it already shows.
        if ((dirtyFlags & 0x7L) != 0 && nextButtonTextResId != 0) {
            this.nextButton.setText(nextButtonTextResId);
        }
    }

    public static FragmentSetupLocationBinding bind(View root, android.databinding.DataBindingComponent controller) {
        // Throws RuntimeException when the root's tag is not this layout's tag, a missing tag
        // included.
        if (!"layout/fragment_setup_location_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupLocationBinding(controller, root);
    }
}
