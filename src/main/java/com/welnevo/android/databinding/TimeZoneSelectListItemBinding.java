/*
 * Binds one time zone row to a BedtimeTimeZoneSelectionListItemViewModel: the name and offset fill
 * two text views, the click listener and the selected flag go on the row itself, and the same flag
 * also selects an icon view. Model swaps and property notifications only set dirtyFlags bits.
 * executeBindings then takes and clears them and updates each view whose mask they hit. The
 * selected flag owns two bits, one per view it drives, so one notification refreshes both.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionListItemViewModel;

public final class TimeZoneSelectListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public, so code holding the binding can reach the icon directly.
     */
    public final ImageView selectionIcon;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView offsetText;
    private BedtimeTimeZoneSelectionListItemViewModel model;
    /**
     * Bit 0x1 marks a new model, 0x2 and 0x10 the selected property (row and icon), 0x4 the name,
     * 0x8 the offset, and 0x20 a full pass; every mask in executeBindings holds 0x1 and 0x20.
     */
    private long dirtyFlags = -1;

    private TimeZoneSelectListItemBinding(android.databinding.DataBindingComponent runner, View root) {
        super(runner, root, 1);
        // Binding indices: 0 is the row, 1 the name, 2 the offset and 3 the icon.
        final Object[] bindings = mapBindings(runner, root, 4, sIncludes, sViewsWithIds);
        this.selectionIcon = (ImageView) bindings[3];
        this.selectionIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.offsetText = (TextView) bindings[2];
        this.offsetText.setTag(null);
        setRootTag(root);
        // 0x20 is in every mask in executeBindings(), so the first pass sets every view.
        synchronized (this) {
            // Initialize data bindings dirty flags
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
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
        BedtimeTimeZoneSelectionListItemViewModel viewModel = (BedtimeTimeZoneSelectionListItemViewModel) variable;
        // Moves the slot 0 property listener to the new model, so its notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.model = viewModel;
        synchronized (this) {
            // 0x1 is in every mask, so all five bound values are read again on the next pass.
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
     * Id 167 sets 0x12 because the selected property feeds two views with separate masks, 0x23 and
     * 0x31; ids 195 and 196 mark the name and the offset. Id 0 sets 0x1 and refreshes everything,
     * and other ids return false. The listener has no property bit.
     */
    private boolean setFlagForField(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 167: {
                synchronized (this) {
                    dirtyFlags |= 0x12L;
                }
                return true;
            }
            case 195: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 196: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener viewmodelOnClickListenerTimeZone = null;
        boolean viewmodelSelectedViewSelected = false;
        java.lang.String viewmodelOffsetText = null;
        boolean viewmodelSelectedRootSelected = false;
        java.lang.String viewmodelNameText = null;
        com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionListItemViewModel viewmodel = this.model;

        // Example: id 167 gives 0x12; 0x12 & 0x31 is 0x10 and 0x12 & 0x23 is 0x2, so the icon and
        // row selection are read and set. 0x21, 0x25 and 0x29 give zero, so the listener and both
        // texts stay as they are.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.onClickListenerTimeZone
                    viewmodelOnClickListenerTimeZone = viewmodel.onClickListenerTimeZone();
                }
            }
            // isSelected() is read separately for each of the two selected bindings; a null model
            // leaves both false.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selected
                    viewmodelSelectedViewSelected = viewmodel.isSelected();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.timeZoneOffset
                    viewmodelOffsetText = viewmodel.getTimeZoneOffset();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.timeZoneName
                    viewmodelNameText = viewmodel.getTimeZoneName();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selected
                    viewmodelSelectedRootSelected = viewmodel.isSelected();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.selectionIcon.setSelected(viewmodelSelectedViewSelected);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.rootLayout.setOnClickListener(viewmodelOnClickListenerTimeZone);
        }
        // The listener and the selected state both go on the root layout, so a tap anywhere on the
        // row reaches the model's listener.
        if ((dirtyFlags & 0x23L) != 0) {

            this.rootLayout.setSelected(viewmodelSelectedRootSelected);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewmodelNameText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.offsetText, viewmodelOffsetText);
        }
    }
    public static TimeZoneSelectListItemBinding bind(View root, android.databinding.DataBindingComponent runner) {
        // Throws RuntimeException unless the root carries this layout's tag.
        if (!"layout/list_item_time_zone_select_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new TimeZoneSelectListItemBinding(runner, root);
    }
}
