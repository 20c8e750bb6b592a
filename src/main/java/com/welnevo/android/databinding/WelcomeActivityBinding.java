/*
 * Attaches the welcome view model's page-change listener to the view pager. setViewModel() or a
 * full-refresh notification sets a dirty bit, and executeBindings() then swaps the listener. Bit
 * 0x1 means the view model changed and 0x2 forces a full refresh; no single property has its own
 * bit.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.controller.welcome.WelcomeViewModel;

public final class WelcomeActivityBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ViewPager viewPager;
    private WelcomeViewModel viewModel;
    private long mDirtyFlags = -1;
    /**
     * The listener added in the last pass. It is kept so the next pass can remove it before adding
     * the new one, which leaves the pager with only one listener from this binding.
     */
    private ViewPager.OnPageChangeListener mOldViewModelOnPageChangeListener;

    private WelcomeActivityBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        Object[] bindings = mapBindings(viewController, root, 1, sIncludes, sViewsWithIds);
        this.viewPager = (ViewPager) bindings[0];
        this.viewPager.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the first-bind bit is set. The 0x3 mask in executeBindings() contains it, so the listener is
            // set on the first pass.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((WelcomeViewModel) variable);
        return true;
    }

    public void setViewModel(WelcomeViewModel ViewModel) {
        // Moves the slot-0 property listener to the new view model and marks it changed with bit
        // 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0, a notification that every property changed, triggers a rebind. The
        // listener is read from a plain field, so replacing that field alone is picked up only
        // after such a notification or a new setViewModel() call.
        switch (fieldId) {
            case 0: {
                // every property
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
        // The snapshot and the clear happen together under the lock; later bits wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewPager.OnPageChangeListener ViewModelOnPageChangeListener = null;
        com.welnevo.android.controller.welcome.WelcomeViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModel != null) {
                    ViewModelOnPageChangeListener = ViewModel.onPageChangeListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Removes the previous listener first, so repeated passes do not stack listeners on
            // the pager.
            if (mOldViewModelOnPageChangeListener != null) {
                this.viewPager.removeOnPageChangeListener(mOldViewModelOnPageChangeListener);
            }
            this.viewPager.addOnPageChangeListener(ViewModelOnPageChangeListener);
            mOldViewModelOnPageChangeListener = ViewModelOnPageChangeListener;
        }
    }

    public static WelcomeActivityBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Only a root tagged with this layout's name is accepted; any other tag, including null,
        // throws.
        if (!"layout/activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WelcomeActivityBinding(viewController, view);
    }
}
