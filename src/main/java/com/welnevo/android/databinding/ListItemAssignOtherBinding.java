/*
 * Binds one list row to a ListItemOtherViewModel, pushing its drawable, badge visibility and name
 * into two images and a text; no click listener is bound here. One dirty bitset, guarded by the
 * instance lock, records what must be refreshed. setVariable and observed property changes set
 * bits in it, and invalidateAll resets it to the full-refresh bit 0x10. executeBindings consumes
 * the bitset, re-reading and writing only the values whose masks match. bind checks the root's
 * layout tag before constructing.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.assign.ListItemOtherViewModel;

public final class ListItemAssignOtherBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; all four come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final ImageView deviceTypeImage;
    private final ImageView badgeImage;
    private final TextView nameText;
    /**
     * Bits: 0x1 for a new model or id 0, 0x2 for id 75 (drawable), 0x4 for id 16 (badge), 0x8 for
     * id 126 (name), and 0x10 to refresh everything.
     */
    private long dirtyFlags = -1;
    private ListItemOtherViewModel model;

    private ListItemAssignOtherBinding(DataBindingComponent controller, View root) {
        super(controller, root, 1);
        final Object[] bindings =
                mapBindings(controller, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceTypeImage = (ImageView) bindings[1];
        this.deviceTypeImage.setTag(null);
        this.badgeImage = (ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // Starting at 0x10 makes the first pass write every view, even without a model.
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Assigns rather than ORs, leaving 0x10 alone; that bit matches all three write masks.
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
        // Any other variable id returns false with no state changed.
        if (variableId != BR.viewModel) {
            return false;
        }
        // Re-points listener slot 0 at the new model so its property changes come back through
        // onFieldChange; a value of the wrong type fails this cast.
        updateRegistration(0, (ListItemOtherViewModel) variable);
        this.model = (ListItemOtherViewModel) variable;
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
        // Ids 126, 16 and 75 feed masks 0x19, 0x15 and 0x13. For example, id 75 sets 0x2, which
        // only 0x13 contains, so just the device image is reloaded. Unlisted ids return false.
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
        // Taking and zeroing the bitset in one locked step keeps changes that arrive during the
        // pass from being erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemOtherViewModel viewModel = this.model;
        // With none of the five bits set, the pass reads and writes nothing.
        final boolean active1 = (dirtyFlags & 0x1fL) != 0;
        int drawableViewModelGetDrawable = 0;
        String stringTextViewModelName = null;

        int viewModelGetBadgingVisibility = 0;
        if (active1) {
            if ((dirtyFlags & 0x19L) != 0) {

                // A null model leaves the name null, visibility 0 (View.VISIBLE) and drawable 0,
                // and these defaults are written below.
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
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawable
                    drawableViewModelGetDrawable = viewModel.getDrawable();
                }
            }
        }
        // Each write reuses its read's mask, so a view only gets a value fetched in this pass.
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
    public static ListItemAssignOtherBinding bind(View view, DataBindingComponent component) {
        // Any root not tagged for this layout, including an untagged one, causes a throw naming
        // the tag found.
        if (!"layout/list_item_assign_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAssignOtherBinding(component, view);
    }
}
