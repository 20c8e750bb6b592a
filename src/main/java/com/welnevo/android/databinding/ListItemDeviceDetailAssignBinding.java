/*
 * Binds one row of the assign list: a photo loaded from a URL, a name, a selected state on
 * selectedIcon and a click listener on the clickable item, all read from a
 * DeviceDetailsAssignListItemViewModel. Dirty bit 0x10 marks the first bind or invalidateAll(),
 * 0x1 a replaced model, and 0x2, 0x4 and 0x8 changes of properties 144, 126 and 167.
 * executeBindings() clears the bits and rewrites each view only when its own bit, 0x1 or 0x10 is
 * set.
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

import com.welnevo.android.R;
import com.welnevo.android.controller.devices.details.assign.DeviceDetailsAssignListItemViewModel;
import com.welnevo.android.viewmodel.binding.ImageBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemDeviceDetailAssignBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final CircleImageView photo;
    private final LinearLayout rootLayout;
    private final LinearLayout clickableItem;
    private final TextView nameText;
    private final ImageView selectedIcon;

    // variables
    private DeviceDetailsAssignListItemViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1;

    private ListItemDeviceDetailAssignBinding(final DataBindingComponent component, final View root) {
        super(component, root, 1);
        // Five slots for the five bound views; slot 2 is the photo, assigned last below.
        final Object[] bindings = mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableItem = (LinearLayout) bindings[1];
        this.clickableItem.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.selectedIcon = (ImageView) bindings[4];
        this.selectedIcon.setTag(null);
        this.photo = (CircleImageView) bindings[2];
        this.photo.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the first-bind bit is set, so the first executeBindings() writes all four bound
            // values.
            this.mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10;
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
     * A null model is accepted. executeBindings() then passes a null URL, clears the name and listener, and
     * leaves selectedIcon unselected.
     */
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        final DeviceDetailsAssignListItemViewModel viewModel = (DeviceDetailsAssignListItemViewModel) variable;
        // Moves the change listener to the new model so its property changes arrive at
        // onFieldChange() with local field 0.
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
        // Property 144 sets 0x2 for the photo URL, 126 sets 0x4 for the name and 167 sets 0x8 for
        // the selected state; id 0 sets 0x1, which every mask contains. Other ids return false, so
        // no rebind follows.
        switch (mInputFieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
            case 144: {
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
            case 167: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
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
        String photoUrl = null;
        boolean selected = false;
        String name = null;
        View.OnClickListener listener = null;
        final DeviceDetailsAssignListItemViewModel viewModel = this.viewModel;
        // 0x1F holds all five bits; with none set the model is not read at all.
        if ((dirtyFlags & 0x1F) != 0x0) {
            if ((dirtyFlags & 0x13) != 0x0 && viewModel != null) {
                photoUrl = viewModel.getPhotoUrl();
            }
            if ((dirtyFlags & 0x19) != 0x0 && viewModel != null) {
                // Example: a change of property 167 gives dirtyFlags 0x8; only 0x19 shares a bit
                // with it, so isSelected() is the only getter called and selectedIcon the only
                // view written.
                selected = viewModel.isSelected();
            }
            if ((dirtyFlags & 0x15) != 0x0 && viewModel != null) {
                name = viewModel.getName();
            }
            if ((dirtyFlags & 0x11) != 0x0 && viewModel != null) {
                // The listener has no bit of its own and is reread only on the first bind or a new
                // model.
                listener = viewModel.onClickListener();
            }
        }
        if ((dirtyFlags & 0x11) != 0x0) {
            this.clickableItem.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x15) != 0x0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x19) != 0x0) {
            this.selectedIcon.setSelected(selected);
        }
        if ((dirtyFlags & 0x13) != 0x0) {
            // The photo view, the URL and the image_profile drawable taken from the photo's
            // resources go to ImageBindingAdapter.loadImage; that drawable is fetched again on
            // every such write.
            ImageBindingAdapter.loadImage(this.photo, photoUrl, getDrawableFromResource(this.photo, R.drawable.image_profile));
        }
    }

    public static ListItemDeviceDetailAssignBinding bind(final View view, final DataBindingComponent component) {
        // A view with another layout tag makes bind() throw a RuntimeException naming that tag.
        if (!"layout/list_item_device_detail_assign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDeviceDetailAssignBinding(component, view);
    }
}
