/*
 * Controls which parts of a device assignment list are visible: the view model supplies separate
 * visibility values for a divider, an empty-state text and the device list. Bits 0x2, 0x4 and 0x8
 * come from the view model's property events and map to the divider, the list and the empty text;
 * 0x1 marks a new view model and 0x10 a full refresh. executeBindings() drains the flags under the
 * object's lock and sets only the visibilities whose mask was hit. The swipe-refresh layout and
 * toolbar are public but never bound.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.devices.details.assign.DeviceDetailsAssignViewModel;

public final class FragmentDeviceDetailAssignBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public and also bound: executeBindings() overwrites its visibility whenever 0x1, 0x4 or 0x10
     * is set, so visibility changes made elsewhere do not last past that.
     */
    public final RecyclerView deviceList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    private final TextView emptyText;
    private final LinearLayout rootLayout;
    private final View divider;
    private DeviceDetailsAssignViewModel viewModel;
    private long mDirtyFlags;

    private FragmentDeviceDetailAssignBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        mDirtyFlags = -1L;
        // Six slots: the first four are located without ids and have their tags cleared, while the
        // toolbar and swipe-refresh layout come through the id table and keep theirs.
        Object[] bindings = mapBindings(viewController, root, 6, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        divider = (View) bindings[1];
        divider.setTag(null);
        emptyText = (TextView) bindings[3];
        emptyText.setTag(null);
        deviceList = (RecyclerView) bindings[2];
        deviceList.setTag(null);
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
        toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        synchronized (this) {
            // 0x10 lies in 0x13, 0x19 and 0x15, so the first pass sets all three visibilities.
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DeviceDetailsAssignViewModel) object);
        return true;
    }

    public void setViewModel(DeviceDetailsAssignViewModel viewModel) {
        // Registers the new view model in slot 0 so its property events reach onFieldChange,
        // replacing any earlier registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onFieldChange(i);
            default:
                return false;
        }
    }

    private boolean onFieldChange(int i) {
        // Example: id 113 sets 0x4, which matches only 0x15, so the next pass calls
        // getListVisibility() alone and leaves the divider and empty text as they are. Id 0 sets
        // 0x1 and refreshes all three. Unknown ids return false and mark nothing.
        switch (i) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            case 71:
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            case 113:
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            case 80:
                synchronized (this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared in one locked step, so bits set during this pass are kept for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of 0 (View.VISIBLE) apply to each mask that is hit while viewModel is null, so
        // the list and the empty text then show together.
        int viewModelGetDividerVisibility = 0;
        int viewModelGetEmptyVisibility = 0;
        int viewModelGetListVisibility = 0;
        DeviceDetailsAssignViewModel viewModel = this.viewModel;
        // All three masks lie inside 0x1f, so when this test fails neither getters nor setters
        // run.
        if ((dirtyFlags & 0x1f) != 0) {
            if ((dirtyFlags & 0x13) != 0) {
                if (viewModel != null) {
                    viewModelGetDividerVisibility = viewModel.getDividerVisibility();
                }
            }
            if ((dirtyFlags & 0x19) != 0) {
                if (viewModel != null) {
                    viewModelGetEmptyVisibility = viewModel.getEmptyVisibility();
                }
            }
            if ((dirtyFlags & 0x15) != 0) {
                if (viewModel != null) {
                    viewModelGetListVisibility = viewModel.getListVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x13) != 0) {
            // Each value goes straight to setVisibility, so the getters must return View's
            // visibility constants.
            this.divider.setVisibility(viewModelGetDividerVisibility);
        }
        if ((dirtyFlags & 0x19) != 0) {
            this.emptyText.setVisibility(viewModelGetEmptyVisibility);
        }
        if ((dirtyFlags & 0x15) != 0) {
            this.deviceList.setVisibility(viewModelGetListVisibility);
        }
    }

    public static FragmentDeviceDetailAssignBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Only a root carrying this layout's tag is accepted; any other tag, null included, throws
        // a RuntimeException that quotes it.
        if ("layout/fragment_device_detail_assign_0".equals(view.getTag())) {
            return new FragmentDeviceDetailAssignBinding(viewController, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Sends the toolbar to slot 4 and the swipe-refresh layout to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    }
}
