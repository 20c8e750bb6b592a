/*
 * Keeps the static DHCP list screen in step with an observable view model. The view model sets the
 * visibility of two dividers, the empty view and the device list, and supplies the add button's
 * click listener. setViewModel() and property notifications set bits in mDirtyFlags, and
 * executeBindings() takes and clears them and refreshes only the views whose masks match. Bit 0x1
 * means the view model was replaced, bits 0x2 to 0x10 each stand for one visibility property, and
 * 0x20 forces a full refresh. bind() checks the root's layout tag first.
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
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpViewModel;

public final class StaticDhcpFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar, the swipe refresh layout and the coordinator layout to slots 6, 7 and 8.
     * These are found by id and have no bindings, so their tags are left untouched.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton addButton;
    public final RecyclerView deviceList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    private final LinearLayout headerLayout;
    private final View dividerView;
    private final View topDividerView;
    private final TextView emptyView;
    private com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpViewModel viewModel;
    /**
     * Bits for bindings still to run. Every read and write holds this object's lock.
     */
    private long mDirtyFlags = -1;

    private StaticDhcpFragmentBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // Nine slots: 0 to 5 by binding tag, and 6 to 8 by id. The add button takes slot 5 and the
        // device list slot 3.
        Object[] bindings = mapBindings(viewController, root, 9, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[8];
        this.addButton = (FloatingActionButton) bindings[5];
        this.addButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.topDividerView = (View) bindings[2];
        this.topDividerView.setTag(null);
        this.emptyView = (TextView) bindings[4];
        this.emptyView.setTag(null);
        this.deviceList = (RecyclerView) bindings[3];
        this.deviceList.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        synchronized (this) {
            // Every mask in executeBindings() contains 0x20, so the first pass sets every bound view.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x20, which is in every mask, so the next pass updates every
            // bound view.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() resets the flags to zero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; returning false tells the caller the id is not
        // used here.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((StaticDhcpViewModel) variable);
        return true;
    }

    public void setViewModel(com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpViewModel ViewModel) {
        // Moves the slot-0 property listener to the new view model. Bit 0x1 then makes the next
        // pass call every getter.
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
        // Slot 0 is the only registration. Returning true makes the base class schedule a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Maps a property id to its dirty bit; an unlisted id returns false and triggers nothing.
        switch (fieldId) {
            case 0: {
                // every property
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 201: {
                // topDividerVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Worked case: id 113 sets 0x8. Only mask 0x29 matches, so only getListVisibility() is
            // called and only deviceList's visibility is updated.
            case 113: {
                // listVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 71: {
                // dividerVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 80: {
                // emptyVisibility
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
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
            // The snapshot and the clear happen together under the lock; bits set later wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnevo.android.controller.settings.wifi.advanced.dhcp.StaticDhcpViewModel ViewModel = viewModel;
        int ViewModelEmptyVisibility = 0;
        int ViewModelDividerVisibility = 0;
        int ViewModelTopDividerVisibility = 0;
        int ViewModelListVisibility = 0;
        android.view.View.OnClickListener ViewModelOnClickListenerFloatingActionButton = null;

        // 0x3f covers every bit; with zero flags no getter runs and every update is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                    // With a null view model every visibility stays 0, which is View.VISIBLE, and
                    // the add button's listener becomes null.
                    if (ViewModel != null) {
                        ViewModelDividerVisibility = ViewModel.getDividerVisibility();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModel != null) {
                        ViewModelEmptyVisibility = ViewModel.getEmptyVisibility();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (ViewModel != null) {
                        ViewModelListVisibility = ViewModel.getListVisibility();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (ViewModel != null) {
                        ViewModelTopDividerVisibility = ViewModel.getTopDividerVisibility();
                    }
            }
            // The add button's listener has no property bit; it changes only on view model
            // replacement or a full refresh.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (ViewModel != null) {
                        ViewModelOnClickListenerFloatingActionButton = ViewModel.onClickListenerFloatingActionButton();
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.addButton.setOnClickListener(ViewModelOnClickListenerFloatingActionButton);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.dividerView.setVisibility(ViewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.topDividerView.setVisibility(ViewModelTopDividerVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.emptyView.setVisibility(ViewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.deviceList.setVisibility(ViewModelListVisibility);
        }
    }

    public static StaticDhcpFragmentBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Only a root tagged with this layout's name is accepted; any other tag, including null,
        // throws.
        if (!"layout/fragment_settings_wifi_advanced_static_dhcp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StaticDhcpFragmentBinding(viewController, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.coordinatorLayout, 8);
    }
}
