/*
 * Binds a hub naming setup screen to HubNameSetupViewModel, setting only the next button's click
 * listener from the model. bind() checks the root's tag, and the constructor collects four views,
 * sets the full-rebind bit and queues a pass. The toolbar and recycler view are found by id and
 * left to the caller as public fields. setViewModel() and model reports of all properties set bit
 * 0x1 in mDirtyFlags under the instance lock, and executeBindings() takes and clears the bits and
 * reapplies the listener.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.hub.name.HubNameSetupViewModel;

public final class FragmentSetupHubNameBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Toolbar and recycler view have no binding tags, so they are looked up by id at slots 2
        // and 3.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }

    private long mDirtyFlags = -1L;
    public final Button nextButton;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    private HubNameSetupViewModel mViewModel;

    private FragmentSetupHubNameBinding(android.databinding.DataBindingComponent viewController, View root) {
        // The 1 counts observed local fields; the view model is local field 0.
        super(viewController, root, 1);
        final Object[] bindings = mapBindings(viewController, root, 4, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[1];
        this.nextButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 marks the first bind and 0x1 a new view model, so mask 0x3 in executeBindings() resets the
            // listener on either.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by the full-rebind bit.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits to be applied.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for other variable ids; a wrong type for viewModel fails the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((HubNameSetupViewModel) variable);
        return true;
    }

    public void setViewModel(HubNameSetupViewModel ViewModel) {
        // Unregisters the previous model; with null nothing is observed and the next pass removes
        // the button's listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
        switch (fieldId) {
            // Id 0 stands for a change of all properties; returning true asks for a rebind, and
            // other ids are ignored.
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
        long dirtyFlags;
        // Taking the bits and zeroing them in one locked step means a report arriving mid-pass
        // sets fresh bits instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickNext = null;
        HubNameSetupViewModel viewModel = mViewModel;
        if ((0x3L & dirtyFlags) != 0) {
            if (viewModel != null) {
                // A null model leaves the listener null.
                onClickNext = viewModel.onClickListenerNext();
            }
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            this.nextButton.setOnClickListener(onClickNext);
        }
    }

    public static FragmentSetupHubNameBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // An absent or wrong root tag throws, quoting the tag found.
        if (!"layout/fragment_setup_hub_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetupHubNameBinding(viewController, view);
    }
}
