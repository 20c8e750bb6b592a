/*
 * Connects a devices list screen's views to a DevicesDetailsUserViewModel. The constructor finds
 * the views, setViewModel stores and observes the model, and each change the model reports sets a
 * bit in mDirtyFlags. Each requestRebind leads to executeBindings, which takes a snapshot of the
 * bits and clears them. It then reads only the model values whose masks match the snapshot and
 * writes them into the fab click listener, the empty view visibility and the list visibility.
 * bind() is the entry point and rejects a root view that does not carry this layout's tag.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.details.devices.DevicesDetailsUserViewModel;

public final class FragmentUserDetailsDevicesBinding extends android.databinding.ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are located by id through this table instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The coordinator layout is found by its id and placed in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
    }
    // views
    public final FloatingActionButton fab;
    public final CoordinatorLayout coordinatorLayout;
    private final TextView emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    private DevicesDetailsUserViewModel viewModel;
    /**
     * One bit per change source: 0x1 new or replaced model, 0x2 field 113, 0x4 field 80, 0x8 full
     * invalidate. The -1 start value sets every bit until the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    private FragmentUserDetailsDevicesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field slot, the slot that updateRegistration(0, ...) fills
        // in setViewModel.
        super(bindingComponent, root, 1);
        // A five-slot array: slots 0 to 3 are located through the layout's tags and slot 4 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[4];
        this.fab = (FloatingActionButton) bindings[3];
        // Each bound view's tag is cleared after lookup; coordinatorLayout was found by id, so its
        // tag is left alone.
        this.fab.setTag(null);
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // This replaces the -1 start value. 0x8 is in every mask in executeBindings(), so the first pass
            // reads and sets every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the same bit the constructor sets, so every mask matches and all three bound
            // values are rewritten on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet reached executeBindings, including the
            // start state.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; returning false tells the caller this layout
        // has no such variable.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DevicesDetailsUserViewModel) variable);
        return true;
    }

    public void setViewModel(DevicesDetailsUserViewModel viewModel) {
        // Moves observation from the old model to the new one in slot 0, so later change callbacks
        // arrive with localFieldId 0 and come only from the current model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is in every read mask, so a new model, or null, refreshes the listener and both
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onFieldChange(fieldId);
        }
        return false;
    }
    private boolean onFieldChange(int fieldId) {
        switch (fieldId) {
            // Field id 0 marks everything as changed, the same as replacing the model.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Field 113 affects only the list visibility (mask 0xb = 0x8|0x2|0x1); field 80
            // affects only the empty view (mask 0xd = 0x8|0x4|0x1).
            case 113:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 80:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // Unknown field ids return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the same lock means a change recorded
            // after this point stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults reach the views: visibility 0, which is View.VISIBLE,
        // and a null click listener.
        int viewModelEmptyVisibility = 0;
        int viewModelListVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerFloatingActionButton = null;
        DevicesDetailsUserViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits. For example, flags 0x4 from field 80 give 0x4 & 0xd
        // != 0, so the empty visibility is read; 0x4 & 0xb and 0x4 & 0x9 are both zero, so the
        // list and fab are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyVisibility()
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getListVisibility()
                        viewModelListVisibility = viewModel.getListVisibility();
                    }
            }
            // The fab listener depends on no field bit. It changes only with a new model or a full
            // invalidate (0x9 = 0x8|0x1).
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerFloatingActionButton()
                        viewModelOnClickListenerFloatingActionButton = viewModel.onClickListenerFloatingActionButton();
                    }


            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // This write phase runs only after all reads, and uses the same masks as the read
            // phase.
            this.fab.setOnClickListener(viewModelOnClickListenerFloatingActionButton);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyView.setVisibility(viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.recyclerView.setVisibility(viewModelListVisibility);
        }
    }
    public static FragmentUserDetailsDevicesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, throws
        // instead of being bound.
        if (!"layout/fragment_user_details_devices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserDetailsDevicesBinding(bindingComponent, view);
    }
}
