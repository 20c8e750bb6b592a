/*
 * Binds the internet setup screen's progress bar and next button to an InternetSetupViewModel.
 * setViewModel(), or a whole-model change notice, sets bit 0x1, and the constructor and
 * invalidateAll() set 0x2. executeBindings() reads and clears the bits, then refreshes all three
 * view properties at once, since both bits fall in its single mask 0x3. Construction happens
 * through bind() after a tag check.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.internet.InternetSetupViewModel;

public final class FragmentSetupInternetBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is found by id, landing in slot 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    private final LinearLayout contentLayout;

    public final Toolbar toolbar;

    private final Button nextButton;

    private InternetSetupViewModel viewModel;

    private final ProgressBar progressBar;

    /**
     * Dirty bits guarded by the lock on this; hasPendingBindings() reports true while any bit is
     * set.
     */
    private long mDirtyFlags = -1L;

    private FragmentSetupInternetBinding(android.databinding.DataBindingComponent controller, View root) {
        super(controller, root, 1);
        final Object[] bindings = mapBindings(controller, root, 4, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.nextButton = (Button) bindings[2];
        this.nextButton.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        synchronized (this) {
            // 0x2 falls inside mask 0x3, so the first executeBindings() pass applies all three views.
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
        setViewModel((InternetSetupViewModel) variable);
        return true;
    }

    public void setViewModel(InternetSetupViewModel viewModel) {
        // Makes the model observed field 0, so its notices come to onFieldChange() with
        // localFieldId 0.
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
        // Only property id 0, the whole model, is handled. A notice for any single named property
        // returns false and leaves the views as they are, so the model has to signal with id 0 for
        // this screen to redraw.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means bits set while the views update start
        // another pass rather than vanish.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        android.view.View.OnClickListener nextOnClickListener = null;
        int nextButtonVisibility = 0;
        InternetSetupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, the progress bar and the button are shown (visibility 0 is
            // View.VISIBLE) and the button's click listener is removed.
            if (viewModel != null) {
                progressBarVisibility = viewModel.getProgressBarVisibility();
                nextOnClickListener = viewModel.onClickListenerNext();
                nextButtonVisibility = viewModel.getNextButtonVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.nextButton.setOnClickListener(nextOnClickListener);
            this.nextButton.setVisibility(nextButtonVisibility);
        }
    }

    public static FragmentSetupInternetBinding bind(View root, android.databinding.DataBindingComponent controller) {
        // Rejects any root not tagged with this layout's tag, a missing tag included, by throwing
        // RuntimeException.
        if (!"layout/fragment_setup_internet_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupInternetBinding(controller, root);
    }
}
