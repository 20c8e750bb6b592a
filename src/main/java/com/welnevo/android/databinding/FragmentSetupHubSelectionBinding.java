/*
 * Keeps the views of the hub-selection setup screen in step with a HubSelectionSetupViewModel.
 * Setting the model, or a change notice from it, ORs bits into mDirtyFlags and asks for a rebind.
 * executeBindings() then takes and clears those bits and updates only the views whose mask
 * matches. Bit 0x1 stands for the model as a whole, 0x2 and 0x4 for two of its properties, and 0x8
 * for a full refresh. A binding can only be built through bind(), which first checks the root
 * view's tag.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.hub.selection.HubSelectionSetupViewModel;

public final class FragmentSetupHubSelectionBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array, so mapBindings() puts the toolbar in slot 5
     * and the body text in slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.body, 6);
    }

    private final LinearLayout buttonContainer;

    private final Button setupButton;

    private final TextView noBlueText;

    private final ProgressBar progressBar;

    public final TextView bodyText;

    public final Toolbar toolbar;

    private HubSelectionSetupViewModel viewModel;

    /**
     * Pending-update bits, read and written only under the lock on this; zero means the views
     * already match the model.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout topContainer;

    private FragmentSetupHubSelectionBinding(android.databinding.DataBindingComponent controller, View root) {
        super(controller, root, 1);
        // Seven slots, 0 to 6; each cast below must match the view type in the layout, or
        // construction fails with ClassCastException.
        final Object[] bindings = mapBindings(controller, root, 7, sIncludes, sViewsWithIds);
        this.bodyText = (TextView) bindings[6];
        this.topContainer = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is stored; the toolbar and body, found by id,
        // keep theirs.
        this.topContainer.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[1];
        this.buttonContainer.setTag(null);
        this.setupButton = (Button) bindings[2];
        this.setupButton.setTag(null);
        this.noBlueText = (TextView) bindings[3];
        this.noBlueText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        synchronized (this) {
            // 0x8 is part of every mask tested in executeBindings(), so the first pass sets every bound view,
            // using defaults while no model is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((HubSelectionSetupViewModel) variable);
        return true;
    }

    public void setViewModel(HubSelectionSetupViewModel viewModel) {
        // Registers the model as observed field 0, so its change notices arrive in onFieldChange()
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask in executeBindings(), so a new model, or null, refreshes all views.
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
        // Example: property 217 sets 0x2, which among the view masks only 0xb contains, so only
        // the button container's visibility is redone. 219 sets 0x4, found only in 0xd, so only
        // the progress bar is redone. Property 0 marks the whole model dirty, and any other id
        // returns false and changes nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 217:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 219:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the view
        // updates sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityProgressBar = 0;
        int visibilityButton = 0;
        View.OnClickListener setupOnClickListener = null;
        android.view.View.OnClickListener noBlueOnClickListener = null;
        HubSelectionSetupViewModel viewModel = this.viewModel;

        // With a null model the values keep their defaults: both visibilities are 0, which is
        // View.VISIBLE, and both listeners are null, which removes click handling from the two
        // views.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    visibilityProgressBar = viewModel.getVisibilityProgressBar();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    visibilityButton = viewModel.getVisibilityButton();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    setupOnClickListener = viewModel.onClickListenerSetup();
                    noBlueOnClickListener = viewModel.onClickListenerNoBlue();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.buttonContainer.setVisibility(visibilityButton);
        }
        // The two listeners share mask 0x9, so only a new model or a full refresh replaces them;
        // property changes alone leave them in place.
        if ((dirtyFlags & 0x9L) != 0) {
            this.setupButton.setOnClickListener(setupOnClickListener);
            this.noBlueText.setOnClickListener(noBlueOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(visibilityProgressBar);
        }
    }

    public static FragmentSetupHubSelectionBinding bind(View root, android.databinding.DataBindingComponent controller) {
        // A root whose tag differs, including one with no tag, fails here with a RuntimeException
        // that names the tag it found.
        if (!"layout/fragment_setup_hub_selection_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupHubSelectionBinding(controller, root);
    }
}
