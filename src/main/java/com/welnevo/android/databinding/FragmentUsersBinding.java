/*
 * Drives the users list screen from a UsersViewModel: the visibility of a divider, the list and an
 * empty-state layout, plus the click listener of the add button. Bits 0x2, 0x4 and 0x8 track the
 * three observed visibility properties, 0x1 the view model and 0x10 a full refresh.
 * executeBindings reads and writes only what the set bits reach. The swipe-refresh layout, the
 * coordinator layout and the toolbar are exposed to the hosting code but have no bindings here.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.UsersViewModel;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public final class FragmentUsersBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by id rather than by binding tag, so their tags are never
     * cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
    }
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    private final LinearLayout rootLayout;
    private final View dividerView;
    private final LinearLayout emptyLayout;

    private UsersViewModel viewModel;
    private long mDirtyFlags = -1L;

    private FragmentUsersBinding(DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Eight slots: 0 to 4 from binding tags, then the toolbar, swipe-refresh layout and
        // coordinator layout in 5 to 7 by id.
        Object[] os = mapBindings(viewController, view, 8, sIncludes, sViewsWithIds);
        coordinatorLayout = ((CoordinatorLayout) os[7]);
        addButton = ((FloatingActionButton) os[4]);
        addButton.setTag(null);
        rootLayout = ((LinearLayout) os[0]);
        rootLayout.setTag(null);
        dividerView = ((View) os[1]);
        dividerView.setTag(null);
        emptyLayout = ((LinearLayout) os[3]);
        emptyLayout.setTag(null);
        recyclerView = ((RecyclerView) os[2]);
        recyclerView.setTag(null);
        swipeRefreshLayout = ((SwipeRefreshLayout) os[6]);
        toolbar = ((Toolbar) os[5]);
        setRootTag(view);
        synchronized (this) {
            // 0x10 matches every mask, so the first pass sets all visibilities and the add button
            // listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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

        setViewModel((UsersViewModel) variable);
        return true;
    }

    public final void setViewModel(UsersViewModel viewModel) {
        // Moves observer slot 0 to the new view model so its visibility notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is in every mask, so a new view model refreshes all three visibilities and the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return updateRegistration(fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into its dirty bit; unknown ids return false. Example: id 80 sets 0x8,
     * so only the 0x19 mask matches and emptyLayout's visibility is the only write.
     */
    private boolean updateRegistration(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 71: // dividerVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 80: // emptyVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 113: // listVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelDividerVisibility = 0;
        View.OnClickListener viewModelOnClickListenerFloatingActionButton = null;
        int viewModelListVisibility = 0;
        int viewModelEmptyVisibility = 0;
        synchronized (this) {
            // Copy and zero under the lock so mid-pass changes set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsersViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                    // read viewModel.dividerVisibility
                    viewModelDividerVisibility = viewModel.getDividerVisibility();
                }
                // The listener comes from a method call, not an observed property, so it is
                // fetched only on 0x1 or 0x10.
                if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                    // read viewModel.onClickListenerFloatingActionButton()
                    viewModelOnClickListenerFloatingActionButton = viewModel.onClickListenerFloatingActionButton();
                }
                if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    // read viewModel.listVisibility
                    viewModelListVisibility = viewModel.getListVisibility();
                }
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
        }
        // With a null view model this writes a null listener, detaching the previous one.
        if ((dirtyFlags & 0x11L) != 0) {

                // read viewModel.onClickListenerFloatingActionButton()
                this.addButton.setOnClickListener(viewModelOnClickListenerFloatingActionButton);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // read viewModel.dividerVisibility
                this.dividerView.setVisibility(viewModelDividerVisibility);
        }
        // The empty layout and the list read separate properties, so showing one does not by
        // itself hide the other.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.emptyVisibility
                this.emptyLayout.setVisibility(viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel.listVisibility
                this.recyclerView.setVisibility(viewModelListVisibility);
        }
    }

    public static FragmentUsersBinding bind(View view, DataBindingComponent viewController) {
        // Only a root tagged with this layout's marker is accepted; any other tag throws with that
        // tag in the message.
        if (!"layout/fragment_users_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUsersBinding(viewController, view);
    }
}
