/*
 * Binds the user-details device-assign layout to an AssignDevicesDetailsUserViewModel, setting
 * only the visibility of the divider, the empty-state text and the device list from the model's
 * getters. Reported property ids become bits in mDirtyFlags, and executeBindings() clears the
 * flags under the lock and applies each visibility whose mask was hit. The toolbar, the
 * swipe-refresh layout and the recycler view's contents are left to callers through public fields.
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
import com.welnevo.android.controller.users.details.devices.assign.AssignDevicesDetailsUserViewModel;

public final class FragmentUserDetailsDevicesAssignBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Toolbar and swipe-refresh layout are found by resource id and fill slots 4 and 5.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    }

    private final LinearLayout rootLayout;

    private final View divider;

    private final TextView emptyView;


    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final Toolbar toolbar;



    /**
     * Bits: 1 view model, 2 property 71, 4 property 113, 8 property 80, 16 full refresh set by the
     * constructor and invalidateAll().
     */
    private long mDirtyFlags = -1L;
    private AssignDevicesDetailsUserViewModel viewModel;

    private FragmentUserDetailsDevicesAssignBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Slots: 0 root layout, 1 divider, 2 recycler view, 3 empty-state text, 4 toolbar, 5
        // swipe-refresh layout. The recycler view is public yet its visibility is bound, so a
        // visibility set on it directly is overwritten by the next pass that hits mask 21.
        Object[] objects = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.divider = (View) objects[1];
        this.divider.setTag(null);
        this.emptyView = (TextView) objects[3];
        this.emptyView.setTag(null);
        this.recyclerView = (RecyclerView) objects[2];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) objects[5];
        this.toolbar = (Toolbar) objects[4];

        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AssignDevicesDetailsUserViewModel) obj);
        return true;
    }

    public final void setViewModel(AssignDevicesDetailsUserViewModel viewModel) {
        // Registers the model under local field 0; replacing or clearing the model drops the
        // earlier registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object object, int bindingIndex) {
        switch (fieldIndex) {
            case 0:
                return updateRegistration(bindingIndex);
            default:
                return false;
        }
    }

    // Marks the dirty-flag bit belonging to the changed view-model property.
    private boolean updateRegistration(int field) {
        // Each property id sets the single bit used by one view's mask; ids not listed return
        // false and schedule no pass.
        switch (field) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 71:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 80:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 113:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Zero is View.VISIBLE, so with no view model all three views are made visible.
        int dividerVisibility = 0;
        int emptyVisibility = 0;
        int listVisibility = 0;
        AssignDevicesDetailsUserViewModel viewModel = this.viewModel;
        // 31 is all five bits; the inner masks are 19 = 16|2|1 (divider), 25 = 16|8|1 (empty text)
        // and 21 = 16|4|1 (list). For example, a notification for property 113 leaves flags at 4;
        // only mask 21 contains it, so only the list's visibility is read and set.
        if ((j & 31) != 0) {
            if ((j & 19) != 0 && viewModel != null) {
                dividerVisibility = viewModel.getDividerVisibility();
            }
            if ((j & 25) != 0 && viewModel != null) {
                emptyVisibility = viewModel.getEmptyVisibility();
            }
            if ((j & 21) != 0 && viewModel != null) {
                listVisibility = viewModel.getListVisibility();
            }
        }
        // Views are written only when their mask is hit, so a pass triggered by one property
        // leaves the other two visibilities untouched.
        if ((j & 19) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((j & 25) != 0) {
            this.emptyView.setVisibility(emptyVisibility);
        }
        if ((j & 21) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
    }

    public static FragmentUserDetailsDevicesAssignBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag makes bind() throw a RuntimeException.
        if ("layout/fragment_user_details_devices_assign_0".equals(view.getTag())) {
            return new FragmentUserDetailsDevicesAssignBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
