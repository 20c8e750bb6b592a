/*
 * Binds the assign fragment layout to an AssignViewModel, driving the users pager, the device
 * lists and their empty texts through visibility values. Each model property has its own dirty
 * bit. setViewModel() sets 0x1, and the constructor and invalidateAll() set the full-rebind bit
 * 0x200. executeBindings() snapshots and clears the mask, then reads and applies only the values
 * whose bits are set. The pager's page-change listener is swapped only when the model changes or
 * on a full rebind.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.assign.AssignViewModel;
import com.welnevo.android.view.ViewPagerContainer;

public final class FragmentAssignBinding extends ViewDataBinding {

    private static final IncludedLayouts BINDINGS;
    private static final SparseIntArray VIEW_IDS;

    static {
        // No layouts are included; slots 0–14 are tagged views, while the toolbar (15) and the
        // ViewPagerContainer (16) are found by id.
        BINDINGS = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.welnevo.android.R.id.toolbar, 15);
        VIEW_IDS.put(com.welnevo.android.R.id.container, 16);
    }

    public final ViewPagerContainer container;
    public final RecyclerView devicesAssignedList;
    public final RecyclerView devicesOtherList;
    public final RecyclerView devicesUnassignedList;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    private final LinearLayout rootLayout;
    private final TextView devicesOtherTitle;
    private final View devicesOtherDivider;
    private final TextView devicesEmptyText;
    private final TextView usersEmptyText;
    private final View dividerView;
    private final LinearLayout devicesListLayout;
    private final TextView devicesAssignedTitle;
    private final View devicesAssignedDivider;
    private final TextView devicesUnassignedTitle;
    private final View devicesUnassignedDivider;

    private AssignViewModel viewModel;

    private ViewPager.OnPageChangeListener boundOnPageChangeListener;

    /**
     * The constructor replaces this with 0x200 before the first pass.
     */
    private long dirtyFlags = -1;

    private FragmentAssignBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable slots, matching the single updateRegistration(0, ...)
        // in setViewModel().
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, BINDINGS, VIEW_IDS);
        this.container = (ViewPagerContainer) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.devicesOtherTitle = (TextView) bindings[11];
        this.devicesOtherTitle.setTag(null);
        this.devicesOtherDivider = (View) bindings[12];
        this.devicesOtherDivider.setTag(null);
        this.devicesEmptyText = (TextView) bindings[14];
        this.devicesEmptyText.setTag(null);
        this.usersEmptyText = (TextView) bindings[2];
        this.usersEmptyText.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.devicesListLayout = (LinearLayout) bindings[4];
        this.devicesListLayout.setTag(null);
        this.devicesAssignedTitle = (TextView) bindings[5];
        this.devicesAssignedTitle.setTag(null);
        this.devicesAssignedDivider = (View) bindings[6];
        this.devicesAssignedDivider.setTag(null);
        this.devicesUnassignedTitle = (TextView) bindings[8];
        this.devicesUnassignedTitle.setTag(null);
        this.devicesUnassignedDivider = (View) bindings[9];
        this.devicesUnassignedDivider.setTag(null);
        this.devicesAssignedList = (RecyclerView) bindings[7];
        this.devicesAssignedList.setTag(null);
        this.devicesOtherList = (RecyclerView) bindings[13];
        this.devicesOtherList.setTag(null);
        this.devicesUnassignedList = (RecyclerView) bindings[10];
        this.devicesUnassignedList.setTag(null);
        this.toolbar = (Toolbar) bindings[15];
        // The pager sits in slot 1, and its visibility follows usersListVisibility rather than a
        // pager-specific property.
        this.viewPager = (ViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x200 is the full-rebind bit, present in every mask in executeBindings().
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to only the full-rebind bit; since every mask contains 0x200, the next pass
            // rewrites all views and the listener.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending work means exactly a nonzero mask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id, so the caller knows it is not handled here.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AssignViewModel) variable);
        return true;
    }

    public void setViewModel(AssignViewModel ViewModel) {
        // Registers the model in slot 0, the only observable slot declared in the constructor, so
        // its property changes arrive at onChangeViewModel().
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 marks a new model; every mask in executeBindings() includes it.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings() through
        // requestRebind().
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Bits are not assigned in field-id order. usersListVisibility is 0x2,
        // usersEmptyVisibility 0x4, dividerVisibility 0x8 and devicesListVisibility 0x10. After
        // that come 0x20 for assigned, 0x40 for unassigned, 0x80 for other and 0x100 for devices
        // empty. Adding a property means a free bit here and that bit in the matching masks of
        // executeBindings().
        switch (fieldId) {
            // fieldId 0 means all properties changed and is treated as a new model.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // dividerVisibility
            case 71: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // usersEmptyVisibility
            case 212: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // usersListVisibility
            case 213: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // devicesListVisibility
            case 67: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // devicesAssignedVisibility
            case 65: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // devicesUnassignedVisibility
            case 69: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // devicesOtherVisibility
            case 68: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            // devicesEmptyVisibility
            case 66: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        // Unlisted ids return false, so the change is not treated as affecting this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is taken and cleared under the lock, so changes made during this pass set
            // bits for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelDevicesEmptyVisibility = 0;
        int viewModelDevicesOtherVisibility = 0;
        android.support.v4.view.ViewPager.OnPageChangeListener viewModelOnPageChangeListener = null;
        int viewModelDividerVisibility = 0;
        int viewModelDevicesAssignedVisibility = 0;
        int viewModelDevicesUnassignedVisibility = 0;
        int viewModelUsersListVisibility = 0;
        int viewModelUsersEmptyVisibility = 0;
        com.welnevo.android.controller.assign.AssignViewModel viewModel = this.viewModel;
        int viewModelDevicesListVisibility = 0;

        // 0x3ff covers every bit, so this block runs on any change; each inner mask is one
        // property bit plus 0x1 and 0x200. For example, a devicesUnassignedVisibility change
        // leaves 0x40: only 0x241 matches, so only that value is read and only the unassigned
        // title, divider and list are updated.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                // read viewModel != null ? viewModel.getDevicesEmptyVisibility() : 0
                viewModelDevicesEmptyVisibility = ((viewModel) != (null)) ? (viewModel.getDevicesEmptyVisibility()) : (0);
            }
            if ((dirtyFlags & 0x281L) != 0) {

                // read viewModel != null ? viewModel.getDevicesOtherVisibility() : 0
                viewModelDevicesOtherVisibility = ((viewModel) != (null)) ? (viewModel.getDevicesOtherVisibility()) : (0);
            }
            // Mask 0x201 has no property bit, so the listener is re-read only for a new model or a
            // full rebind.
            if ((dirtyFlags & 0x201L) != 0) {

                // read viewModel != null ? viewModel.onPageChangeListener : null
                viewModelOnPageChangeListener = ((viewModel) != (null)) ? (viewModel.onPageChangeListener) : (null);
            }
            if ((dirtyFlags & 0x209L) != 0) {

                // read viewModel != null ? viewModel.getDividerVisibility() : 0
                viewModelDividerVisibility = ((viewModel) != (null)) ? (viewModel.getDividerVisibility()) : (0);
            }
            if ((dirtyFlags & 0x221L) != 0) {

                // read viewModel != null ? viewModel.getDevicesAssignedVisibility() : 0
                viewModelDevicesAssignedVisibility = ((viewModel) != (null)) ? (viewModel.getDevicesAssignedVisibility()) : (0);
            }
            if ((dirtyFlags & 0x241L) != 0) {

                // read viewModel != null ? viewModel.getDevicesUnassignedVisibility() : 0
                viewModelDevicesUnassignedVisibility = ((viewModel) != (null)) ? (viewModel.getDevicesUnassignedVisibility()) : (0);
            }
            if ((dirtyFlags & 0x203L) != 0) {

                // read viewModel != null ? viewModel.getUsersListVisibility() : 0
                viewModelUsersListVisibility = ((viewModel) != (null)) ? (viewModel.getUsersListVisibility()) : (0);
            }
            if ((dirtyFlags & 0x205L) != 0) {

                // read viewModel != null ? viewModel.getUsersEmptyVisibility() : 0
                viewModelUsersEmptyVisibility = ((viewModel) != (null)) ? (viewModel.getUsersEmptyVisibility()) : (0);
            }
            // Device-list layout visibility (0x10) is applied separately from the three
            // device-group visibilities (0x20, 0x40, 0x80) and from the devices empty text
            // (0x100).
            if ((dirtyFlags & 0x211L) != 0) {

                // read viewModel != null ? viewModel.getDevicesListVisibility() : 0
                viewModelDevicesListVisibility = ((viewModel) != (null)) ? (viewModel.getDevicesListVisibility()) : (0);
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Title, divider and list of each device group share one visibility, so a group
            // appears or hides as a unit.
            this.devicesOtherTitle.setVisibility(viewModelDevicesOtherVisibility);
            this.devicesOtherDivider.setVisibility(viewModelDevicesOtherVisibility);
            this.devicesOtherList.setVisibility(viewModelDevicesOtherVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.devicesEmptyText.setVisibility(viewModelDevicesEmptyVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.usersEmptyText.setVisibility(viewModelUsersEmptyVisibility);
        }
        // dividerVisibility (bit 0x8) drives only dividerView; each group's own divider follows
        // that group's value instead.
        if ((dirtyFlags & 0x209L) != 0) {

            this.dividerView.setVisibility(viewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.devicesListLayout.setVisibility(viewModelDevicesListVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.devicesAssignedTitle.setVisibility(viewModelDevicesAssignedVisibility);
            this.devicesAssignedDivider.setVisibility(viewModelDevicesAssignedVisibility);
            this.devicesAssignedList.setVisibility(viewModelDevicesAssignedVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.devicesUnassignedTitle.setVisibility(viewModelDevicesUnassignedVisibility);
            this.devicesUnassignedDivider.setVisibility(viewModelDevicesUnassignedVisibility);
            this.devicesUnassignedList.setVisibility(viewModelDevicesUnassignedVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The listener added on the previous pass is removed first, so swapping models does
            // not leave the old model's listener attached.
            if (this.boundOnPageChangeListener != null) {
                this.viewPager.removeOnPageChangeListener(this.boundOnPageChangeListener);
            }
            this.viewPager.addOnPageChangeListener(viewModelOnPageChangeListener);
            // Remembered so that the next pass can remove it.
            this.boundOnPageChangeListener = viewModelOnPageChangeListener;
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The pager's visibility comes from usersListVisibility (bit 0x2), while
            // usersEmptyText uses the separate bit 0x4.
            this.viewPager.setVisibility(viewModelUsersListVisibility);
        }
    }


    public static FragmentAssignBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, since the slot casts in the
        // constructor depend on it.
        if (!"layout/fragment_assign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAssignBinding(bindingComponent, view);
    }

}
