/*
 * Binds one list row to a ListItemAssignedViewModel, copying its drawable, badge visibility, name
 * and click listener into a device image, a badge image, a name text and an action text. All
 * refresh state lives in one dirty bitset. setVariable and property changes from the observed
 * model OR bits into it, and invalidateAll resets it to the full-refresh bit. executeBindings
 * takes and clears the bitset, then re-reads and writes only the values whose masks it hits. Every
 * access to the bitset is under the instance lock, and instances come only from bind, which checks
 * the root's layout tag first.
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
import com.welnevo.android.controller.assign.ListItemAssignedViewModel;

public final class ListItemAssignAssignedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Locates a view by id rather than by binding tag: the view with id imageDeviceType is placed
     * at slot 5 of the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageDeviceType, 5);
    }

    public final FrameLayout deviceTypeFrame;
    private final LinearLayout rootLayout;
    private final ImageView deviceTypeImage;
    private final ImageView badgeImage;
    private final TextView nameText;
    public final TextView actionText;
    /**
     * Bit 0x1 follows model replacement or property id 0, 0x2 follows id 75, 0x4 follows id 16,
     * 0x8 follows id 126, and 0x10 forces every binding. The constructor overwrites the initial
     * value with 0x10.
     */
    private long dirtyFlags = -1;
    private ListItemAssignedViewModel model;

    private ListItemAssignAssignedBinding(DataBindingComponent controller, View root) {
        super(controller, root, 1);
        // Gathers the root's six bound views into an array indexed by slot, with the root layout
        // itself at slot 0.
        final Object[] bindings =
                mapBindings(controller, root, 6, sIncludes, sViewsWithIds);
        this.deviceTypeFrame = (FrameLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view located by its binding tag has the tag cleared here; deviceTypeFrame was
        // located by id, so its tag is left alone.
        this.rootLayout.setTag(null);
        this.deviceTypeImage = (ImageView) bindings[1];
        this.deviceTypeImage.setTag(null);
        this.badgeImage = (ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass writes all four values even before any model is
        // set.
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Forces a full refresh by replacing the bitset with 0x10 rather than OR-ing into it. The read
     * masks 0x11, 0x13, 0x15 and 0x19 all contain 0x10, so every binding matches.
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
        // Any variable id other than viewModel is refused with false and leaves the bitset
        // untouched.
        if (variableId != BR.viewModel) {
            return false;
        }
        // Moves listener slot 0 onto the new model, so its later property changes reach
        // onFieldChange with localFieldId 0. An argument of another type fails the cast here,
        // before any state changes.
        updateRegistration(0, (ListItemAssignedViewModel) variable);
        this.model = (ListItemAssignedViewModel) variable;
        // Bit 0x1 sits inside every read mask, so a new model refreshes all four views.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered; changes reported for any other slot are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return markDirtyField(fieldId);
        }
        return false;
    }

    // Maps a changed property id of the view model to its dirty bit
    private boolean markDirtyField(int fieldId) {
        // Example: a change to id 16 sets 0x4. In executeBindings, 0x4 & 0x15 is non-zero while
        // 0x4 & 0x19 and 0x4 & 0x13 are zero, so only the badge visibility is re-read and written.
        // Id 0 sets 0x1 and refreshes everything; any unlisted id returns false.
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
        // The snapshot and clear happen together under the lock, so bits set by a change arriving
        // mid-pass land in the cleared field and stay set for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemAssignedViewModel viewModel = this.model;
        // 0x1f is the union of all five bits; when none is set, every read and every write below
        // is skipped.
        final boolean active1 = (dirtyFlags & 0x1fL) != 0;
        int drawableViewModelGetDrawable = 0;
        String stringTextViewModelName = null;
        View.OnClickListener androidDatabindingCollectionsFromViewModelViewModel$enabledOnClickListener = null;
        int viewModelGetBadgingVisibility = 0;
        if (active1) {
            if ((dirtyFlags & 0x19L) != 0) {

                // With no model the defaults stay in place (null name, visibility 0, which is
                // View.VISIBLE, drawable 0, null listener) and are still written to the views.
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
            // The click listener has no property bit of its own. It is re-read only on model
            // replacement, id 0 or a full refresh, all of which fall under mask 0x11.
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
        // Each write uses the same mask as its read, so a view only receives a value fetched in
        // this same pass.
        if ((dirtyFlags & 0x13L) != 0) {
            this.deviceTypeImage.setImageResource(drawableViewModelGetDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.badgeImage.setVisibility(viewModelGetBadgingVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, stringTextViewModelName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.actionText.setOnClickListener(androidDatabindingCollectionsFromViewModelViewModel$enabledOnClickListener);
        }
    }
    public static ListItemAssignAssignedBinding bind(View view, DataBindingComponent component) {
        // Accepts only a root tagged for this layout; any other tag, including none, throws with
        // the actual tag in the message.
        if (!"layout/list_item_assign_assigned_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAssignAssignedBinding(component, view);
    }
}
