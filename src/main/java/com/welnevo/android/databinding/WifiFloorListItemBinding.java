/*
 * Binds one floor row to a WifiFloorListItemViewModel, setting the visibility of three icons
 * (left, center, right) from three int getters. Only a new model, a property notification with id
 * 0, or invalidateAll marks the binding dirty. When that happens, executeBindings reads and sets
 * all three visibilities together.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnevo.android.controller.home.wifi.floor.WifiFloorListItemViewModel;

public final class WifiFloorListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView leftIcon;
    private final ImageView centerIcon;
    private final ImageView rightIcon;
    private WifiFloorListItemViewModel model;
    /**
     * There are only two bits: 0x1 marks a new model or an id 0 notification, and 0x2 a full pass;
     * every update tests the mask 0x3.
     */
    private long dirtyFlags = -1;

    private WifiFloorListItemBinding(android.databinding.DataBindingComponent runner, View root) {
        super(runner, root, 1);
        // Binding indices: 0 is the row, 1 the left icon, 2 the center icon and 3 the right icon.
        final Object[] bindings = mapBindings(runner, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.centerIcon = (ImageView) bindings[2];
        this.centerIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Initialize data bindings dirty flags
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone refreshes all three icons, so the old bits are overwritten.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        WifiFloorListItemViewModel viewModel = (WifiFloorListItemViewModel) variable;
        updateRegistration(0, viewModel);
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return setFlagForField(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only id 0 sets a bit. A notification for any single property returns false and leaves the
     * icons as they are until the model is set again or invalidateAll runs.
     */
    private boolean setFlagForField(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits in one locked step keeps a notification that lands
            // mid-pass for the next pass.
            this.dirtyFlags = 0;
        }
        int viewmodelVisibilityCenter = 0;
        int viewmodelVisibilityLeft = 0;
        int viewmodelVisibilityRight = 0;
        com.welnevo.android.controller.home.wifi.floor.WifiFloorListItemViewModel viewmodel = this.model;

        if ((dirtyFlags & 0x3L) != 0) {


            // Uses the same mask as the outer test, so all three getters run together whenever
            // either bit is set.
            if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.visibilityCenter
                    viewmodelVisibilityCenter = viewmodel.getVisibilityCenter();
                    // read viewmodel.visibilityLeft
                    viewmodelVisibilityLeft = viewmodel.getVisibilityLeft();
                    // read viewmodel.visibilityRight
                    viewmodelVisibilityRight = viewmodel.getVisibilityRight();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ints go straight to View.setVisibility; with a null model they stay 0, which is
            // View.VISIBLE, so all three icons show.
            this.centerIcon.setVisibility(viewmodelVisibilityCenter);
            this.leftIcon.setVisibility(viewmodelVisibilityLeft);
            this.rightIcon.setVisibility(viewmodelVisibilityRight);
        }
    }
    public static WifiFloorListItemBinding bind(View root, android.databinding.DataBindingComponent runner) {
        // Throws RuntimeException unless the root carries this layout's tag.
        if (!"layout/list_item_wifi_floor_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new WifiFloorListItemBinding(runner, root);
    }
}
