/*
 * Binds one device row to an AssignDevicesDetailsUserListItemViewModel. It shows the device
 * drawable, badge visibility, name and a formatted last-active line, and sets the assign listener
 * on the action text. One lock-guarded dirty bitset holds six bits: 0x1 for a new model or id 0,
 * four bits for single property ids, and 0x20 for a full refresh. setVariable and observed changes
 * set bits, and invalidateAll resets the set to 0x20. executeBindings consumes the set and updates
 * only the views whose masks match. bind verifies the root's layout tag before constructing.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.details.devices.assign.AssignDevicesDetailsUserListItemViewModel;

public final class ListItemDeviceAssignBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with id imageDeviceType goes to slot 6 and becomes deviceTypeFrame; the rest are
     * found by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageDeviceType, 6);
    }

    public final TextView nameText;
    public final FrameLayout deviceTypeFrame;
    private final LinearLayout rootLayout;
    private final ImageView deviceTypeImage;
    private final ImageView badgeImage;
    private final TextView lastActiveText;
    public final TextView actionText;
    /**
     * 0x1 means a new model or id 0, 0x2 means id 75, 0x4 means id 16, 0x8 means id 126, 0x10
     * means id 108, and 0x20 means refresh all.
     */
    private long dirtyFlags = -1;
    private AssignDevicesDetailsUserListItemViewModel model;

    private ListItemDeviceAssignBinding(DataBindingComponent controller, View root) {
        super(controller, root, 1);
        // Seven slots: root 0, device image 1, badge 2, name 3, last-active text 4, action text 5,
        // frame 6.
        final Object[] bindings =
                mapBindings(controller, root, 7, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        // Found by id rather than by tag, so no tag is cleared on the frame.
        this.deviceTypeFrame = (FrameLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceTypeImage = (ImageView) bindings[1];
        this.deviceTypeImage.setTag(null);
        this.badgeImage = (ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.lastActiveText = (TextView) bindings[4];
        this.lastActiveText.setTag(null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag(null);
        setRootTag(root);
        // Starting at 0x20 makes the first pass write every view.
        synchronized(this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Replacing the set with 0x20 matches all five write masks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false.
        if (variableId != BR.viewModel) {
            return false;
        }
        // Moves listener slot 0 to the new model; an argument of the wrong type throws at this
        // cast.
        updateRegistration(0, (AssignDevicesDetailsUserListItemViewModel) variable);
        this.model = (AssignDevicesDetailsUserListItemViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirtyField(fieldId);
        }
        return false;
    }

    // Maps a changed property id of the view model to its dirty bit
    private boolean markDirtyField(int fieldId) {
        // Ids 108, 126, 16 and 75 set bits read under masks 0x31, 0x29, 0x25 and 0x23. For
        // example, id 108 sets 0x10; only 0x31 contains it, so only the last-active line is
        // rebuilt. Unlisted ids return false.
        switch(fieldId) {
            case 108:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case 126:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 16:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
            case 75:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps bits raised mid-pass for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringResourcesGetStringUserDetailsDevicesDateActive = null;
        String stringTextViewModelActive = null;
        int viewModelGetDrawable = 0;
        View.OnClickListener androidDatabindingCollectionsFromViewModelViewModel$enabledOnClickListenerAssign = null;
        int viewModelGetBadgingVisibility = 0;
        AssignDevicesDetailsUserListItemViewModel viewModel = this.model;
        // 0x3f spans all six bits; an empty snapshot skips every read and write.
        final boolean active1 = (dirtyFlags & 0x3fL) != 0;
        String stringTextViewModelName = null;
        if (active1) {
            // A null model leaves the date null, visibility 0 (View.VISIBLE), drawable 0, name
            // null and the listener null.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastActiveDateTime
                    stringTextViewModelActive = viewModel.getLastActiveDateTime();
                }
                // The date goes into the user_details_devices_date string through getString, using
                // the last-active text's resources. This runs even when the model is null, with a
                // null argument.
                stringResourcesGetStringUserDetailsDevicesDateActive = this.lastActiveText.getResources().getString(R.string.user_details_devices_date, stringTextViewModelActive);
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawable
                    viewModelGetDrawable = viewModel.getDrawable();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.badgingVisibility
                    viewModelGetBadgingVisibility = viewModel.getBadgingVisibility();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    stringTextViewModelName = viewModel.getName();
                }
            }
            // The assign listener has no property bit; only a new model, id 0 or a full refresh
            // (0x21) re-reads it.
            if ((dirtyFlags & 0x21L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListenerAssign
                    androidDatabindingCollectionsFromViewModelViewModel$enabledOnClickListenerAssign = viewModel.onClickListenerAssign();
                }
            }
        }
        // Writes reuse their read masks, so each view gets only a value computed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.lastActiveText, stringResourcesGetStringUserDetailsDevicesDateActive);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.actionText.setOnClickListener(androidDatabindingCollectionsFromViewModelViewModel$enabledOnClickListenerAssign);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, stringTextViewModelName);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.deviceTypeImage.setImageResource(viewModelGetDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.badgeImage.setVisibility(viewModelGetBadgingVisibility);
        }
    }
    public static ListItemDeviceAssignBinding bind(View view, DataBindingComponent component) {
        // Rejects any root not tagged for this layout, including an untagged one, with a message
        // that reports the tag.
        if (!"layout/list_item_device_assign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDeviceAssignBinding(component, view);
    }
}
