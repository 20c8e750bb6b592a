/*
 * Keeps a node floor list row in step with a NodeFloorListItemViewModel. The root layout receives
 * the click listener and a selected state, and floorText receives the floor string plus its own
 * selected state. Writes never happen in the callbacks. They only set bits in dirtyFlags and ask
 * for a rebind, and executeBindings consumes the bits and updates the views they select. Bit 0 is
 * a new model, bits 1 to 3 are single properties, and bit 4 is a full refresh.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.setup.node.floor.NodeFloorListItemViewModel;

public final class NodeFloorItemBinding extends android.databinding.ViewDataBinding {

    private NodeFloorListItemViewModel viewModel;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * All bits are set at first; the constructor sets it to 16. Access is always under
     * synchronized(this), so concurrent bit setting and the binding pass's snapshot do not
     * interfere.
     */
    private long dirtyFlags = -1L;
    public final TextView floorText;

    /**
     * A wrong type throws ClassCastException; null passes and yields empty defaults. Returns
     * false for any variable id other than BR.viewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        NodeFloorListItemViewModel viewModel = (NodeFloorListItemViewModel) variable;
        // Registers the new model as observed local field 0, the id onFieldChange expects.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Every executeBindings mask includes bit 0, so a new model rewrites all four
            // bindings.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // Requested after the bit is set so the pending pass picks it up.
        super.requestRebind();
        return true;
    }

    /**
     * Field 0 is the single observed field; returning true asks the base class for a rebind.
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
                    dirtyFlags |= 1;
                }
                return true;
            // Example: id 167 gives 6, bits 1 and 2. 6 & 0x13 = 2 refreshes the root's selected
            // state, and 6 & 0x15 = 4 refreshes the text's selected state. Masks 0x11 and 0x19
            // give 0, so the listener and the floor string are skipped.
            case 167:
                synchronized (this) {
                    dirtyFlags |= 6;
                }
                return true;
            // Bit 3 matches only 0x19, the floor text.
            case 88:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
        }
        // Other ids are ignored, and the false return means no rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset share one lock, so bits set during the writes below are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A null model keeps these values: no listener, unselected views and null text.
        android.view.View.OnClickListener floorClickListener = null;
        boolean nameFromSelected = false;
        boolean viewSelected = false;
        String viewModelGetFloor = null;
        NodeFloorListItemViewModel viewModel = this.viewModel;
        // No getter runs unless one of bits 0 to 4 is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Bits 0 and 4 only, so single property changes never replace the listener.
            if (((dirtyFlags & 0x11L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerFloor()
                        floorClickListener = viewModel.onClickListenerFloor();
                    }
            }
            if (((dirtyFlags & 0x13L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected()
                        viewSelected = viewModel.isSelected();
                    }
            }
            if (((dirtyFlags & 0x15L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected()
                        nameFromSelected = viewModel.isSelected();
                    }
            }
            if (((dirtyFlags & 0x19L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFloor()
                        viewModelGetFloor = viewModel.getFloor();
                    }
            }
        }
        // Each view is written under the same mask as its read, so only freshly read values reach
        // the views.
        if ((dirtyFlags & 0x11L) != 0) {

            this.rootLayout.setOnClickListener(floorClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.rootLayout.setSelected(viewSelected);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.floorText.setSelected(nameFromSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.floorText, viewModelGetFloor);
        }
    }

    public static NodeFloorItemBinding bind(View view, android.databinding.DataBindingComponent factory) {
        // A root inflated from any other layout is rejected here.
        if (!"layout/list_item_setup_node_floor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NodeFloorItemBinding(factory, view);
    }
    private NodeFloorItemBinding(android.databinding.DataBindingComponent factory, View root) {
        // The 1 counts the observed fields: only the view model.
        super(factory, root, 1);
        // Finds 2 views: 0 is the root LinearLayout and 1 is the floor TextView.
        final Object[] bindings = mapBindings(factory, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.floorText = (TextView) bindings[1];
        this.floorText.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // 16 satisfies every mask, so the first pass binds everything, using the defaults when
            // no model is set yet.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }
    @Override
    public void invalidateAll() {
        // Replaces pending bits with 16. That is enough, since bit 4 is in every mask.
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
