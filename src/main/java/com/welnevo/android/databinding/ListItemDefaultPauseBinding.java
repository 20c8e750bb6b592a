/*
 * Binds one selectable list row to a PauseDefaultListItemViewModel. It sets a click listener on
 * the clickable layout, the name text, the selected state of a check mark, and a photo loaded from
 * a URL. Changes are tracked in one dirty bitset under the instance lock. setVariable and observed
 * property changes OR bits in, and invalidateAll resets the set to 0x10. executeBindings clears
 * the set and applies only the values whose masks match. bind checks the root's layout tag first.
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

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.account.defaults.pause.PauseDefaultListItemViewModel;
import com.welnevo.android.viewmodel.binding.ImageBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemDefaultPauseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; the five views come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final LinearLayout clickableLayout;
    public final CircleImageView photoImage;
    private final TextView nameText;
    private final ImageView checkMark;
    /**
     * 0x1 means a new model or id 0, 0x2 means id 144 (photo), 0x4 means id 126 (name), 0x8 means
     * id 167 (selection), and 0x10 means refresh all.
     */
    private long dirtyFlags = -1;
    private PauseDefaultListItemViewModel model;

    private ListItemDefaultPauseBinding(DataBindingComponent controller, View root) {
        super(controller, root, 1);
        // Five slots: root 0, clickable layout 1, photo 2, name 3, check mark 4.
        final Object[] bindings =
                mapBindings(controller, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.checkMark = (ImageView) bindings[4];
        this.checkMark.setTag(null);
        // photoImage is public while the other views are private; its tag is cleared like theirs.
        this.photoImage = (CircleImageView) bindings[2];
        this.photoImage.setTag(null);
        setRootTag(root);
        // Starts at 0x10, so the first pass applies all four values even with no model.
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Assigns 0x10 outright, and every write mask contains that bit.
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
        // Other variable ids are refused with false and nothing changes.
        if (variableId != BR.viewModel) {
            return false;
        }
        // Registers the new model in listener slot 0 so its property changes reach onFieldChange;
        // a model of another type throws at this cast.
        updateRegistration(0, (PauseDefaultListItemViewModel) variable);
        this.model = (PauseDefaultListItemViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other slots return false.
        switch (localFieldId) {
            case 0 :
                return markDirtyField(fieldId);
        }
        return false;
    }

    // Maps a changed property id of the view model to its dirty bit
    private boolean markDirtyField(int fieldId) {
        // Example: id 167 sets 0x8; 0x8 & 0x19 is non-zero and the other masks miss it, so only
        // the check mark's selected state is re-read and applied. Unlisted ids return false.
        switch(fieldId) {
            case 167:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 126:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
            case 144:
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
        // Reading and zeroing under one lock means changes arriving mid-pass keep their bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String stringTextViewModelPhotoUrl = null;
        boolean viewModelIsSelected = false;
        String viewModelName = null;
        View.OnClickListener viewModelClickableRequireClickableClickHandlerDefaultPauseAudioSelectionList = null;

        PauseDefaultListItemViewModel viewModel = this.model;
        // 0x1f spans all five bits; an empty snapshot does nothing.
        final boolean active1 = (dirtyFlags & 0x1fL) != 0;
        if (active1) {
            if ((dirtyFlags & 0x13L) != 0) {

                // A null model leaves the URL and name null, selection false and the listener
                // null, and these are still applied below.
                if (viewModel != null) {
                    // read viewModel.photoUrl
                    stringTextViewModelPhotoUrl = viewModel.getPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelIsSelected = viewModel.isSelected();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            // The listener has no property bit; it is refreshed only by a new model, id 0 or a
            // full refresh (0x11).
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelClickableRequireClickableClickHandlerDefaultPauseAudioSelectionList = viewModel.onClickListener();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.clickableLayout.setOnClickListener(viewModelClickableRequireClickableClickHandlerDefaultPauseAudioSelectionList);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        // Selection is shown by toggling the check mark's selected state, not by changing its
        // visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            this.checkMark.setSelected(viewModelIsSelected);
        }
        // Passes the photo view, the URL (possibly null) and the image_profile drawable to
        // ImageBindingAdapter.loadImage; that drawable is resolved on every pass that matches
        // 0x13.
        if ((dirtyFlags & 0x13L) != 0) {
            ImageBindingAdapter.loadImage(this.photoImage, stringTextViewModelPhotoUrl, getDrawableFromResource(this.photoImage, R.drawable.image_profile));
        }
    }
    public static ListItemDefaultPauseBinding bind(View view, DataBindingComponent component) {
        // A root not tagged for this layout, including an untagged one, causes a throw that
        // reports the tag.
        if (!"layout/list_item_default_pause_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDefaultPauseBinding(component, view);
    }
}
