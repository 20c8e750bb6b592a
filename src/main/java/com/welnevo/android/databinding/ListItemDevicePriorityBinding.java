/*
 * Binds one row of the device-priority list: an icon from a resource id, the device name, the
 * assigned user's name and its visibility, the visibility of a divider and of the priority text,
 * the selected state of prioritizedIndicator, and the click listener of the clickable item. Bit
 * 0x100 marks the first bind or invalidateAll(), 0x1 a replaced model, and bits 0x2 to 0x80 single
 * property changes mapped in updateRegistration(). executeBindings() reads and writes each value
 * only under its own bit joined with 0x1 and 0x100.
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

import com.welnevo.android.controller.devices.prioritize.DevicePriorityListItemViewModel;

public final class ListItemDevicePriorityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView icon;
    public final ImageView prioritizedIndicator;
    private final LinearLayout rootLayout;
    private final LinearLayout clickableItem;
    private final TextView deviceNameText;
    private final TextView assignedUserText;
    private final View divider;
    private final TextView priorityText;

    // variables
    private DevicePriorityListItemViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1;

    private ListItemDevicePriorityBinding(final DataBindingComponent component, final View root) {
        super(component, root, 1);
        // Eight slots, one per bound view, in the order of the casts below; none is looked up by
        // id.
        final Object[] bindings = mapBindings(component, root, 8, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.prioritizedIndicator = (ImageView) bindings[7];
        this.prioritizedIndicator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableItem = (LinearLayout) bindings[1];
        this.clickableItem.setTag(null);
        this.deviceNameText = (TextView) bindings[3];
        this.deviceNameText.setTag(null);
        // assignedUserText is written twice in executeBindings(): its text under 0x8 (id 12) and its visibility
        // under 0x10 (id 13), so either one can change on its own.
        this.assignedUserText = (TextView) bindings[4];
        this.assignedUserText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.priorityText = (TextView) bindings[6];
        this.priorityText.setTag(null);
        setRootTag(root);
        // Only the first-bind bit is set, so the first executeBindings() writes all eight values.
        synchronized (this) {
            this.mDirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops other pending bits, which loses nothing since 0x100 is in every
            // mask.
            this.mDirtyFlags = 0x100;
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
        final DevicePriorityListItemViewModel viewModel = (DevicePriorityListItemViewModel) variable;
        // Moves the change listener to the new model, so its property changes reach
        // onFieldChange() with local field 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is part of every mask in executeBindings(), so a replaced model rewrites all
            // eight values.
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
        // Maps property ids to bits: 75 icon 0x2, 61 device name 0x4, 12 assigned user text 0x8,
        // 13 its visibility 0x10, 71 divider 0x20, 156 priority text visibility 0x40, 153
        // prioritized state 0x80; id 0 sets 0x1. Any other id returns false and triggers no
        // rebind.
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
            case 61: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            }
            case 12: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                }
                return true;
            }
            case 13: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            }
            case 71: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                }
                return true;
            }
            case 156: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40;
                }
                return true;
            }
            case 153: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80;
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
            // Reading and clearing under one lock means a bit set while this pass runs is kept for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        int dividerVis = 0;
        String assignedUserName = null;
        int priorityTextVis = 0;
        View.OnClickListener listener = null;
        int textViewVis3 = 0;
        boolean prioritized = false;
        String deviceName = null;
        int drawable = 0;
        final DevicePriorityListItemViewModel viewModel = this.viewModel;
        // 0x1FF covers all nine bits; with none set nothing is read from the model.
        if ((dirtyFlags & 0x1FF) != 0x0) {
            if ((dirtyFlags & 0x121) != 0x0 && viewModel != null) {
                dividerVis = viewModel.getDividerVisibility();
            }
            if ((dirtyFlags & 0x109) != 0x0 && viewModel != null) {
                assignedUserName = viewModel.getAssignedUserName();
            }
            if ((dirtyFlags & 0x141) != 0x0 && viewModel != null) {
                priorityTextVis = viewModel.getPriorityTextVisibility();
            }
            if ((dirtyFlags & 0x101) != 0x0 && viewModel != null) {
                listener = viewModel.onClickListenerPriority();
            }
            if ((dirtyFlags & 0x111) != 0x0 && viewModel != null) {
                // Example: property 13 alone gives dirtyFlags 0x10; 0x10 & 0x111 is non-zero and
                // every other mask gives 0, so only the visibility of assignedUserText changes and
                // its text stays as it was.
                textViewVis3 = viewModel.getAssignedUserTextVisibility();
            }
            if ((dirtyFlags & 0x181) != 0x0 && viewModel != null) {
                prioritized = viewModel.isPrioritized();
            }
            if ((dirtyFlags & 0x105) != 0x0 && viewModel != null) {
                deviceName = viewModel.getDeviceName();
            }
            if ((dirtyFlags & 0x103) != 0x0 && viewModel != null) {
                // The drawable is a resource id, so a null model leaves it 0 and 0 is passed to
                // setImageResource().
                drawable = viewModel.getDrawable();
            }
        }
        if ((dirtyFlags & 0x103) != 0x0) {
            this.icon.setImageResource(drawable);
        }
        if ((dirtyFlags & 0x181) != 0x0) {
            // prioritizedIndicator shows the prioritized flag through its selected state, not
            // through visibility.
            this.prioritizedIndicator.setSelected(prioritized);
        }
        if ((dirtyFlags & 0x101) != 0x0) {
            this.clickableItem.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x105) != 0x0) {
            TextViewBindingAdapter.setText(this.deviceNameText, deviceName);
        }
        if ((dirtyFlags & 0x109) != 0x0) {
            TextViewBindingAdapter.setText(this.assignedUserText, assignedUserName);
        }
        if ((dirtyFlags & 0x111) != 0x0) {
            this.assignedUserText.setVisibility(textViewVis3);
        }
        if ((dirtyFlags & 0x121) != 0x0) {
            this.divider.setVisibility(dividerVis);
        }
        if ((dirtyFlags & 0x141) != 0x0) {
            this.priorityText.setVisibility(priorityTextVis);
        }
    }

    public static ListItemDevicePriorityBinding bind(final View view, final DataBindingComponent component) {
        // The root's tag must be this layout's tag; otherwise a RuntimeException with the found
        // tag is thrown.
        if (!"layout/list_item_device_priority_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDevicePriorityBinding(component, view);
    }
}
