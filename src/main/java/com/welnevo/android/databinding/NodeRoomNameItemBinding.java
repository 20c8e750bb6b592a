/*
 * Keeps a node room name list row in step with a NodeNameListItemViewModel. The row has a name
 * text, a check icon selected with the model, and a root layout carrying the click listener and a
 * selected state. Setting the model or a property callback only ORs bits into dirtyFlags and asks
 * for a rebind. executeBindings then clears the bits and rewrites the views they reach. Bit 0
 * means a new model, bits 1 to 3 mean single properties, and bit 4 means a full refresh.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.setup.node.name.NodeNameListItemViewModel;

public final class NodeRoomNameItemBinding extends android.databinding.ViewDataBinding {

    private NodeNameListItemViewModel viewModel;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView checkIcon;
    private final LinearLayout rootLayout;
    public final TextView nameText;
    /**
     * Begins with every bit set; the constructor replaces it with 16. Reads and writes go through
     * synchronized(this) so that no pending bit is lost during a pass.
     */
    private long dirtyFlags = -1L;

    /**
     * The cast throws ClassCastException on a wrong type; null gives a null name, no listener and
     * both selections false. Ids other than BR.viewModel are ignored and return false; otherwise returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        NodeNameListItemViewModel viewModel = (NodeNameListItemViewModel) variable;
        // Starts observing the new model as local field 0, the only case in onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 sits in every mask below, so replacing the model refreshes all four bindings.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // Comes after the bit is set so that the scheduled pass includes this change.
        super.requestRebind();
        return true;
    }

    /**
     * Returning true from onChangeModel is what makes the base class schedule a rebind.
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
            // Example: id 167 sets 0xa, bits 1 and 3. 0xa & 0x19 = 8 updates the check icon, and
            // 0xa & 0x13 = 2 updates the root's selected state. The listener (0x11) and the name
            // (0x15) are not reread.
            case 167:
                synchronized (this) {
                    this.dirtyFlags |= 0xa;
                }
                return true;
            // Bit 2 is only in mask 0x15, the name text.
            case 126:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        // Unlisted property ids change nothing and yield false, so no rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under one lock, so a bit arriving mid-pass stays for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A null model keeps these defaults in the views: no listener, nothing selected and a null
        // name.
        android.view.View.OnClickListener roomClickListener = null;
        boolean nameFromSelected = false;
        boolean rootSelected = false;
        String viewModelGetName = null;
        NodeNameListItemViewModel viewModel = this.viewModel;
        // No getter is called unless one of bits 0 to 4 is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x19L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected()
                        nameFromSelected = viewModel.isSelected();
                    }
            }
            // Mask 0x11 is only bits 0 and 4, so property changes never swap the listener.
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
        // Each write is guarded by its read's mask, so views change only when their value was read
        // this pass.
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

    public static NodeRoomNameItemBinding bind(View view, android.databinding.DataBindingComponent factory) {
        // A root inflated from any other layout fails here before its children are cast.
        if (!"layout/list_item_setup_node_room_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NodeRoomNameItemBinding(factory, view);
    }
    private NodeRoomNameItemBinding(android.databinding.DataBindingComponent factory, View root) {
        // One observed field, the view model, registered at local id 0.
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
            // Bit 4 passes every mask, so the first pass binds all four values, with defaults
            // until a model is set.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }
    @Override
    public void invalidateAll() {
        // Pending bits are overwritten with 16, which still covers them all through bit 4.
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
