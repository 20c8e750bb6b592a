/*
 * Attaches the page-change listener held by an AddNodeSetupViewModel to the ViewPager that forms
 * this layout's root. bind() checks the root's layout tag, and the constructor maps the pager and
 * schedules a first pass. setViewModel() registers the model and marks bit 0x1. executeBindings()
 * then swaps the listener on the pager, using boundPageChangeListener to remove the one it added
 * before. mDirtyFlags is read and written only under the instance lock.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.controller.setup.node.add.AddNodeSetupViewModel;

public final class FragmentAddNodeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is located by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;
    private AddNodeSetupViewModel viewModel;
    /**
     * Remembers the listener last added to the pager, so the next pass can remove it before adding
     * its replacement and listeners do not pile up.
     */
    private ViewPager.OnPageChangeListener boundPageChangeListener;

    public final ViewPager pager;

    private FragmentAddNodeBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // A single slot: the root itself is the pager.
        final Object[] bindings = mapBindings(viewController, root, 1, sIncludes, sViewsWithIds);
        this.pager = (ViewPager) bindings[0];
        this.pager.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only bit 0x2 stays pending, so the first executeBindings() pass runs the listener step, with null
            // if no view model is set yet.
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
        setViewModel((AddNodeSetupViewModel) variable);
        return true;
    }

    public void setViewModel(AddNodeSetupViewModel viewModel) {
        // Local field 0 is the model, so its change callbacks reach onChangeViewModel().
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
        // Field id 0 sets bit 0x1 so the listener is fetched again; other ids return false.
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
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock, so a bit set during this pass is kept for
        // the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewPager.OnPageChangeListener viewModelOnPageChangeListenerAndroidSupportV4ViewViewPagerOnPageChangeListener;
        AddNodeSetupViewModel viewModel = this.viewModel;
        viewModelOnPageChangeListenerAndroidSupportV4ViewViewPagerOnPageChangeListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // The listener is read as a field rather than through a method, so the pass picks
                // up whatever listener the model holds at this moment.
                viewModelOnPageChangeListenerAndroidSupportV4ViewViewPagerOnPageChangeListener = viewModel.onPageChangeListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass nothing has been added yet, so this check skips the removal.
            if (boundPageChangeListener != null) {
                this.pager.removeOnPageChangeListener(boundPageChangeListener);
            }
            // The listener is recorded before the add, so the next pass removes exactly the
            // listener added here.
            boundPageChangeListener = viewModelOnPageChangeListenerAndroidSupportV4ViewViewPagerOnPageChangeListener;
            this.pager.addOnPageChangeListener(viewModelOnPageChangeListenerAndroidSupportV4ViewViewPagerOnPageChangeListener);
        }
    }

    public static FragmentAddNodeBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // A root without this layout's tag throws a RuntimeException that quotes the tag found.
        if (!"layout/fragment_add_node_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddNodeBinding(viewController, view);
    }
}
