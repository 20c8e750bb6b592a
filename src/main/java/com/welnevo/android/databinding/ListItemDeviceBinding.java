/*
 * Binds one device row: the name, user-name and last-seen texts, the icon drawable, the visibility
 * of badge, dividers and priority text, and the click listener of the item container. Each
 * observed property of the model sets its own dirty bit in updateRegistration(). executeBindings()
 * reads a value from the model and writes it to its view only under that bit joined with 0x1 and
 * 0x200. A single property change therefore touches a single view.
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

import com.welnevo.android.controller.devices.DevicesListItemViewModel;

/**
 * Binds one DevicesListItemViewModel to a device row. Bit 0x200 marks the first bind and bit 0x1 a
 * replaced view model; every mask in executeBindings() contains both, so either one refreshes every view.
 */
public final class ListItemDeviceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all ten views are reached by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView badge;
    public final ImageView icon;
    private final LinearLayout topRow;
    private final LinearLayout itemContainer;
    private final TextView nameText;
    private final TextView userNameText;
    private final View firstDivider;
    private final TextView lastSeenText;
    private final View secondDivider;
    private final TextView priorityText;

    // variables
    private DevicesListItemViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1;

    private ListItemDeviceBinding(final DataBindingComponent component, final View root) {
        super(component, root, 1);
        final Object[] bindings = mapBindings(component, root, 10, sIncludes, sViewsWithIds);
        this.badge = (ImageView) bindings[3];
        // Each view's tag is cleared once it has been mapped into its field.
        this.badge.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.topRow = (LinearLayout) bindings[0];
        this.topRow.setTag(null);
        this.itemContainer = (LinearLayout) bindings[1];
        this.itemContainer.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.userNameText = (TextView) bindings[5];
        this.userNameText.setTag(null);
        this.firstDivider = (View) bindings[6];
        this.firstDivider.setTag(null);
        this.lastSeenText = (TextView) bindings[7];
        this.lastSeenText.setTag(null);
        this.secondDivider = (View) bindings[8];
        this.secondDivider.setTag(null);
        this.priorityText = (TextView) bindings[9];
        this.priorityText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the first-bind bit, so the first executeBindings() pushes every
        // value.
        synchronized (this) {
            this.mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing loses nothing, since 0x200 is in every mask and
            // refreshes all views anyway.
            this.mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the first-bind bit before the first pass, means
        // executeBindings() has work to do.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other type throws ClassCastException, and ids other than BR.viewModel return false. A null model
     * is accepted: executeBindings() then clears the texts, icon and listener and sets visibility 0
     * (View.VISIBLE) on the dividers, badge and priority text.
     */
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        final DevicesListItemViewModel viewModel = (DevicesListItemViewModel) variable;
        // Moves the change listener from the previous model to this one, so later property changes
        // arrive at onFieldChange() with local field 0.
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
        // Maps a changed property id to the bit of the one view that shows it: 16 badge visibility
        // 0x4, 75 icon drawable 0x2, 87 first divider 0x20, 110 last-seen text 0x40, 126 name 0x8,
        // 156 priority text visibility 0x100, 161 second divider 0x80, 211 user name 0x10. Id 0
        // sets 0x1 and refreshes all; other ids return false and set nothing.
        switch (mInputFieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
            case 16: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            }
            case 87: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                }
                return true;
            }
            case 110: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40;
                }
                return true;
            }
            case 126: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                }
                return true;
            }
            case 161: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80;
                }
                return true;
            }
            case 211: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            }
            case 156: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100;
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
            this.mDirtyFlags = 0;
        }
        String userName = null;
        int firstDividerVis = 0;
        View.OnClickListener listener = null;
        String name = null;
        String lastSeen = null;
        int secondDividerVis = 0;
        int priorityTextVis = 0;
        int badgeVis = 0;
        Drawable drawable = null;
        final DevicesListItemViewModel viewModel = this.viewModel;
        // 0x3FF is the union of all ten bits, so with nothing dirty no getter of the model is
        // called.
        if ((dirtyFlags & 0x3FF) != 0x0) {
            if ((dirtyFlags & 0x241) != 0x0 && viewModel != null) {
                // Example: only property 110 changed, so dirtyFlags is 0x40; 0x40 & 0x241 is
                // non-zero while every other mask gives 0, so getLastSeen() is the only getter
                // called and lastSeenText the only view written.
                lastSeen = viewModel.getLastSeen();
            }
            if ((dirtyFlags & 0x211) != 0x0 && viewModel != null) {
                userName = viewModel.getUserName();
            }
            if ((dirtyFlags & 0x201) != 0x0 && viewModel != null) {
                // The listener has no property bit of its own; it is refreshed only on the first
                // bind or when the model is replaced.
                listener = viewModel.onClickListenerDevice();
            }
            if ((dirtyFlags & 0x301) != 0x0 && viewModel != null) {
                priorityTextVis = viewModel.getPriorityTextVisibility();
            }
            if ((dirtyFlags & 0x209) != 0x0 && viewModel != null) {
                name = viewModel.getName();
            }
            if ((dirtyFlags & 0x205) != 0x0 && viewModel != null) {
                badgeVis = viewModel.getBadgingVisibility();
            }
            if ((dirtyFlags & 0x203) != 0x0 && viewModel != null) {
                drawable = viewModel.getDrawable();
            }
            if ((dirtyFlags & 0x221) != 0x0 && viewModel != null) {
                firstDividerVis = viewModel.getFirstVerticalDividerVisibility();
            }
            if ((dirtyFlags & 0x281) != 0x0 && viewModel != null) {
                secondDividerVis = viewModel.getSecondVerticalDividerVisibility();
            }
        }
        // Every write below uses the same mask as its read above, so a view is only written in a
        // pass that also fetched its value, or where the model is null.
        if ((dirtyFlags & 0x205) != 0x0) {
            this.badge.setVisibility(badgeVis);
        }
        if ((dirtyFlags & 0x203) != 0x0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, drawable);
        }
        if ((dirtyFlags & 0x201) != 0x0) {
            this.itemContainer.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x209) != 0x0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x211) != 0x0) {
            TextViewBindingAdapter.setText(this.userNameText, userName);
        }
        if ((dirtyFlags & 0x221) != 0x0) {
            this.firstDivider.setVisibility(firstDividerVis);
        }
        if ((dirtyFlags & 0x241) != 0x0) {
            TextViewBindingAdapter.setText(this.lastSeenText, lastSeen);
        }
        if ((dirtyFlags & 0x281) != 0x0) {
            this.secondDivider.setVisibility(secondDividerVis);
        }
        if ((dirtyFlags & 0x301) != 0x0) {
            this.priorityText.setVisibility(priorityTextVis);
        }
    }

    public static ListItemDeviceBinding bind(final View view, final DataBindingComponent component) {
        // The tag check makes bind() fail with a RuntimeException on a view inflated from any
        // other layout.
        if (!"layout/list_item_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDeviceBinding(component, view);
    }
}
