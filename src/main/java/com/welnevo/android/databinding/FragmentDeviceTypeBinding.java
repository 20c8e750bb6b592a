/*
 * Binds a device type screen to a DeviceTypeViewModel, where the only bound value is the divider's
 * visibility. The toolbar and list are found by id and exposed for the caller, and the binding
 * never changes them. setViewModel and onChangeViewModel set dirty bits, and executeBindings
 * applies the divider visibility whenever any of the three bits is set.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.devices.type.DeviceTypeViewModel;

public final class FragmentDeviceTypeBinding extends ViewDataBinding {
    private static final IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewIndices;

    static {
        // The toolbar and the list are found by id and placed in slots 2 and 3.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar, 2);
        viewIndices.put(R.id.recyclerview, 3);
    }

    public final RecyclerView recyclerView;
    private final View dividerView;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    // Each bit marks a part of the view model whose views need rebinding.
    private long dirtyFlags;
    private DeviceTypeViewModel viewModel;

    private FragmentDeviceTypeBinding(final DataBindingComponent viewController, final View root) {
        super(viewController, root, 1);
        this.dirtyFlags = -1L;

        // Only the root and the divider, in slots 0 and 1, are tagged views, so only their tags
        // are cleared.
        final Object[] bindings = mapBindings(viewController, root, 4, bindingComponent, viewIndices);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];

        setRootTag(root);

        synchronized (this) {
            // 0x4 is the full-rebind bit, inside mask 0x7, so the first pass sets the divider
            // visibility.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static FragmentDeviceTypeBinding bind(final View view, final DataBindingComponent viewController) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // makes bind throw.
        if (!"layout/fragment_device_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceTypeBinding(viewController, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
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
        setViewModel((DeviceTypeViewModel) variable);
        return true;
    }

    public final void setViewModel(final DeviceTypeViewModel viewModel) {
        // Slot 0 moves its listener to the new view model, so its change notifications reach
        // onFieldChange.
        this.updateRegistration(0, viewModel);
        FragmentDeviceTypeBinding.this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 lies in mask 0x7, so a new view model, or null, resets the divider
            // visibility.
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
     * Field id 0 sets 0x1 and field id 71 sets 0x2; the priority and device list bindings also map
     * 71 to their divider. Any other id returns false, so no rebind follows.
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
            default:
                return false;
        }
        return rebind;
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        int viewModelDividerVisibility = 0;
        // Copying and clearing the bits under one lock keeps a change made during the bind from
        // being lost; it sets new bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeviceTypeViewModel viewModel = this.viewModel;

        // All three bits lie inside 0x7, so any dirty state rereads the divider visibility. With a
        // null view model it stays 0, View.VISIBLE, and the divider is shown.
        if ((dirtyFlags & 0x7L) != 0L && viewModel != null) {
            viewModelDividerVisibility = viewModel.getDividerVisibility();
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.dividerView.setVisibility(viewModelDividerVisibility);
        }
    }
}
