/*
 * Binds one blocked-device row: the icon drawable, the name text and the click listener of the
 * clickable item, all read from a BlockedDevicesListItemViewModel. Bit 0x8 marks the first bind or
 * invalidateAll(), 0x1 a replaced model, 0x2 a change of property 75 and 0x4 a change of property
 * 126. executeBindings() writes the icon under mask 0xB, the name under 0xD and the listener under
 * 0x9, so each bit reaches the views whose value it affects.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.devices.BlockedDevicesListItemViewModel;

public final class ListItemDeviceBlockBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView icon;
    private final LinearLayout rootLayout;
    private final LinearLayout clickableItem;
    private final TextView nameText;

    // variables
    private BlockedDevicesListItemViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1;

    private ListItemDeviceBlockBinding(final DataBindingComponent component, final View root) {
        super(component, root, 1);
        // Four slots for the four views; no view is looked up by id.
        final Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableItem = (LinearLayout) bindings[1];
        this.clickableItem.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // Only the first-bind bit is set, so the first executeBindings() fills the icon, the name and the
        // listener.
        synchronized (this) {
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same value as in the constructor, so the next pass rewrites all three bound values.
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null model is accepted; executeBindings() then clears the icon, the name and the click listener. The
     * method returns true for any model of the right type, and false for ids other than BR.viewModel.
     */
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        final BlockedDevicesListItemViewModel viewModel = (BlockedDevicesListItemViewModel) variable;
        // Moves the change listener to the new model so its property changes reach onFieldChange()
        // with local field 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, Object object, final int mInputFieldId) {
        switch (localFieldId) {
            case 0:
                return updateRegistration(mInputFieldId);
            default:
                return false;
        }
    }

    // flags the bindings affected by a property change of the view model
    private boolean updateRegistration(final int mInputFieldId) {
        // Property 75 marks the icon (0x2) and 126 the name (0x4); id 0 marks the whole model;
        // other ids return false and request no rebind.
        switch (mInputFieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            }
            case 126: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the same lock as the setters keeps a bit set during this pass for the
            // next one.
            this.mDirtyFlags = 0;
        }
        Drawable drawable = null;
        View.OnClickListener listener = null;
        String name = null;
        final BlockedDevicesListItemViewModel viewModel = this.viewModel;
        // 0xF spans all four bits; when it is zero no getter is called and no view is written.
        if ((dirtyFlags & 0xF) != 0x0) {
            if ((dirtyFlags & 0x9) != 0x0 && viewModel != null) {
                listener = viewModel.onClickListenerBlockedDevice();
            }
            if ((dirtyFlags & 0xD) != 0x0 && viewModel != null) {
                name = viewModel.getName();
            }
            // Example: after property 75 changes, dirtyFlags is 0x2; 0x2 & 0xB is non-zero but 0x2
            // & 0x9 and 0x2 & 0xD are zero, so only getDrawable() runs and only the icon is
            // updated.
            if ((dirtyFlags & 0xB) != 0x0 && viewModel != null) {
                drawable = viewModel.getDrawable();
            }
        }
        if ((dirtyFlags & 0xB) != 0x0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, drawable);
        }
        if ((dirtyFlags & 0x9) != 0x0) {
            this.clickableItem.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xD) != 0x0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    public static ListItemDeviceBlockBinding bind(final View view, final DataBindingComponent component) {
        // Throws when the view's tag is not this layout's tag, so a row of another layout is never
        // bound here.
        if (!"layout/list_item_device_block_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDeviceBlockBinding(component, view);
    }
}
