/*
 * Binds the stealth mode tips dialog layout to its view model, whose single listener is put on a
 * "got it" button. The constructor maps three views and queues a first pass. setViewModel observes
 * the view model and marks it dirty. executeBindings then consumes the dirty bits and reattaches
 * the listener.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.StealthModeTipsDialogViewModel;

public final class StealthModeTipsDialogBinding
        extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The view with id support has no binding expression and is taken by id into slot 2,
        // exposed as messageView.
        viewsWithIds.put(R.id.support, 2);
    }

    /**
     * 0x1 means the view model needs rebinding and 0x2 a full rebind; the constructor replaces the
     * initial -1.
     */
    private long dirtyFlags = -1L;
    private final Button gotItButton;
    public final TextView messageView;
    private final ScrollView scrollView;
    private StealthModeTipsDialogViewModel viewModel;

    private StealthModeTipsDialogBinding(DataBindingComponent c,
                                         View v) {
        super(c,
              v,
              1);
        // Three views: slot 0 the root ScrollView, slot 1 the button, slot 2 the support view.
        final Object[] bindings = ViewDataBinding.mapBindings(c,
                                                              v,
                                                              3,
                                                              includes,
                                                              viewsWithIds);
        this.gotItButton = (Button) bindings[1];
        // The tag is cleared once the view has been captured, leaving the button free of the
        // layout's marker.
        this.gotItButton.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setRootTag(v);
        // mark every binding dirty for the first pass
        synchronized (this) {
            // 0x2 is enough to pass the 0x3 mask, so the first pass sets the button's listener
            // even when no view model has been given.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    public static StealthModeTipsDialogBinding bind(View view,
                                                    DataBindingComponent c) {
        // Any root not inflated from this layout is refused with a RuntimeException before the
        // constructor runs.
        if (!"layout/dialog_stealth_mode_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StealthModeTipsDialogBinding(c,
                                                view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a pass is owed; the read is locked like every write.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than the view model are declined with false; a wrong type throws at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        this.setViewModel((StealthModeTipsDialogViewModel) variable);
        return true;
    }

    public final void setViewModel(StealthModeTipsDialogViewModel viewModel) {
        // Local field 0 now observes this view model; passing null stops observation.
        this.updateRegistration(0,
                                viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId,
                              Object object,
                              int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onFieldChanged(fieldId);
                break;
            default:
                result = false;
        }
        return result;
    }

    private boolean onFieldChanged(int fieldId) {
        boolean result;
        switch (fieldId) {
            // Field id 0 sets the view-model bit; any other field id leaves the flags alone and
            // returns false.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    protected final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            // Taking and clearing the flags together keeps a concurrent change from being wiped
            // out by this pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickListenerGotIt = null;
        StealthModeTipsDialogViewModel viewModel = this.viewModel;

        // With flags 0x1, 0x1 & 0x3 = 1, so the listener is fetched; if the view model is null it
        // stays null.
        if ((flags & 0x3L) != 0L && viewModel != null) {
            viewModelOnClickListenerGotIt = viewModel.onClickListenerGotIt();
        }

        if ((flags & 0x3L) != 0L) {
            // A null listener here removes the one an earlier view model had set.
            this.gotItButton.setOnClickListener(viewModelOnClickListenerGotIt);
        }
    }
}
