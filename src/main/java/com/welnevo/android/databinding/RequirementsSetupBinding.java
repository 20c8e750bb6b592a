/*
 * Connects the requirements setup layout to a RequirementsSetupViewModel, binding two click
 * listeners: one on the info icon and one on the next button. setViewModel() registers the model
 * as local field 0 and sets bit 0x1, and the constructor and invalidateAll() set the full-pass bit
 * 0x2. executeBindings() fetches and applies both listeners together whenever either bit is
 * pending.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.requirements.RequirementsSetupViewModel;

public final class RequirementsSetupBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view matched by id, and it goes to slot 3.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    private final LinearLayout container;
    private final ImageView infoIcon;
    private final Button nextButton;

    private RequirementsSetupViewModel viewModel;
    public final Toolbar toolbar;
  
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    private RequirementsSetupBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // The array has four slots: the container in 0, the info icon in 1 and the next button in
        // 2 in tag order, and the toolbar in 3.
        final Object[] bindings = mapBindings(viewController, view, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.infoIcon = (ImageView) bindings[1];
        this.infoIcon.setTag(null);
        this.nextButton = (Button) bindings[2];
        this.nextButton.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(view);
        synchronized(this) {
            // 0x2 falls within the 0x3 mask, so the first pass applies both listeners even before
            // a model is set; with no model, both are null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
  
    // whether bindings are pending
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value of another type under the view model id fails this cast with ClassCastException.
        setViewModel((RequirementsSetupViewModel) variable);
        return true;
    }

    public void setViewModel(RequirementsSetupViewModel viewModel) {
        // The change listener for local field 0 follows the new model, so a whole-model event from
        // it sets 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int lNotifyId, Object object, int fieldId) {
        switch (lNotifyId) {
            case 0 :
                return updateRegistration(fieldId);
        }
        return false;
    }

    private boolean updateRegistration(int fieldId) {
        switch (fieldId) {
            // Only field 0 is handled; an event for a single model property returns false and
            // causes no pass.
            case 0 :  // whole view model changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // applies the pending bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed atomically, so a concurrent setViewModel() adds its
            // bit for the next pass.
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener viewModelOnClickListenerInfo = null;
        android.view.View.OnClickListener viewModelOnClickListenerNext = null;
        com.welnevo.android.controller.setup.requirements.RequirementsSetupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
    
            if ((dirtyFlags & 0x3L) != 0) {
                // Both listeners are fetched in the same step from the same model reference, so
                // the icon and the button always get listeners from one model.
                if (viewModel != null) {
                    // viewModel.onClickListenerInfo
                    viewModelOnClickListenerInfo = viewModel.onClickListenerInfo();
                    // viewModel.onClickListenerNext
                    viewModelOnClickListenerNext = viewModel.onClickListenerNext();
                }            
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model both setters receive null, which removes click handling from the icon
            // and the button.
            this.infoIcon.setOnClickListener(viewModelOnClickListenerInfo);
            this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
        }
    }

    public static RequirementsSetupBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Any view not tagged as the requirements layout root is refused with a RuntimeException.
        if (!"layout/fragment_setup_requirements_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequirementsSetupBinding(viewController, view);
    }
}
