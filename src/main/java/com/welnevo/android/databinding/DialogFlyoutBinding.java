/*
 * Binds a flyout dialog, made of a root layout and five clickable rows, to a
 * FlyoutDialogViewModel, supplying each row's click listener and the visibility of three of the
 * rows. Change notifications from the model arrive through onFieldChange. There, each known field
 * id sets its own dirty bit, so a single property change refreshes only the row that depends on
 * it. executeBindings copies and clears the bits under the lock, rereads only the values whose
 * masks match, and then applies them to the views. Replacing the model or calling invalidateAll
 * sets a bit that passes every mask, so everything is refreshed.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.controller.home.flyout.FlyoutDialogViewModel;

public final class DialogFlyoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout prioritizeButton;
    private final android.widget.LinearLayout startButton;
    private final android.widget.LinearLayout pauseButton;
    private final android.widget.LinearLayout inviteButton;
    private final android.widget.LinearLayout addButton;
    private FlyoutDialogViewModel viewModel;
    /**
     * Dirty bits: 0x1 is a model replacement or BR._all, 0x2 is field 152, 0x4 is field 173, 0x8
     * is field 138, and 0x10 is a full rebind. Each mask in executeBindings combines 0x1, 0x10 and
     * at most one field bit.
     */
    private long mDirtyFlags = -1L;

    private DialogFlyoutBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // The array has six slots: index 0 is the root and 1 to 5 are the prioritize, start,
        // pause, invite and add rows, in that order.
        final Object[] bindings = mapBindings(viewController, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prioritizeButton = (android.widget.LinearLayout) bindings[1];
        this.prioritizeButton.setTag(null);
        this.startButton = (android.widget.LinearLayout) bindings[2];
        this.startButton.setTag(null);
        this.pauseButton = (android.widget.LinearLayout) bindings[3];
        this.pauseButton.setTag(null);
        this.inviteButton = (android.widget.LinearLayout) bindings[4];
        this.inviteButton.setTag(null);
        this.addButton = (android.widget.LinearLayout) bindings[5];
        this.addButton.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x10 alone satisfies all four masks (0x11, 0x13, 0x15 and 0x19), so the first pass
            // sets every listener and every visibility.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }

        this.setViewModel((com.welnevo.android.controller.home.flyout.FlyoutDialogViewModel) variable);
        return true;

    }

    public final void setViewModel(FlyoutDialogViewModel viewModel) {
        // The registration is kept at local slot 0, which onFieldChange routes to
        // onChangeViewModel. Setting bit 0x1 refreshes listeners and visibilities alike, because
        // 0x1 is part of every mask.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case com.welnevo.android.BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Worked case: a notification with id 138 sets 0x8. Of the masks, 0x8 & 0x19 is
            // nonzero, but 0x8 & 0x11, 0x13 and 0x15 are zero, so only the pause row's visibility
            // is reread and reapplied. Ids 152 and 173 work the same way for the prioritize and
            // start rows.
            case 138:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 152:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 173:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a bit raised during the pass for the next pass rather
            // than dropping it.
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener viewModelOnClickListenerPrioritize = null;
        // The visibility locals start at 0, which equals View.VISIBLE. With a null view model, the
        // rows selected by the masks become visible and their listeners become null.
        int viewModelStartVisibility = 0;
        int viewModelPrioritizationVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerStart = null;
        android.view.View.OnClickListener viewModelOnClickListenerInvite = null;
        android.view.View.OnClickListener viewModelOnClickListenerAdd = null;
        int viewModelPauseVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerPause = null;
        FlyoutDialogViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {

            // Listener reads depend only on 0x1 and 0x10, so a single field notification never
            // touches any click listener.
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListenerPrioritize()
                    viewModelOnClickListenerPrioritize = viewModel.onClickListenerPrioritize();
                    // read viewModel.onClickListenerStart()
                    viewModelOnClickListenerStart = viewModel.onClickListenerStart();
                    // read viewModel.onClickListenerInvite()
                    viewModelOnClickListenerInvite = viewModel.onClickListenerInvite();
                    // read viewModel.onClickListenerAdd()
                    viewModelOnClickListenerAdd = viewModel.onClickListenerAdd();
                    // read viewModel.onClickListenerPause()
                    viewModelOnClickListenerPause = viewModel.onClickListenerPause();
                }
            }
            // 0x15 combines 0x1, 0x4 (field 173) and 0x10. The reads at 296 and 303 follow the
            // same pattern, with 0x2 (field 152) and 0x8 (field 138).
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startVisibility
                    viewModelStartVisibility = viewModel.getStartVisibility();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prioritizationVisibility
                    viewModelPrioritizationVisibility = viewModel.getPrioritizationVisibility();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pauseVisibility
                    viewModelPauseVisibility = viewModel.getPauseVisibility();
                }
            }
        }
        // The five listeners are set together because they share the 0x11 mask. Each visibility
        // below is applied only under its own mask, so unrelated rows are not touched.
        if ((dirtyFlags & 0x11L) != 0) {

            this.prioritizeButton.setOnClickListener(viewModelOnClickListenerPrioritize);
            this.startButton.setOnClickListener(viewModelOnClickListenerStart);
            this.pauseButton.setOnClickListener(viewModelOnClickListenerPause);
            this.inviteButton.setOnClickListener(viewModelOnClickListenerInvite);
            this.addButton.setOnClickListener(viewModelOnClickListenerAdd);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.prioritizeButton.setVisibility(viewModelPrioritizationVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.startButton.setVisibility(viewModelStartVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.pauseButton.setVisibility(viewModelPauseVisibility);
        }
    }

    public static DialogFlyoutBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        Object viewTag = view.getTag();
        // Only the exact layout tag string passes; any other view throws before the six children
        // are cast.
        if (!"layout/dialog_flyout_0".equals(viewTag)) {
            throw new RuntimeException("view tag isn't correct on view:" + viewTag);
        }
        return new DialogFlyoutBinding(viewController, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
