/*
 * Binds the delete screen's button to the click listener that a LumaDeleteViewModel supplies.
 * setVariable forwards to setViewModel, which registers the view model as the single observed
 * object and sets dirty bit 1. The same bit is set when the view model reports a change to all
 * properties (field id 0), and bit 2 marks a full invalidation. executeBindings takes and clears
 * the bits and reassigns the button's listener when either bit is set.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.luma.delete.LumaDeleteViewModel;

public final class FragmentLumaDeleteBinding extends ViewDataBinding {
    /**
     * -1 reads as all bits dirty until the constructor sets it to the invalidation bit 2.
     */
    private long mDirtyFlags = -1;
    private LumaDeleteViewModel viewModel;
    private final Button deleteButton;
    private final LinearLayout rootLayout;

    public final Toolbar toolbar;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The toolbar sits at slot 2 and is found by id, so unlike slots 0 and 1 its tag is not
        // cleared in the constructor.
        sparseIntArray.put(R.id.toolbar, 2);
    }

    private FragmentLumaDeleteBinding(DataBindingComponent bindingComponent, View view) {
        // One observable slot, slot 0, is reserved for the view model.
        super(bindingComponent, view, 1);
        Object[] mapBindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        Button button = (Button) mapBindings[1];
        this.deleteButton = button;
        button.setTag((Object) null);
        Toolbar toolbar2 = (Toolbar) mapBindings[2];
        this.toolbar = toolbar2;
        setRootTag(view);
        synchronized (this) {
            // Bit 2 forces the first binding pass to assign the button listener even before a view
            // model exists.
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
            // Pending means any bit is still set, including the starting -1.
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
        setViewModel((LumaDeleteViewModel) obj);
        return true;
    }

    public void setViewModel(LumaDeleteViewModel lumaDeleteViewModel) {
        // Shifts observation in slot 0 to this view model so its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, lumaDeleteViewModel);
        this.viewModel = lumaDeleteViewModel;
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

    /**
     * Only field id 0 (all properties changed) sets bit 1; the listener is the only bound value,
     * so other ids return false and cause no rebind.
     */
    private boolean updateViewModelFlag(int fieldId) {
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
        LumaDeleteViewModel lumaDeleteViewModel;
        long dirtyFlags;
        View.OnClickListener onClickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under the lock lets bits set during the view update survive to
            // the next pass.
            this.mDirtyFlags = 0;
        }
        // The listener stays null when no bit is set or no view model is present. For example,
        // invalidateAll before setViewModel leaves flags 2 and a null view model, so the button
        // gets a null listener.
        if ((dirtyFlags & 3) == 0 || (lumaDeleteViewModel = this.viewModel) == null) {
            onClickListener = null;
        } else {
            onClickListener = lumaDeleteViewModel.onClickListenerDelete();
        }
        if ((dirtyFlags & 3) != 0) {
            this.deleteButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Throws unless the root view carries this layout's tag, so the slot casts in the constructor
     * match the expected views.
     */
    public static FragmentLumaDeleteBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_luma_delete_0".equals(view.getTag())) {
            return new FragmentLumaDeleteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
