/*
 * Binds the licenses screen to a LicensesViewModel; the only bound value is the divider view's
 * visibility. setViewModel() and the model's change events set bits in mDirtyFlags and ask for a
 * rebind. executeBindings() takes and clears those bits and, if any was set, re-reads
 * getDividerVisibility() and applies the result. The toolbar and web view get no bound values and
 * are public fields for callers to configure. Instances come from bind(), which checks the root
 * view's tag first.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.licenses.LicensesViewModel;

/**
 * Binding class for resource 'fragment_licenses'
 */
public final class FragmentLicensesBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    private final LinearLayout containerLayout;
    private final View dividerView;
    public final Toolbar toolbar;
    public final WebView webView;

    private FragmentLicensesBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // Four slots: 0 and 1 are the tagged container and divider, and 2 and 3 are the id-mapped
        // views.
        Object[] bindings = mapBindings(viewController, root, 4, sIncludes, sViewsWithIds);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        dividerView = (View) bindings[1];
        dividerView.setTag(null);
        toolbar = (Toolbar) bindings[2];
        webView = (WebView) bindings[3];
        setRootTag(root);
        // mark every binding dirty so the first pass binds all views
        synchronized (this) {
            // Bits: 0x1 means a new model, 0x2 means field id 71, and 0x4 means the first pass.
            // The single mask 0x7 includes all three.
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
            // Any remaining bit, including the first-pass bit, means a pass is still owed; the
            // read takes the lock that guards every write to the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static FragmentLicensesBinding bind(View root, android.databinding.DataBindingComponent context) {
        // A root whose tag names another layout is rejected before construction, and the exception
        // reports the tag that was found.
        if (!"layout/fragment_licenses_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentLicensesBinding(context, root);
    }

    private LicensesViewModel mViewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than viewModel return false so the caller can try another binding; a value of
        // the wrong type fails the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((LicensesViewModel) variable);
        return true;
    }

    public void setViewModel(LicensesViewModel viewModel) {
        // Slot 0 is the single observable slot declared in the constructor, and onFieldChange
        // answers only for that slot.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markFieldDirty(fieldId);
        }
        return false;
    }

    private boolean markFieldDirty(int fieldId) {
        // Id 0 (the whole model) sets 0x1 and id 71 sets 0x2. Either one leads to a re-read of the
        // divider visibility, because 0x7 contains both bits. Any other id returns false and
        // causes no rebind.
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps a change that arrives during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dividerVisibility = 0;

        LicensesViewModel viewModel = mViewModel;

        // Both checks use 0x7, so any dirty bit re-reads and reapplies the visibility. With a null
        // model the value stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                dividerVisibility = viewModel.getDividerVisibility();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dividerView.setVisibility(dividerVisibility);
        }
    }

    /**
     * The constructor overwrites this value with 0x4 once super() has returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
