/*
 * Binds a hub placement screen to HubPlacementSetupViewModel. The model supplies a floor image's
 * resource and touch listener, an action button's visibility and click listener, and a progress
 * bar's visibility. bind() checks the root tag, and the constructor captures five views, sets the
 * full-rebind bit 0x10 and queues a pass. setViewModel() sets 0x1, and model reports for property
 * ids 90, 217 and 219 set 0x2, 0x4 and 0x8, all under the instance lock. executeBindings() takes
 * and clears the bits and updates only the views whose mask matches, so one property change
 * touches one view.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.hub.placement.HubPlacementSetupViewModel;

public final class FragmentSetupHubPlacementBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar lacks a binding tag; it is found by id at slot 4.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final ImageView floorImage;
    private final Button actionButton;
    private final ProgressBar progressBar;
    public final Toolbar toolbar;
    private HubPlacementSetupViewModel mViewModel;

    private FragmentSetupHubPlacementBinding(android.databinding.DataBindingComponent viewController, View root) {
        // The 1 counts observed local fields; the model is local field 0.
        super(viewController, root, 1);
        final Object[] bindings = mapBindings(viewController, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.floorImage = (ImageView) bindings[1];
        this.floorImage.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x10, which matches every mask in executeBindings().
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((HubPlacementSetupViewModel) variable);
        return true;
    }

    public void setViewModel(HubPlacementSetupViewModel ViewModel) {
        // Unregisters the previous model before observing the new one; null leaves nothing
        // observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    // Each property id marks its own dirty bit, checked again in executeBindings().
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Returning true requests a rebind; ids not listed return false and set no bit.
            case 90:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 217:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 219:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int floorDrawableInt = 0;
        int visibilityProgressBarInt = 0;
        int visibilityButtonInt = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnTouchListener onTouchPlacement = null;
        View.OnClickListener onClickNext = null;
        HubPlacementSetupViewModel viewModel = mViewModel;
        // Each mask joins a property bit with 0x1 and 0x10: 0x13 adds id 90 for the floor
        // drawable, 0x19 adds id 219 for the progress bar, and 0x15 adds id 217 for the button.
        // Mask 0x11 covers the listeners, which are reread only for a new model or a full rebind.
        // Example: a report for id 217 gives dirtyFlags 0x4, so only the 0x15 branch runs and only
        // the button's visibility changes.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((0x13L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    floorDrawableInt = viewModel.getFloorDrawable();
                }
            }
            if ((0x19L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    visibilityProgressBarInt = viewModel.getVisibilityProgressBar();
                }
            }
            if ((0x15L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    visibilityButtonInt = viewModel.getVisibilityButton();
                }
            }
            if ((0x11L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    onTouchPlacement = viewModel.onTouchListenerPlacement();
                    onClickNext = viewModel.onClickListenerNext();
                }
            }
        }
        // With a null model the ints stay 0 and the listeners null, so the floor image gets
        // resource id 0 and both visibilities become 0, which is View.VISIBLE.
        if (((dirtyFlags & 0x13L) != 0)) {
            this.floorImage.setImageResource(floorDrawableInt);
        }
        if (((dirtyFlags & 0x11L) != 0)) {
            // Both listeners are replaced together, so a null model removes both.
            this.floorImage.setOnTouchListener(onTouchPlacement);
            this.actionButton.setOnClickListener(onClickNext);
        }
        if (((dirtyFlags & 0x15L) != 0)) {
            this.actionButton.setVisibility(visibilityButtonInt);
        }
        if (((dirtyFlags & 0x19L) != 0)) {
            this.progressBar.setVisibility(visibilityProgressBarInt);
        }
    }

    public static FragmentSetupHubPlacementBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // A root without this layout's tag throws, quoting the tag found.
        if (!"layout/fragment_setup_hub_placement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetupHubPlacementBinding(viewController, view);
    }
}
