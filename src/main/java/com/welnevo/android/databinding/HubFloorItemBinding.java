/*
 * Keeps a floor list row in step with a HubFloorListItemViewModel. The root layout gets the click
 * listener and a selected state, and floorText gets the floor string and its own selected state.
 * setVariable and property callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose mask they hit.
 * Bit 0 means a new or wholly changed model, bits 1 to 3 mean single properties, and bit 4 means a
 * full refresh from the constructor or invalidateAll.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.setup.hub.floor.HubFloorListItemViewModel;

public final class HubFloorItemBinding extends android.databinding.ViewDataBinding {

    private HubFloorListItemViewModel viewModel;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView floorText;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set until the constructor narrows it to 16, the full-refresh bit.
     * Every read and write happens under synchronized(this), so a bit set while a binding pass
     * runs is not lost.
     */
    private long dirtyFlags = -1L;

    /**
     * Casts the variable, so a wrong type throws ClassCastException while null passes. Returns
     * false for any variable id other than BR.viewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        HubFloorListItemViewModel viewModel = (HubFloorListItemViewModel) variable;
        // Moves the property observer onto the new model under local field id 0, which is the id
        // onFieldChange dispatches on.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        // Bit 0 is part of every mask in executeBindings, so a new model refreshes all four
        // bindings.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // The bit is set before the rebind request so that the scheduled pass sees it.
        super.requestRebind();
        return true;
    }

    /**
     * Local field 0 is the only observed field, matching the count of 1 given to the super
     * constructor. A true return tells the base class that a rebind is needed.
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
            // Example: id 167 sets bits 1 and 2 (value 6). In executeBindings, 6 & 0x13 and 6 &
            // 0x15 are nonzero, so both selected states refresh. 6 & 0x11 and 6 & 0x19 are 0, so
            // the listener and the text stay untouched.
            case 167:
                synchronized (this) {
                    dirtyFlags |= 6;
                }
                return true;
            // Bit 3 meets only mask 0x19, so this refreshes just the floor text.
            case 88:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
        }
        // Any other property id marks nothing and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits inside one lock means a bit set during the writes below
            // waits for the next pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults are what a null view model yields: no listener, nothing selected and null
        // text.
        android.view.View.OnClickListener floorClickListener = null;
        boolean nameFromSelected = false;
        boolean viewSelected = false;
        String viewModelGetFloor = null;
        HubFloorListItemViewModel viewModel = this.viewModel;
        // 0x1f covers bits 0 to 4; when none of them is set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x11 is bit 0 or bit 4, so the listener is reread only for a new model or a
            // full refresh, never for a single property change.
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
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was just read.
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

    public static HubFloorItemBinding bind(View view, android.databinding.DataBindingComponent factory) {
        // A root inflated from any other layout fails here, before any cast of its child views.
        if (!"layout/list_item_setup_hub_floor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HubFloorItemBinding(factory, view);
    }
    private HubFloorItemBinding(android.databinding.DataBindingComponent factory, View root) {
        // The 1 is the number of observed fields, here only the view model.
        super(factory, root, 1);
        // Finds 2 views: index 0 is the root LinearLayout and index 1 is the floor TextView.
        final Object[] bindings = mapBindings(factory, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.floorText = (TextView) bindings[1];
        this.floorText.setTag(null);
        // Links this binding to its root view.
        this.setRootTag(root);
        synchronized (this) {
            // Bit 4 alone satisfies every mask, so the first pass sets all four bindings even
            // before a model is set.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }
    @Override
    public void invalidateAll() {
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
