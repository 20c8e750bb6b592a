/*
 * Binds the pause prompt's pause and cancel buttons to listeners supplied by a
 * QueryPauseViewModel. setViewModel observes the view model in slot 0 and sets dirty bit 1, and a
 * change to all properties (field id 0) sets the same bit. invalidateAll sets bit 2.
 * executeBindings takes and clears the bits and, when either is present, reassigns both button
 * listeners in one step. The layout has no id-only views, so all three mapped views are found by
 * their binding tags.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.controller.pause.QueryPauseViewModel;

public final class FragmentPauseQueryBinding extends ViewDataBinding {
    /**
     * Starts as -1 so every bit is dirty until the constructor sets the invalidation bit 2.
     */
    private long mDirtyFlags = -1;
    private QueryPauseViewModel viewModel;
    private final Button cancelButton;
    private final LinearLayout rootLayout;

    private final Button pauseButton;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private FragmentPauseQueryBinding(DataBindingComponent bindingComponent, View view) {
        // One observable slot, slot 0, for the view model.
        super(bindingComponent, view, 1);
        // Slot 1 is the pause button and slot 2 the cancel button; their tags are cleared after
        // casting.
        Object[] mapBindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        Button button = (Button) mapBindings[1];
        this.pauseButton = button;
        button.setTag((Object) null);
        Button button2 = (Button) mapBindings[2];
        this.cancelButton = button2;
        button2.setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 makes the first pass assign both listeners even before setViewModel is called.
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
            // Any set bit, including the starting -1, counts as pending.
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
        setViewModel((QueryPauseViewModel) obj);
        return true;
    }

    public void setViewModel(QueryPauseViewModel queryPauseViewModel) {
        // Observes this view model in slot 0 in place of any earlier one, so its notifications
        // reach onFieldChange.
        updateRegistration(0, queryPauseViewModel);
        this.viewModel = queryPauseViewModel;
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
        // Only field id 0 (all properties changed) sets bit 1; other ids return false and request
        // no rebind.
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
            // Reading and zeroing under one lock keeps bits raised during the update for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QueryPauseViewModel queryPauseViewModel = this.viewModel;
        // With no view model both listeners stay null, so a dirty pass clears the buttons'
        // listeners instead of keeping stale ones.
        if ((dirtyFlags & 3) != 0 && queryPauseViewModel != null) {
            onClickListener = queryPauseViewModel.onClickListenerPause();
            onClickListener2 = queryPauseViewModel.onClickListenerCancel();
        } else {
            onClickListener2 = null;
            onClickListener = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.pauseButton.setOnClickListener(onClickListener);
            this.cancelButton.setOnClickListener(onClickListener2);
        }
    }

    /**
     * Throws unless the root view carries this layout's tag, so the constructor's casts match the
     * expected views.
     */
    public static FragmentPauseQueryBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_pause_query_0".equals(view.getTag())) {
            return new FragmentPauseQueryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
