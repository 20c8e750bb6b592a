/*
 * Binds the Luma success screen to a SuccessLumaSetupViewModel: the next button's visibility, the
 * visibility of the layout holding the add-now and add-later buttons, and the click handlers of
 * all three buttons. bind() checks the root tag and builds the binding. Its constructor maps the
 * five tagged views and schedules a first pass. setViewModel() and property notifications routed
 * through onFieldChange() set bits in mDirtyFlags under the object lock. executeBindings() takes
 * and clears those bits, then reads and writes only the values whose masks match.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.controller.setup.luma.success.SuccessLumaSetupViewModel;

/**
 * success setup binding
 */
public final class FragmentSetupLumaSuccessBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * every view reaches mapBindings() through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final Button nextButton;
    private final LinearLayout rootLayout;
    private final LinearLayout addButtonsLayout;
    private final Button addNowButton;
    private final Button addLaterButton;

    // variables
    private SuccessLumaSetupViewModel viewModel;
    
    /**
     * Dirty bits: 0x1 is set when the view model is replaced or field 0 changes, 0x2 by field 135,
     * 0x4 by field 1, and 0x8 marks the first pass. The masks in executeBindings() are 0xb, 0xd and 0x9, and
     * each contains both 0x1 and 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    private FragmentSetupLumaSuccessBinding(android.databinding.DataBindingComponent viewController, View root) {
        // The 1 is the number of observable local fields; slot 0 is the view model registered in
        // setViewModel().
        super(viewController, root, 1);

        // bindings
        Object[] bindings = mapBindings(viewController, root, 5, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[1];
        // Each tagged view has its binding tag cleared once it is captured in its field.
        this.nextButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButtonsLayout = (LinearLayout) bindings[2];
        this.addButtonsLayout.setTag(null);
        this.addNowButton = (Button) bindings[3];
        this.addNowButton.setTag(null);
        this.addLaterButton = (Button) bindings[4];
        this.addLaterButton.setTag(null);


        setRootTag(root);
        synchronized (this) {
            // The all-ones start value is replaced by the first-pass bit 0x8 alone. Every mask in
            // executeBindings() contains 0x8, so the first pass writes every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 on its own already selects every block in
            // executeBindings().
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
    public boolean setVariable(int variableId, Object value) {
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell the value was not applied, and a value of the wrong type fails on the cast below
        // with ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((SuccessLumaSetupViewModel) value);
        return true;
    }

    public void setViewModel(SuccessLumaSetupViewModel Value) {
        // Points the property-change listener for local field 0 at the new model, so its later
        // notifications arrive in onFieldChange() with localFieldId 0.
        updateRegistration(0, Value);
        this.viewModel = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isChanged = false;
        switch (localFieldId) {
            case 0 :
                isChanged = onChangeViewModel(fieldId);
                break;
        }
        return isChanged;
    }
    /**
     * A property id other than 0, 1 or 135 returns false and sets no bit, so that change refreshes
     * no view.
     */
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 135 :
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
        // Copying and clearing happen in one locked step. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNextButtonVisibility = 0;
        int viewModelAddButtonVisibilities = 0;
        SuccessLumaSetupViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnClickListenerNext = null;
        android.view.View.OnClickListener viewModelOnClickListenerAddLater = null;
        android.view.View.OnClickListener viewModelOnClickListenerAddNow = null;


        // Example: if only property 135 changed, dirtyFlags is 0x2. Then 0x2 & 0xb is 0x2, so the
        // next-button visibility is read and applied. Both 0x2 & 0xd and 0x2 & 0x9 are 0, so the
        // add-buttons layout and the three listeners are left as they were.
        if ((dirtyFlags & 0xfL) != 0) {


                // With no view model both visibilities keep their default 0, which equals
                // View.VISIBLE, so the next button and the add-buttons layout stay shown.
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.nextButtonVisibility
                    viewModelNextButtonVisibility = viewModel.getNextButtonVisibility();
                }
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.addButtonVisibilities
                    viewModelAddButtonVisibilities = viewModel.getAddButtonVisibilities();
                }
        }

        // The listeners are read again only when the model is replaced, when property 0 fires or
        // on the first pass. With a null model all three stay null, so the buttons lose their
        // click handlers.
        if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListenerNext()
                    viewModelOnClickListenerNext = viewModel.onClickListenerNext();
                    // read viewModel.onClickListenerAddLater()
                    viewModelOnClickListenerAddLater = viewModel.onClickListenerAddLater();
                    // read viewModel.onClickListenerAddNow()
                    viewModelOnClickListenerAddNow = viewModel.onClickListenerAddNow();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.nextButton.setVisibility(viewModelNextButtonVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
            this.addNowButton.setOnClickListener(viewModelOnClickListenerAddNow);
            this.addLaterButton.setOnClickListener(viewModelOnClickListenerAddLater);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.addButtonsLayout.setVisibility(viewModelAddButtonVisibilities);
        }
    }


    /**
     * Throws RuntimeException unless the root carries the tag of this layout. A root with no tag
     * fails the same way, because equals() with null is false.
     */
    public static FragmentSetupLumaSuccessBinding bind(View root, android.databinding.DataBindingComponent viewController) {
        // check tag
        if (!"layout/fragment_setup_luma_success_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupLumaSuccessBinding(viewController, root);
    }
}
