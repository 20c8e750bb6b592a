/*
 * Binds the intro setup form to an IntroSetupViewModel: four selectable option containers with
 * their labels, a device-number text field and a next button. Bit 0x1 marks a new model or a
 * whole-model change, and 0x2 a full refresh. Both bits fall in the single mask 0x3, so every pass
 * rereads every value from the model and rewrites every view. Text typed into the field flows the
 * other way, through the nested IntroSetupTextWatcher to the model's onLumaCountChanged(). bind()
 * checks the root's tag before building.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.intro.IntroSetupViewModel;

public final class FragmentSetupIntroBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title and the name wrapper are found by id into slots 11 and 12; slots 0 to 10 hold
        // the bound views.
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.wrapperName, 12);
    }

    public final TextInputEditText deviceNumberEditText;

    private final LinearLayout nameWrapper;

    private final LinearLayout tripleContainer;

    private final Button nextButton;

    private final TextView tripleLabel;

    private final LinearLayout doubleContainer;

    private final TextView doubleLabel;

    private final LinearLayout singleContainer;

    private final TextView singleLabel;

    private final LinearLayout otherContainer;

    private final TextView otherLabel;

    private IntroSetupViewModel viewModel;

    /**
     * Created on first use in executeBindings() and reused for later passes, with its model replaced each time.
     */
    private IntroSetupTextWatcher textWatcher;

    /**
     * Dirty bits, read and written only under the lock on this; nonzero means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public final TextView titleText;

    public final TextInputLayout deviceNumberLayout;

    private FragmentSetupIntroBinding(android.databinding.DataBindingComponent controller, View root) {
        super(controller, root, 1);
        // Thirteen slots, 0 to 12; each cast below must fit the view type in the layout, or a
        // ClassCastException ends construction.
        final Object[] bindings = mapBindings(controller, root, 13, sIncludes, sViewsWithIds);
        this.deviceNumberEditText = (TextInputEditText) bindings[9];
        this.deviceNumberEditText.setTag(null);
        this.nameWrapper = (LinearLayout) bindings[0];
        this.nameWrapper.setTag(null);
        this.tripleContainer = (LinearLayout) bindings[1];
        this.tripleContainer.setTag(null);
        this.nextButton = (Button) bindings[10];
        this.nextButton.setTag(null);
        this.tripleLabel = (TextView) bindings[2];
        this.tripleLabel.setTag(null);
        this.doubleContainer = (LinearLayout) bindings[3];
        this.doubleContainer.setTag(null);
        this.doubleLabel = (TextView) bindings[4];
        this.doubleLabel.setTag(null);
        this.singleContainer = (LinearLayout) bindings[5];
        this.singleContainer.setTag(null);
        this.singleLabel = (TextView) bindings[6];
        this.singleLabel.setTag(null);
        this.otherContainer = (LinearLayout) bindings[7];
        this.otherContainer.setTag(null);
        this.otherLabel = (TextView) bindings[8];
        this.otherLabel.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.deviceNumberLayout = (TextInputLayout) bindings[12];
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 lies in mask 0x3, so the first pass writes every bound view, using defaults
            // until a model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any other variable id is refused with false and leaves the binding unchanged.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((IntroSetupViewModel) variable);
        return true;
    }

    public void setViewModel(IntroSetupViewModel viewModel) {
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
        // Only property id 0 is handled. Any other property id returns false and triggers no
        // redraw, since executeBindings() has no per-property mask.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so changes made during the pass set
        // new bits for a later one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOtherButtonSelected = false;
        IntroSetupTextWatcher deviceNumberEditTextandroidTextAttrChanged = null;
        boolean viewModelDoubleButtonSelected = false;
        boolean viewModelSingleButtonSelected = false;
        boolean tripleButtonSelected = false;
        boolean deviceNumberEditTextandroidCursorVisible = false;
        android.view.View.OnClickListener tripleOnClickListener = null;
        android.view.View.OnClickListener viewModelSingleOnClickListener = null;
        android.view.View.OnClickListener singleOnClickListener = null;
        String viewModelDeviceNumberString = null;
        android.view.View.OnClickListener otherOnClickListener = null;
        android.view.View.OnClickListener viewModelDoubleOnClickListener = null;
        boolean nextButtonEnabled = false;
        IntroSetupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, every selection and the next button's enabled state stay false,
            // the cursor is hidden, the text becomes null, every click listener is removed and no
            // text watcher is installed.
            if (viewModel != null) {
                viewModelOtherButtonSelected = viewModel.getOtherButtonSelected();
                // The watcher is created on the first pass that has a model and then reused;
                // setValue() points it at the current model and returns it, so the field always
                // reports to the latest model.
                deviceNumberEditTextandroidTextAttrChanged = (((textWatcher == null) ? (textWatcher = new IntroSetupTextWatcher()) : textWatcher).setValue(viewModel));
                viewModelDoubleButtonSelected = viewModel.getDoubleButtonSelected();
                viewModelSingleButtonSelected = viewModel.getSingleButtonSelected();
                tripleButtonSelected = viewModel.getTripleButtonSelected();
                viewModelDeviceNumberString = viewModel.getDeviceNumberString();
                deviceNumberEditTextandroidCursorVisible = viewModel.getEditTextCursorVisible();
                tripleOnClickListener = viewModel.onClickListenerTriple();
                singleOnClickListener = viewModel.onClickListenerSingle();
                otherOnClickListener = viewModel.onClickListenerOther();
                viewModelDoubleOnClickListener = viewModel.onClickListenerDouble();
                nextButtonEnabled = viewModel.getNextButtonEnabled();
                viewModelSingleOnClickListener = viewModel.onClickListenerNext();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.deviceNumberEditText.setCursorVisible(deviceNumberEditTextandroidCursorVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNumberEditText, viewModelDeviceNumberString);
            // Only the on-text-changed callback is supplied; the before, after and
            // attribute-changed slots are null, so onTextChanged() is the only path from the field
            // to the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNumberEditText, null, deviceNumberEditTextandroidTextAttrChanged, null, null);
            // Each option container and its label receive the same selected flag, so they draw in
            // the same state. For example, getDoubleButtonSelected() returning true selects both
            // doubleContainer and doubleLabel.
            this.tripleContainer.setOnClickListener(tripleOnClickListener);
            this.tripleContainer.setSelected(tripleButtonSelected);
            // The next button takes the listener from onClickListenerNext() and is enabled only
            // while getNextButtonEnabled() is true.
            this.nextButton.setOnClickListener(viewModelSingleOnClickListener);
            this.nextButton.setEnabled(nextButtonEnabled);
            this.tripleLabel.setSelected(tripleButtonSelected);
            this.doubleContainer.setOnClickListener(viewModelDoubleOnClickListener);
            this.doubleContainer.setSelected(viewModelDoubleButtonSelected);
            this.doubleLabel.setSelected(viewModelDoubleButtonSelected);
            this.singleContainer.setOnClickListener(singleOnClickListener);
            this.singleContainer.setSelected(viewModelSingleButtonSelected);
            this.singleLabel.setSelected(viewModelSingleButtonSelected);
            this.otherContainer.setOnClickListener(otherOnClickListener);
            this.otherContainer.setSelected(viewModelOtherButtonSelected);
            this.otherLabel.setSelected(viewModelOtherButtonSelected);
        }
    }

    public static FragmentSetupIntroBinding bind(View root, android.databinding.DataBindingComponent controller) {
        // A root without this layout's tag, or with no tag at all, makes bind() throw
        // RuntimeException.
        if (!"layout/fragment_setup_intro_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupIntroBinding(controller, root);
    }

    // Forwards text changes of the device number field to the view model
    public static final class IntroSetupTextWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * The model that receives the field's text changes; setValue() replaces it on each pass
         * that has a model.
         */
        private IntroSetupViewModel value;

        /**
         * Returns this only when a model is set. With null, the stored value is null and onTextChanged() must
         * not be called, since it uses the model without a null check.
         */
        public IntroSetupTextWatcher setValue(IntroSetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence value, int arg1, int arg2, int arg3) {
            // Passes the new text and the three position arguments unchanged to the model.
            this.value.onLumaCountChanged(value, arg1, arg2, arg3);
        }
    }
}
