/*
 * Attaches a no-Bluetooth view model to a screen with a root layout, a retry button, a support
 * text view and a toolbar, feeding the model's retry and support click listeners to the clickable
 * views. setViewModel or setVariable stores the model, watches it in slot 0 and sets bit 1. The
 * constructor and invalidateAll set bit 2, and executeBindings consumes both bits, reassigning the
 * two listeners whenever either bit is present. The toolbar is exposed for callers but not bound.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.luma.error.nobluetooth.LumaSetupErrorNoBluetoothViewModel;

public final class LumaSetupErrorNoBluetoothBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is resolved by id into slot 3, so it keeps its tag, unlike the tagged views.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    /**
     * Overwritten with 2 in the constructor before the first rebind request.
     */
    private long mDirtyFlags = -1L;
    private LumaSetupErrorNoBluetoothViewModel mViewModel;
    private final LinearLayout rootLayout;
    private final Button retryButton;
    private final TextView supportButton;
    public final Toolbar toolbar;

    private LumaSetupErrorNoBluetoothBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Four slots in all: three from tags and one from the id table.
        Object[] bindings = mapBindings(viewController, view, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        retryButton = (Button) bindings[1];
        retryButton.setTag(null);
        supportButton = (TextView) bindings[2];
        supportButton.setTag(null);
        toolbar = (Toolbar) bindings[3];
        setRootTag(view);
        synchronized(this) {
            // Only the first-pass bit is set, so the first executeBindings() pass assigns both listeners, which
            // are null until a view model is given.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, Object o) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((LumaSetupErrorNoBluetoothViewModel) o);
        return true;
    }
    public final void setViewModel(LumaSetupErrorNoBluetoothViewModel viewModel) {
        // Slot 0 ties the model's property notifications to onFieldChange; setting null leaves
        // both listeners null on the next pass.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int i) {
        switch (fieldId) {
            case 0 :
                // Only field 0, the view model, is observed; i is the changed property id.
                return setFlagForField(i);
            default :
                return false;
        }
    }

    /**
     * Returns true and sets bit 1 only for property id 0; other ids are ignored with false.
     */
    private boolean setFlagForField(final int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The read and the reset happen atomically, so a change posted mid-pass keeps its bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LumaSetupErrorNoBluetoothViewModel viewModel = mViewModel;
        View.OnClickListener supportListener = null;
        View.OnClickListener retryListener = null;
        // For example, dirtyFlags 2 after invalidateAll gives 2 & 3 = 2, so a present model
        // supplies fresh listeners.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            retryListener = viewModel.onClickListenerRetry();
            supportListener = viewModel.onClickListenerSupport();
        }
        // Assignment happens without a model too, which clears earlier handlers by setting null.
        if ((dirtyFlags & 3L) != 0) {
            this.retryButton.setOnClickListener(retryListener);
            this.supportButton.setOnClickListener(supportListener);
        }
    }

    public static LumaSetupErrorNoBluetoothBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Refuses a root view whose tag names a different layout or is missing.
        if (!"layout/fragment_setup_luma_error_no_bluetooth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LumaSetupErrorNoBluetoothBinding(viewController, view);
    }
}
