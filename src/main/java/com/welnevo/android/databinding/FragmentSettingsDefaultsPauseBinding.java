/*
 * Connects the pause-defaults settings layout to a PauseDefaultViewModel by showing or hiding the
 * divider, the empty-state text and the list. The model's property changes arrive through
 * onFieldChange, and markDirtyForField turns each one into a bit in dirtyFlags. A later
 * executeBindings pass reads and clears those bits under a lock, then refreshes only the views
 * whose mask matches. bind() checks the root view's tag before it builds the binding. The
 * constructor and invalidateAll mark every view dirty, so the first pass sets all three.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.account.defaults.pause.PauseDefaultViewModel;

public final class FragmentSettingsDefaultsPauseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions: the toolbar goes to slot 4 and the swipe
     * refresh layout to slot 5 of the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    }

    private final LinearLayout container;
    private final View dividerView;
    private final TextView emptyText;
    public final RecyclerView listView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    private PauseDefaultViewModel viewModel;
    /**
     * Bit 0x1 is a model swap, 0x2, 0x4 and 0x8 are single model properties, and 0x10 means
     * refresh everything. The initial -1 is replaced in the constructor.
     */
    private long dirtyFlags = -1L;

    private FragmentSettingsDefaultsPauseBinding(DataBindingComponent bindingComponent, View view) {
        // The 1 reserves one observed slot, and slot 0 holds the view model through
        // updateRegistration.
        super(bindingComponent, view, 1);
        // Six is the array size, covering indices 0 to 5: four views located by tag and the two id
        // slots.
        Object[] objects = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        container = (LinearLayout) objects[0];
        // Clears the binding tag that located this view so the tag does not stay on it.
        container.setTag(null);
        dividerView = (View) objects[1];
        dividerView.setTag(null);
        emptyText = (TextView) objects[3];
        emptyText.setTag(null);
        listView = (RecyclerView) objects[2];
        listView.setTag(null);
        swipeRefreshLayout = (SwipeRefreshLayout) objects[5];
        toolbar = (Toolbar) objects[4];
        setRootTag(view);

        synchronized (this) {
            // 0x10 is part of all three refresh masks, so the first pass sets every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 0x10 alone matches every mask.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any dirtying call until executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the binding unchanged.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((PauseDefaultViewModel) variable);
        return true;
    }

    public final void setViewModel(PauseDefaultViewModel viewModel) {
        // Moves observation to the new model, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 appears in every mask, so a new model refreshes all three views.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed slot, so any other localFieldId has nothing to
                // handle.
                return markDirtyForField(fieldId);
            default:
                return false;
        }
    }

    private boolean markDirtyForField(int fieldId) {
        switch (fieldId) {
            // Id 0 marks the whole model dirty, the same as a swap. Each other listed id marks one
            // view, and unknown ids return false so no rebind is queued.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            // For example, id 80 sets 0x8, and only the 0x19 mask contains it, so only emptyText
            // is refreshed.
            case 80:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            case 71:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            case 113:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a copy and clears it under the lock, so bits set while views are being updated
            // are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When the model is null these stay 0, which is View.VISIBLE, so every view is shown.
        int dividerVisibility = 0;
        int emptyVisibility = 0;
        int listVisibility = 0;
        PauseDefaultViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is 0x10, 0x2 and 0x1: an invalidate, property id 71, or a model swap refreshes
            // the divider.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    dividerVisibility = viewModel.getDividerVisibility();
                }
            }
            // 0x19 adds bit 0x8 for id 80, and 0x15 below adds bit 0x4 for id 113.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    emptyVisibility = viewModel.getEmptyVisibility();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    listVisibility = viewModel.getListVisibility();
                }
            }
        }
        // Each view is set only when its own mask matched, so views that did not change are left
        // alone.
        if ((dirtyFlags & 0x13L) != 0) {
            dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            emptyText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            listView.setVisibility(listVisibility);
        }
    }

    public static FragmentSettingsDefaultsPauseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, naming the tag it found in the
        // exception.
        if (!"layout/fragment_settings_defaults_pause_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsDefaultsPauseBinding(bindingComponent, view);
    }
}
