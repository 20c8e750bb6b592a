/*
 * Binds one list row to a ListItemUnassignedViewModel. It sets the row's action text click
 * listener, device drawable, badge visibility and name from that model. setVariable and the
 * observed model's property changes set bits in a single lock-guarded dirty bitset. invalidateAll
 * resets the bitset to the full-refresh bit. executeBindings then takes and clears the bitset and
 * updates only the views whose masks match. bind verifies the root's layout tag before building an
 * instance.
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
import com.welnevo.android.controller.assign.ListItemUnassignedViewModel;

public final class ListItemAssignUnassignedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with id imageDeviceType is placed at slot 5 and becomes deviceTypeFrame; all other
     * views are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageDeviceType, 5);
    }

    public final TextView actionText;
    public final FrameLayout deviceTypeFrame;
    private final LinearLayout rootLayout;
    private final ImageView deviceTypeImage;
    private final ImageView badgeImage;
    private final TextView nameText;
    /**
     * 0x1 means a new model or id 0, 0x2 means id 75, 0x4 means id 16, 0x8 means id 126, and 0x10
     * means refresh all.
     */
    private long dirtyFlags = -1;
    private ListItemUnassignedViewModel model;

    private ListItemAssignUnassignedBinding(DataBindingComponent controller, View root) {
        super(controller, root, 1);
        // Six slots: root layout 0, device image 1, badge 2, name 3, action text 4, and the
        // id-located frame 5.
        final Object[] bindings =
                mapBindings(controller, root, 6, sIncludes, sViewsWithIds);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        // deviceTypeFrame is found by id, not by tag, so unlike its neighbours no tag is cleared.
        this.deviceTypeFrame = (FrameLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceTypeImage = (ImageView) bindings[1];
        this.deviceTypeImage.setTag(null);
        this.badgeImage = (ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // The initial 0x10 makes the first executeBindings write every view.
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Replacing the whole set with 0x10 matches all four write masks on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted; other ids return false untouched.
        if (variableId != BR.viewModel) {
            return false;
        }
        // Moves listener slot 0 to the new model; a wrong-typed argument throws on this cast.
        updateRegistration(0, (ListItemUnassignedViewModel) variable);
        this.model = (ListItemUnassignedViewModel) variable;
        // 0x1 appears in every read mask, so replacing the model refreshes all views.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return markDirtyField(fieldId);
        }
        return false;
    }

    // Maps a changed property id of the view model to its dirty bit
    private boolean markDirtyField(int fieldId) {
        // Example: id 126 sets 0x8; only mask 0x19 contains it, so just the name is re-read and
        // set. Unlisted ids return false and leave the bitset as it was.
        switch(fieldId) {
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
        // Snapshot and reset are one locked step, so bits raised during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemUnassignedViewModel viewModel = this.model;
        // 0x1f covers all five bits; an empty snapshot skips every read and write.
        final boolean active1 = (dirtyFlags & 0x1fL) != 0;
        int drawableViewModelGetDrawable = 0;
        String stringTextViewModelName = null;
        View.OnClickListener androidDatabindingCollectionsFromViewModelViewModel$enabledOnClickListener = null;
        int viewModelGetBadgingVisibility = 0;
        if (active1) {
            if ((dirtyFlags & 0x19L) != 0) {

                // A null model leaves defaults (null text, visibility 0 as View.VISIBLE, drawable
                // 0, null listener) that are still applied below.
                if (viewModel != null) {
                    // read viewModel.name
                    stringTextViewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.badgingVisibility
                    viewModelGetBadgingVisibility = viewModel.getBadgingVisibility();
                }
            }
            // The listener has no property bit, so only a new model, id 0 or a full refresh (mask
            // 0x11) re-reads it.
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListener
                    androidDatabindingCollectionsFromViewModelViewModel$enabledOnClickListener = viewModel.onClickListener();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawable
                    drawableViewModelGetDrawable = viewModel.getDrawable();
                }
            }
        }
        // Each write repeats its read's mask, so only values fetched this pass reach the views.
        if ((dirtyFlags & 0x11L) != 0) {

            this.actionText.setOnClickListener(androidDatabindingCollectionsFromViewModelViewModel$enabledOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.deviceTypeImage.setImageResource(drawableViewModelGetDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.badgeImage.setVisibility(viewModelGetBadgingVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, stringTextViewModelName);
        }
    }
    public static ListItemAssignUnassignedBinding bind(View view, DataBindingComponent component) {
        // Rejects any root whose tag is not this layout's, throwing with the tag it found.
        if (!"layout/list_item_assign_unassigned_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAssignUnassignedBinding(component, view);
    }
}
