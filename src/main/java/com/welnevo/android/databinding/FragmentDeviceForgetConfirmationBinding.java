/*
 * Binds a confirmation layout to a ConfirmationForgetDeviceViewModel: a text built from a string
 * resource and the device name, and a next button with the view model's click listener.
 * setViewModel registers the view model in observable slot 0. onChangeViewModel reacts only to
 * field id 0, and executeBindings refreshes both views whenever any dirty bit is set. There are
 * just two bits, 0x1 for the view model and 0x2 for a full rebind, so every pass updates the text
 * and the button together.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.devices.forget.confirmation.ConfirmationForgetDeviceViewModel;

public final class FragmentDeviceForgetConfirmationBinding extends ViewDataBinding {
    private static final IncludedLayouts bindingComponent = null;
    /**
     * All three views are read from their tagged slots, so no id lookup is needed.
     */
    private static final SparseIntArray viewIndices = null;

    public final Button nextButton;
    private final TextView confirmationText;
    private final LinearLayout contentLayout;
    // Each bit marks a part of the view model whose views need rebinding.
    private long dirtyFlags;
    private ConfirmationForgetDeviceViewModel viewModel;

    private FragmentDeviceForgetConfirmationBinding(final DataBindingComponent viewController, final View root) {
        super(viewController, root, 1);
        this.dirtyFlags = -1L;

        // Slot 0 is the content layout, slot 1 the confirmation text and slot 2 the next button.
        // Each tag is cleared once its view is taken.
        final Object[] bindings = mapBindings(viewController, root, 3, bindingComponent, viewIndices);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.confirmationText = (TextView) bindings[1];
        this.confirmationText.setTag(null);
        this.nextButton = (Button) bindings[2];
        this.nextButton.setTag(null);

        setRootTag(root);

        synchronized (this) {
            // 0x2 is the full-rebind bit and falls inside mask 0x3, so the first pass formats the
            // text and sets the listener.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static FragmentDeviceForgetConfirmationBinding bind(final View view, final DataBindingComponent viewController) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // makes bind throw instead of building a binding on the wrong layout.
        if (!"layout/fragment_device_forget_confirmation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceForgetConfirmationBinding(viewController, view);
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
        setViewModel((ConfirmationForgetDeviceViewModel) variable);
        return true;
    }

    public final void setViewModel(final ConfirmationForgetDeviceViewModel viewModel) {
        // Slot 0 moves its listener to the new view model, so its later change notifications reach
        // onFieldChange.
        this.updateRegistration(0, viewModel);
        FragmentDeviceForgetConfirmationBinding.this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 lies in mask 0x3, so a new view model, or null, refreshes both views on the
            // next pass.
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
     * Only field id 0, a change of the whole object, marks the views dirty. Any other field id
     * returns false and leaves the bits alone, so only a whole-object notification, a new view
     * model or invalidateAll refreshes the text.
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
        String deviceName = null;
        String textViewString = null;
        View.OnClickListener viewModelOnClickListenerNext = null;
        // Copying and clearing the bits under one lock keeps a change made during the bind from
        // being lost; it sets new bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ConfirmationForgetDeviceViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0L) {
            // With no view model the name stays null and is still passed to getString, and the
            // button's listener is cleared.
            if (viewModel != null) {
                deviceName = viewModel.getDeviceName();
                viewModelOnClickListenerNext = viewModel.onClickListenerNext();
            }

            // The text is read from the confirmation view's own resources, with the device name as
            // the format argument of the string resource.
            textViewString = this.confirmationText.getResources().getString(R.string.device_forget_confirmation_text, deviceName);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
            TextViewBindingAdapter.setText(this.confirmationText, textViewString);
        }
    }
}
