/*
 * Binds one row of the device-type list: an icon from a resource id, the type text, a click
 * listener and the selected state, which is written both to selectedIndicator and to the clickable
 * item itself. Bit 0x20 marks the first bind or invalidateAll(), 0x1 a replaced model, 0x4 and 0x8
 * changes of properties 75 and 64, and property 167 sets 0x2 and 0x10 together. executeBindings()
 * refreshes each value only when its bit, 0x1 or 0x20 is set.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.devices.type.DeviceTypeListItemViewModel;

public final class ListItemDeviceTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView icon;
    public final ImageView selectedIndicator;
    private final LinearLayout clickableItem;
    public final TextView deviceTypeText;

    // variables
    private DeviceTypeListItemViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1;

    private ListItemDeviceTypeBinding(final DataBindingComponent component, final View root) {
        super(component, root, 1);
        final Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.selectedIndicator = (ImageView) bindings[3];
        this.selectedIndicator.setTag(null);
        this.clickableItem = (LinearLayout) bindings[0];
        this.clickableItem.setTag(null);
        this.deviceTypeText = (TextView) bindings[2];
        this.deviceTypeText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same value as the constructor, so every bound value is rewritten on the next pass.
            this.mDirtyFlags = 0x20;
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

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        final DeviceTypeListItemViewModel viewModel = (DeviceTypeListItemViewModel) variable;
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
        switch (mInputFieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            }
            case 167: {
                synchronized (this) {
                    // Two bits at once, because the selected state is shown by two views, under
                    // masks 0x23 and 0x31.
                    this.mDirtyFlags |= 0x12;
                }
                return true;
            }
            case 64: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                }
                return true;
            }
            default:
                // Ids not listed return false, so no rebind is requested for them.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = null;
        String deviceType = null;
        boolean selected2 = false;
        boolean selected = false;
        int drawable = 0;
        final DeviceTypeListItemViewModel viewModel = this.viewModel;
        // 0x3F covers all six bits; when none is set the model is not read.
        if ((dirtyFlags & 0x3F) != 0x0) {
            if ((dirtyFlags & 0x21) != 0x0 && viewModel != null) {
                listener = viewModel.onClickListenerDeviceType();
            }
            if ((dirtyFlags & 0x29) != 0x0 && viewModel != null) {
                deviceType = viewModel.getDeviceType();
            }
            if ((dirtyFlags & 0x31) != 0x0 && viewModel != null) {
                // Example: property 167 alone gives dirtyFlags 0x12; 0x12 & 0x31 is 0x10 and 0x12
                // & 0x23 is 0x2, so isSelected() is called twice, once per view, while the icon,
                // text and listener masks give 0 and those views stay untouched.
                selected2 = viewModel.isSelected();
            }
            if ((dirtyFlags & 0x23) != 0x0 && viewModel != null) {
                selected = viewModel.isSelected();
            }
            if ((dirtyFlags & 0x25) != 0x0 && viewModel != null) {
                drawable = viewModel.getDrawable();
            }
        }
        // A null model leaves both selected values false and passes resource id 0 for the icon.
        if ((dirtyFlags & 0x25) != 0x0) {
            this.icon.setImageResource(drawable);
        }
        if ((dirtyFlags & 0x31) != 0x0) {
            this.selectedIndicator.setSelected(selected2);
        }
        if ((dirtyFlags & 0x21) != 0x0) {
            // The listener has no property bit and changes only on the first bind or a new model.
            this.clickableItem.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x23) != 0x0) {
            this.clickableItem.setSelected(selected);
        }
        if ((dirtyFlags & 0x29) != 0x0) {
            TextViewBindingAdapter.setText(this.deviceTypeText, deviceType);
        }
    }

    public static ListItemDeviceTypeBinding bind(final View view, final DataBindingComponent component) {
        // bind() throws for a view whose tag is not this layout's tag.
        if (!"layout/list_item_device_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDeviceTypeBinding(component, view);
    }
}
