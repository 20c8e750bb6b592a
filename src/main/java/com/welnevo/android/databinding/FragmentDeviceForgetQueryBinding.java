/*
 * Binds a two-button prompt to a QueryForgetDeviceViewModel, giving the forget and cancel buttons
 * the click listeners the view model returns. setViewModel registers the view model in observable
 * slot 0 and marks it dirty. onFieldChange routes its change callbacks to onChangeViewModel, which
 * reacts only to field id 0. executeBindings then fetches both listeners and sets them in one
 * pass. No text or visibility is set here.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.controller.devices.forget.query.QueryForgetDeviceViewModel;

public final class FragmentDeviceForgetQueryBinding extends ViewDataBinding {
    private static final IncludedLayouts bindingComponent = null;
    /**
     * All three views are read from their tagged slots, so no id lookup is needed.
     */
    private static final SparseIntArray viewIndices = null;

    private final Button cancelButton;
    private final Button forgetButton;
    private final LinearLayout rootLayout;
    // Each bit marks a part of the view model whose views need rebinding.
    private long dirtyFlags;
    private QueryForgetDeviceViewModel viewModel;

    private FragmentDeviceForgetQueryBinding(final DataBindingComponent viewController, final View root) {
        super(viewController, root, 1);
        this.dirtyFlags = -1L;

        // Slot 0 is the root layout, slot 1 the forget button and slot 2 the cancel button. Their
        // tags are cleared after reading.
        final Object[] bindings = mapBindings(viewController, root, 3, bindingComponent, viewIndices);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forgetButton = (Button) bindings[1];
        this.forgetButton.setTag(null);
        this.cancelButton = (Button) bindings[2];
        this.cancelButton.setTag(null);

        setRootTag(root);

        synchronized (this) {
            // 0x2 is the full-rebind bit inside mask 0x3, so the first pass sets both listeners.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static FragmentDeviceForgetQueryBinding bind(final View view, final DataBindingComponent viewController) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // makes bind throw.
        if (!"layout/fragment_device_forget_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceForgetQueryBinding(viewController, view);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((QueryForgetDeviceViewModel) variable);
        return true;
    }

    public final void setViewModel(final QueryForgetDeviceViewModel viewModel) {
        // Slot 0 moves its listener to the new view model, so only this object's change
        // notifications reach onFieldChange.
        this.updateRegistration(0, viewModel);
        FragmentDeviceForgetQueryBinding.this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 lies in mask 0x3, so setting a view model, or null, refreshes both
            // listeners.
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
     * Field id 0, a change of the whole object, sets bit 0x1. Any other id returns false and
     * leaves the listeners unchanged.
     */
    private boolean onChangeViewModel(final int fieldId) {
        final boolean rebind = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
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
        View.OnClickListener viewModelOnClickListenerForget = null;
        View.OnClickListener viewModelOnClickListenerCancel = null;
        // Copying and clearing the bits under one lock keeps a change made during the bind from
        // being lost; it sets new bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final QueryForgetDeviceViewModel viewModel = this.viewModel;
        // With a null view model both listeners stay null, so setting them removes any listeners
        // set earlier.
        if ((dirtyFlags & 0x3L) != 0L && viewModel != null) {
            viewModelOnClickListenerForget = viewModel.onClickListenerForget();
            viewModelOnClickListenerCancel = viewModel.onClickListenerCancel();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.forgetButton.setOnClickListener(viewModelOnClickListenerForget);
            this.cancelButton.setOnClickListener(viewModelOnClickListenerCancel);
        }
    }
}
