/*
 * Binds a device priority screen to a DevicePriorityViewModel by setting the visibility of a
 * divider, an empty-state text and the list. The view model is observed through slot 0.
 * onChangeViewModel maps its field ids to dirty bits, and executeBindings reads and applies only
 * the visibilities whose masks those bits touch. The toolbar, swipe-refresh layout and list are
 * exposed for the caller. Of these, the binding changes only the list's visibility.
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
import com.welnevo.android.controller.devices.prioritize.DevicePriorityViewModel;

public final class FragmentDevicePriorityBinding extends ViewDataBinding {
    private static final IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar, 4);
        viewIndices.put(R.id.swipe_refresh_layout, 5);
    }

    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    private final View dividerView;
    private final TextView emptyText;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    // Each bit marks a part of the view model whose views need rebinding.
    private long dirtyFlags;
    private DevicePriorityViewModel viewModel;

    private FragmentDevicePriorityBinding(final DataBindingComponent viewController, final View root) {
        super(viewController, root, 1);
        this.dirtyFlags = -1L;

        // The tagged views fill slots 0 to 3: the root, the divider, the list in slot 2 and the
        // empty text in slot 3. The two views found by id get no tag cleared.
        final Object[] bindings = mapBindings(viewController, root, 6, bindingComponent, viewIndices);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
        this.toolbar = (Toolbar) bindings[4];

        setRootTag(root);
        synchronized (this) {
            // Bit 0x10 is in every mask in executeBindings, so the first pass sets all three
            // visibilities.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public static FragmentDevicePriorityBinding bind(final View view, final DataBindingComponent viewController) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // makes bind throw.
        if (!"layout/fragment_device_priority_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDevicePriorityBinding(viewController, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DevicePriorityViewModel) variable);
        return true;
    }

    public final void setViewModel(final DevicePriorityViewModel viewModel) {
        // Slot 0 moves its listener to the new view model, so its change notifications reach
        // onFieldChange.
        this.updateRegistration(0, viewModel);
        FragmentDevicePriorityBinding.this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new view model, or null, resets all three
            // visibilities.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        final boolean returnValue;
        switch (localFieldId) {
            case 0:
                returnValue = this.onChangeViewModel(fieldId);
                break;
            default:
                returnValue = false;
                break;
        }
        return returnValue;
    }

    /**
     * Field ids 0, 71, 113 and 80 set bits 0x1, 0x2, 0x4 and 0x8. Any other id returns false and
     * leaves the bits unchanged, so nothing is rebound.
     */
    private boolean onChangeViewModel(final int fieldId) {
        final boolean rebind = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                break;
            case 71:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                break;
            case 113:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                break;
            case 80:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                break;
            default:
                return false;
        }
        return rebind;
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        int viewModelDividerVisibility = 0;
        int viewModelEmptyVisibility = 0;
        int viewModelListVisibility = 0;
        // Copying and clearing the bits under one lock keeps a change made during the bind from
        // being lost; it sets new bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DevicePriorityViewModel viewModel = this.viewModel;

        // Example: if only field 80 changed, the bits are 0x8. Only mask 0x19 contains 0x8, so the
        // empty text's visibility is read and set while the divider and list stay as they are.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // With a null view model each value stays 0, which is View.VISIBLE, so the divider,
            // empty text and list are all shown.
            if ((dirtyFlags & 0x13L) != 0L && viewModel != null) {
                viewModelDividerVisibility = viewModel.getDividerVisibility();
            }
            if ((dirtyFlags & 0x19L) != 0L && viewModel != null) {
                viewModelEmptyVisibility = viewModel.getEmptyVisibility();
            }
            if ((dirtyFlags & 0x15L) != 0L && viewModel != null) {
                viewModelListVisibility = viewModel.getListVisibility();
            }
        }
        // Each mask is one field bit plus 0x1 and 0x10: the divider uses 0x13 (field 71), the list
        // 0x15 (field 113) and the empty text 0x19 (field 80).
        if ((dirtyFlags & 0x13L) != 0L) {
            this.dividerView.setVisibility(viewModelDividerVisibility);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            this.emptyText.setVisibility(viewModelEmptyVisibility);
        }

        if ((dirtyFlags & 0x15L) != 0L) {
            this.recyclerView.setVisibility(viewModelListVisibility);
        }
    }
}
