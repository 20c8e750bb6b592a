/*
 * Binds the two buttons of the Luma identify prompt to click listeners taken from a
 * LumaDetailsIdentifyQueryViewModel. setVariable forwards to setViewModel, which observes the view
 * model in slot 0 and sets dirty bit 1. A change to all its properties (field id 0) sets the same
 * bit, and invalidateAll sets bit 2. executeBindings takes and clears the bits and, when either is
 * set, reassigns both listeners together. No view is found by id, which is why sViewsWithIds is
 * null and all three slots come from binding tags.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.controller.luma.details.identify.LumaDetailsIdentifyQueryViewModel;

public final class FragmentLumaDetailsIdentifyQueryBinding extends ViewDataBinding {
    /**
     * -1 reads as all bits dirty until the constructor sets it to bit 2.
     */
    private long mDirtyFlags = -1;
    private LumaDetailsIdentifyQueryViewModel viewModel;
    private final Button cancelButton;
    private final Button identifyButton;
    private final LinearLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private FragmentLumaDetailsIdentifyQueryBinding(DataBindingComponent bindingComponent, View view) {
        // The single observable slot, slot 0, is reserved for the view model.
        super(bindingComponent, view, 1);
        // Slot 0 is the root layout and slots 1 and 2 are the identify and cancel buttons;
        // clearing each tag after casting marks it as consumed.
        Object[] mapBindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        Button button = (Button) mapBindings[1];
        this.identifyButton = button;
        button.setTag((Object) null);
        Button button2 = (Button) mapBindings[2];
        this.cancelButton = button2;
        button2.setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 makes the first pass set both button listeners, to null when no view model has
            // been set yet.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            // Pending is true for any set bit, the starting -1 included.
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    // Sets the layout variable, which is always the view model.
    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((LumaDetailsIdentifyQueryViewModel) obj);
        return true;
    }

    public void setViewModel(LumaDetailsIdentifyQueryViewModel lumaDetailsIdentifyQueryViewModel) {
        // Switches observation in slot 0 to this view model so its notifications reach
        // onFieldChange.
        updateRegistration(0, lumaDetailsIdentifyQueryViewModel);
        this.viewModel = lumaDetailsIdentifyQueryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Called when a property of an observed field changes.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return updateViewModelFlag(fieldId);
    }

    private boolean updateViewModelFlag(int fieldId) {
        // Only field id 0 (all properties changed) matters, since the listeners are the only bound
        // values; other ids return false and schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        synchronized (this) {
            // Zeroing the bits inside the same lock that reads them keeps changes raised during
            // the update for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LumaDetailsIdentifyQueryViewModel lumaDetailsIdentifyQueryViewModel = this.viewModel;
        // Both listeners are fetched only when a bit is set and a view model exists; otherwise
        // both stay null, and with bits set that clears both buttons.
        if ((dirtyFlags & 3) != 0 && lumaDetailsIdentifyQueryViewModel != null) {
            onClickListener = lumaDetailsIdentifyQueryViewModel.onClickListenerIdentify();
            onClickListener2 = lumaDetailsIdentifyQueryViewModel.onClickListenerCancel();
        } else {
            onClickListener2 = null;
            onClickListener = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.identifyButton.setOnClickListener(onClickListener);
            this.cancelButton.setOnClickListener(onClickListener2);
        }
    }

    /**
     * Throws unless the root view's tag names this layout, so the button casts in the constructor
     * are valid.
     */
    public static FragmentLumaDetailsIdentifyQueryBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_luma_details_identify_query_0".equals(view.getTag())) {
            return new FragmentLumaDetailsIdentifyQueryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
