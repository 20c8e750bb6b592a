/*
 * Binds one summary row to a SummarySuccessSetupListItemViewModel, putting getName() and getType()
 * into two text views. Setting the model or a property notification only sets dirtyFlags bits and
 * requests a rebind. executeBindings later reads and clears the bits and rewrites only the texts
 * whose masks they hit. No click listener is bound here.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.setup.success.summary.SummarySuccessSetupListItemViewModel;

public final class SummaryListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView typeText;
    private SummarySuccessSetupListItemViewModel model;
    /**
     * Bit 0x1 marks a new model, 0x2 the name property, 0x4 the type property, and 0x8 a full
     * pass; both text masks include 0x1 and 0x8.
     */
    private long dirtyFlags = -1;

    private SummaryListItemBinding(android.databinding.DataBindingComponent runner, View root) {
        super(runner, root, 1);
        final Object[] bindings = mapBindings(runner, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        setRootTag(root);
        // 0x8 is in both text masks, so the first pass fills both texts.
        synchronized (this) {
            // Initialize data bindings dirty flags
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        SummarySuccessSetupListItemViewModel viewModel = (SummarySuccessSetupListItemViewModel) variable;
        // Moves the slot 0 property listener to the new model; with a null model, both texts are
        // set to null on the next pass.
        updateRegistration(0, viewModel);
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return setFlagForField(fieldId);
            default:
                return false;
        }
    }

    /**
     * Id 126 marks the name and id 203 the type; id 0 sets 0x1, which refreshes both. Any other id
     * returns false and changes nothing.
     */
    private boolean setFlagForField(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 126: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 203: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a notification that arrives during the
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String nameViewmodelName = null;
        java.lang.String typeViewmodelType = null;
        com.welnevo.android.controller.setup.success.summary.SummarySuccessSetupListItemViewModel viewmodel = this.model;

        // Example: id 203 gives flags 0x4; 0x4 & 0xb is zero and 0x4 & 0xd is nonzero, so only the
        // type is read and typeText set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.name
                    nameViewmodelName = viewmodel.getName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.type
                    typeViewmodelType = viewmodel.getType();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameViewmodelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeViewmodelType);
        }
    }
    public static SummaryListItemBinding bind(View root, android.databinding.DataBindingComponent runner) {
        // Rejects any root whose tag is not this layout's, throwing RuntimeException with the tag
        // it found.
        if (!"layout/list_item_summary_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new SummaryListItemBinding(runner, root);
    }
}
