/*
 * Binds a DevicesWelcomeDialogViewModel to the welcome dialog, where the only bound value is the
 * click listener of the got-it button. setViewModel() stores the model, registers for its changes
 * and sets dirty bit 0x1, while the constructor and invalidateAll() set bit 0x2. requestRebind()
 * leads to executeBindings(), which reads and clears the bits and sets the listener when either
 * bit is set.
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
import com.welnevo.android.controller.devices.welcome.DevicesWelcomeDialogViewModel;

public final class DialogDevicesWelcomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.support to slot 2 so mapBindings() can place that view by its id; the static block
     * fills it.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    public final TextView supportText;
    private final ScrollView scrollView;
    private final Button gotItButton;

    // variables
    private DevicesWelcomeDialogViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1;

    private DialogDevicesWelcomeBinding(final DataBindingComponent component, final View root) {
        // The 1 is the count of observed objects; local field 0 is the view model.
        super(component, root, 1);
        final Object[] bindings = mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.gotItButton = (Button) bindings[1];
        this.gotItButton.setTag(null);
        // supportText keeps its tag. It is reached through the R.id.support entry in
        // sViewsWithIds, and executeBindings() never writes to it.
        this.supportText = (TextView) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit; 0x2 & 0x3 is non-zero, so the first
            // executeBindings() sets the listener.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DevicesWelcomeDialogViewModel) variable);
        return true;
    }

    public void setViewModel(final DevicesWelcomeDialogViewModel viewModel) {
        // This is the library's two-argument overload, not the private one below: it moves the
        // change listener for local field 0 to the new model, so its property changes reach
        // onFieldChange().
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, Object object, final int mInputFieldId) {
        switch (localFieldId) {
            case 0:
                return updateRegistration(mInputFieldId);
            default:
                return false;
        }
    }

    // flags the bindings affected by a property change of the view model
    private boolean updateRegistration(final int mInputFieldId) {
        // Property id 0 is the only one handled; any other id returns false, so no rebind is
        // requested for it.
        switch (mInputFieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a bit set while the views are
        // being written stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = null;
        final DevicesWelcomeDialogViewModel viewModel = this.viewModel;
        // With no model the listener stays null, and the write below then removes the button's
        // listener.
        if ((dirtyFlags & 0x3) != 0x0 && viewModel != null) {
            listener = viewModel.onClickListenerGotIt();
        }
        if ((dirtyFlags & 0x3) != 0x0) {
            this.gotItButton.setOnClickListener(listener);
        }
    }

    public static DialogDevicesWelcomeBinding bind(final View view, final DataBindingComponent component) {
        // A root with another layout tag makes bind() throw before any view is cast.
        if (!"layout/dialog_devices_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDevicesWelcomeBinding(component, view);
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.support, 2);
    }
}
