/*
 * Binds the troubleshooting error screen's description text, and its retry and support click
 * listeners, to a LumaSetupErrorTroubleshootViewModel. Bit 0x1 marks a new model, 0x2 a change of
 * one model property, and 0x4 a full refresh. executeBindings() takes and clears these bits, sets
 * the description on any of them, and replaces the two listeners only on 0x1 or 0x4. bind() checks
 * the root's tag before the binding is built.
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
import com.welnevo.android.controller.setup.luma.error.nonetwork.troubleshoot.LumaSetupErrorTroubleshootViewModel;

public final class FragmentSetupLumaErrorTroubleshootBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is found by id into slot 4 of the five-slot bindings array.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private final LinearLayout buttonContainer;

    private final TextView descriptionText;

    private final Button retryButton;

    private final TextView supportButton;

    public final Toolbar toolbar;

    private LumaSetupErrorTroubleshootViewModel viewModel;

    /**
     * Dirty bits, read and written only under the lock on this; nonzero means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    private FragmentSetupLumaErrorTroubleshootBinding(android.databinding.DataBindingComponent controller, View root) {
        super(controller, root, 1);
        final Object[] bindings = mapBindings(controller, root, 5, sIncludes, sViewsWithIds);
        this.buttonContainer = (LinearLayout) bindings[0];
        this.buttonContainer.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.retryButton = (Button) bindings[2];
        this.retryButton.setTag(null);
        this.supportButton = (TextView) bindings[3];
        this.supportButton.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        synchronized (this) {
            // 0x4 is in both masks tested in executeBindings(), so the first pass sets the description and both
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and changes nothing.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((LumaSetupErrorTroubleshootViewModel) variable);
        return true;
    }

    public void setViewModel(LumaSetupErrorTroubleshootViewModel viewModel) {
        // Registers the model as observed field 0, so its change notices reach onFieldChange().
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markFieldDirty(fieldId);
        }
        return false;
    }

    // fieldId is a property id of the view model
    private boolean markFieldDirty(int fieldId) {
        // Example: property 58 sets 0x2, which mask 0x7 contains but 0x5 does not, so only the
        // description is refreshed and both listeners are kept. Property 0 sets 0x1 and refreshes
        // all three; any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 58:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while views update trigger another pass
        // instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local has the same name as the field; below, the field is the view and the local is
        // the text passed to setText.
        CharSequence descriptionText = null;
        android.view.View.OnClickListener retryOnClickListener = null;
        android.view.View.OnClickListener supportOnClickListener = null;
        LumaSetupErrorTroubleshootViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null model, the retry and support listeners are removed and the
                // description text becomes null.
                if (viewModel != null) {
                    retryOnClickListener = viewModel.onClickListenerRetry();
                    supportOnClickListener = viewModel.onClickListenerSupport();
                }
            }
            if (viewModel != null) {
                descriptionText = viewModel.getDescription();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.retryButton.setOnClickListener(retryOnClickListener);
            this.supportButton.setOnClickListener(supportOnClickListener);
        }
    }

    public static FragmentSetupLumaErrorTroubleshootBinding bind(View root, android.databinding.DataBindingComponent controller) {
        // Fails with RuntimeException unless the root carries this layout's tag; a missing tag
        // fails the same way.
        if (!"layout/fragment_setup_luma_error_device_no_network_troubleshoot_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupLumaErrorTroubleshootBinding(controller, root);
    }
}
