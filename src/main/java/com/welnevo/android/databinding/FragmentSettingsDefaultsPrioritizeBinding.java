/*
 * Binds the prioritize-defaults settings layout to a PrioritizeDefaultViewModel, driving the
 * visibility of a divider, an empty-state label and a RecyclerView. Property notifications from
 * the model reach onFieldChange and become bits in dirtyFlags. executeBindings later takes those
 * bits atomically and updates only the matching views. Construction through bind() sets the
 * refresh-all bit, so a full first pass is requested.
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
import com.welnevo.android.controller.settings.account.defaults.prioritize.PrioritizeDefaultViewModel;

public final class FragmentSettingsDefaultsPrioritizeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views: the toolbar is placed at index 4 and the SwipeRefreshLayout at index 5 of the
     * mapped view array.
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
    private PrioritizeDefaultViewModel viewModel;
    /**
     * Bit layout: 0x1 is a new model, 0x2, 0x4 and 0x8 are individual properties, and 0x10 is a
     * full refresh. The constructor overwrites the starting -1.
     */
    private long dirtyFlags = -1L;

    private FragmentSettingsDefaultsPrioritizeBinding(DataBindingComponent bindingComponent, View view) {
        // Declares a single observable slot, which the view model occupies at index 0.
        super(bindingComponent, view, 1);
        // Array length 6 spans tagged views 0 to 3 plus the toolbar and refresh layout.
        Object[] objects = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        container = (LinearLayout) objects[0];
        // Removes the tag that mapBindings matched, so it does not stay on the view.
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
            // Bit 0x10 lies inside the 0x13, 0x19 and 0x15 masks, so the queued pass touches every
            // view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags outright, since 0x10 already covers every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between any dirtying call and the moment executeBindings resets the flags to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown variable ids, so the caller can see nothing was bound.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((PrioritizeDefaultViewModel) variable);
        return true;
    }

    public final void setViewModel(PrioritizeDefaultViewModel viewModel) {
        // Switches the observed object in slot 0, so later notifications come from this model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The flag update happens before the rebind request, so the queued pass sees bit 0x1.
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyForField(fieldId);
            default:
                return false;
        }
    }

    /**
     * Translates a property id into a dirty bit: id 0 means the whole model, and ids 71, 113 and
     * 80 map to 0x2, 0x4 and 0x8. Unlisted ids return false and dirty nothing.
     */
    private boolean markDirtyForField(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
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
            // Worked case: id 113 gives 0x4, which only the list mask 0x15 contains, so only
            // listView is updated.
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
            // Reading and zeroing happen together under the lock, so a change during the pass sets
            // new bits that are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay 0 (View.VISIBLE) if the model is null, which leaves all three views showing.
        int dividerVisibility = 0;
        int emptyVisibility = 0;
        int listVisibility = 0;
        PrioritizeDefaultViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 combines the full-refresh bit, the id-71 bit and the model-swap bit.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    dividerVisibility = viewModel.getDividerVisibility();
                }
            }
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
        // The setters reuse the fetch masks, so a view changes only when its value was recomputed.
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

    public static FragmentSettingsDefaultsPrioritizeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout's first variant is accepted. Anything else
        // throws a RuntimeException.
        if (!"layout/fragment_settings_defaults_prioritize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsDefaultsPrioritizeBinding(bindingComponent, view);
    }
}
