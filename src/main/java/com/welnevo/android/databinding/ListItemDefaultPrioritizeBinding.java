/*
 * Binds one selectable list row to a PrioritizeDefaultListItemViewModel, filling in its click
 * listener, device drawable, badge visibility, name and check-mark selection. Six dirty bits in
 * one lock-guarded bitset track what needs refreshing. Bit 0x1 covers a new model or id 0, four
 * bits follow single property ids, and 0x20 forces a full refresh. setVariable and observed
 * changes set bits, invalidateAll resets the set to 0x20, and executeBindings consumes it and
 * updates only the views whose masks match. bind checks the root's layout tag before constructing.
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

import com.welnevo.android.controller.settings.account.defaults.prioritize.PrioritizeDefaultListItemViewModel;

public final class ListItemDefaultPrioritizeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here is found by binding tag; none by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final LinearLayout clickableLayout;
    private final ImageView deviceTypeImage;
    private final ImageView badgeImage;
    private final TextView nameText;
    private final ImageView checkMark;
    /**
     * 0x1 means a new model or id 0, 0x2 means id 75, 0x4 means id 16, 0x8 means id 126, 0x10
     * means id 167, and 0x20 means refresh all.
     */
    private long dirtyFlags = -1;
    private PrioritizeDefaultListItemViewModel model;

    private ListItemDefaultPrioritizeBinding(DataBindingComponent controller, View root) {
        super(controller, root, 1);
        // Six slots: root 0, clickable layout 1, device image 2, badge 3, name 4, check mark 5.
        final Object[] bindings =
                mapBindings(controller, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.deviceTypeImage = (ImageView) bindings[2];
        this.deviceTypeImage.setTag(null);
        this.badgeImage = (ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.checkMark = (ImageView) bindings[5];
        this.checkMark.setTag(null);
        setRootTag(root);
        // The full-refresh bit here is 0x20, one place above the highest property bit 0x10.
        synchronized(this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Overwrites the set with 0x20, which every write mask (0x21 to 0x31) includes.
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
        // Other variable ids return false with nothing changed.
        if (variableId != BR.viewModel) {
            return false;
        }
        // Registers the new model in listener slot 0; an argument of another type fails this cast.
        updateRegistration(0, (PrioritizeDefaultListItemViewModel) variable);
        this.model = (PrioritizeDefaultListItemViewModel) variable;
        // 0x1 lies in every read mask, so a new model refreshes all five views.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return markDirtyField(fieldId);
        }
        return false;
    }

    // Maps a changed property id of the view model to its dirty bit
    private boolean markDirtyField(int fieldId) {
        // Ids map to bits 0x10, 0x8, 0x4 and 0x2, read under masks 0x31, 0x29, 0x25 and 0x23. For
        // example, id 16 sets 0x4; only 0x25 contains it, so only the badge visibility is applied.
        // Unlisted ids return false.
        switch(fieldId) {
            case 167:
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
        // Copy and clear share one locked block, so bits raised during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsSelected = false;
        String viewModelName = null;
        View.OnClickListener viewModelClickableRequireClickableClickHandlerPrioritizeAudioSelectionList = null;
        PrioritizeDefaultListItemViewModel viewModel = this.model;
        // 0x3f covers all six bits; with none set, nothing is read or written.
        final boolean active1 = (dirtyFlags & 0x3fL) != 0;
        int viewModelGetBadgingVisibility = 0;
        int drawableViewModelGetDrawable = 0;
        if (active1) {
            // A null model leaves selection false, name null, visibility 0 (View.VISIBLE),
            // drawable 0 and a null listener, and these are still written below.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelIsSelected = viewModel.isSelected();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.badgingVisibility
                    viewModelGetBadgingVisibility = viewModel.getBadgingVisibility();
                }
            }
            // The listener has no property bit; only a new model, id 0 or a full refresh (0x21)
            // re-reads it.
            if ((dirtyFlags & 0x21L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelClickableRequireClickableClickHandlerPrioritizeAudioSelectionList = viewModel.onClickListener();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawable
                    drawableViewModelGetDrawable = viewModel.getDrawable();
                }
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {

            this.clickableLayout.setOnClickListener(viewModelClickableRequireClickableClickHandlerPrioritizeAudioSelectionList);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.deviceTypeImage.setImageResource(drawableViewModelGetDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.badgeImage.setVisibility(viewModelGetBadgingVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        // The check mark's selected state follows the model; its visibility is not changed here.
        if ((dirtyFlags & 0x31L) != 0) {

            this.checkMark.setSelected(viewModelIsSelected);
        }
    }
    public static ListItemDefaultPrioritizeBinding bind(View view, DataBindingComponent component) {
        // Throws, quoting the tag found, unless the root carries this layout's tag.
        if (!"layout/list_item_default_prioritize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDefaultPrioritizeBinding(component, view);
    }
}
