/*
 * Keeps a room name list row in step with a HubNameListItemViewModel. The row shows the name text,
 * a check icon whose selected state follows the model, and a root layout that carries the click
 * listener and its own selected state. Model changes only set bits in dirtyFlags. executeBindings
 * then takes and clears them and rewrites only the views those bits reach. Bit 0 means a new
 * model, bits 1 to 3 mean single properties, and bit 4 means a full refresh.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.setup.hub.name.HubNameListItemViewModel;

public final class HubRoomNameItemBinding extends android.databinding.ViewDataBinding {

    private HubNameListItemViewModel viewModel;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView checkIcon;
    private final LinearLayout rootLayout;
    public final TextView nameText;
    /**
     * Set to all bits at first, then narrowed to 16 by the constructor. It is guarded by
     * synchronized(this) so that bits set during a pass survive to the next one.
     */
    private long dirtyFlags = -1L;

    /**
     * A wrong variable type throws ClassCastException; null leaves the text null and both
     * selections false. Returns false for any variable id other than BR.viewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        HubNameListItemViewModel viewModel = (HubNameListItemViewModel) variable;
        // Observes the new model as local field 0, the only field onFieldChange handles.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 appears in all four masks, so swapping models rewrites the listener, both
            // selected states and the name.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // The rebind is requested only after the bit is recorded, so the pass it schedules
        // includes this change.
        super.requestRebind();
        return true;
    }

    /**
     * The true or false result of onChangeModel tells the base class whether to schedule a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel(fieldId);
            }
        }
        return false;
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    private boolean onChangeModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // Example: id 167 sets 0xa, bits 1 and 3. 0xa & 0x13 and 0xa & 0x19 are nonzero, so
            // the root and the check icon both reread isSelected(). 0xa & 0x11 and 0xa & 0x15 are
            // 0, so the listener and the name stay as they are.
            case 167:
                synchronized (this) {
                    this.dirtyFlags |= 0xa;
                }
                return true;
            // Bit 2 reaches only mask 0x15, the name text.
            case 126:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        // Property ids not listed here leave the row unchanged and return false.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen in one lock, so a callback between them cannot
            // lose its bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A null model leaves these defaults in place: no listener, both selections false and a
        // null name.
        android.view.View.OnClickListener roomClickListener = null;
        boolean nameFromSelected = false;
        boolean rootSelected = false;
        String viewModelGetName = null;
        HubNameListItemViewModel viewModel = this.viewModel;
        // Skips every getter when none of bits 0 to 4 is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x19L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected()
                        nameFromSelected = viewModel.isSelected();
                    }
            }
            // Mask 0x11 is only bits 0 and 4, so the listener changes only with a new model or a
            // full refresh.
            if (((dirtyFlags & 0x11L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerRoom()
                        roomClickListener = viewModel.onClickListenerRoom();
                    }
            }
            if (((dirtyFlags & 0x15L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelGetName = viewModel.getName();
                    }
            }
            if (((dirtyFlags & 0x13L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected()
                        rootSelected = viewModel.isSelected();
                    }
            }
        }
        // The writes reuse the masks of the reads, so each view is updated only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.checkIcon.setSelected(nameFromSelected);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.rootLayout.setOnClickListener(roomClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.rootLayout.setSelected(rootSelected);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelGetName);
        }
    }

    public static HubRoomNameItemBinding bind(View view, android.databinding.DataBindingComponent factory) {
        // Rejects a root inflated from any other layout before touching its children.
        if (!"layout/list_item_setup_hub_room_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HubRoomNameItemBinding(factory, view);
    }
    private HubRoomNameItemBinding(android.databinding.DataBindingComponent factory, View root) {
        // One observed field, the view model, matching local id 0 in updateRegistration.
        super(factory, root, 1);
        // Finds 3 views: 0 is the root layout, 1 is the name text and 2 is the check icon.
        final Object[] bindings = mapBindings(factory, root, 3, sIncludes, sViewsWithIds);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Bit 4 passes every mask, so the first pass binds all four values, with null-model
            // defaults if no model has been set.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }
    @Override
    public void invalidateAll() {
        // Overwrites pending bits with 16. No update is lost, since bit 4 satisfies every mask.
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
