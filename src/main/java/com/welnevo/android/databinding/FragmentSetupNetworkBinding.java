/*
 * Binds the network setup form: name and password text, the next button's enabled state and click
 * handler, and two text watchers that carry typing back to the NetworkSetupViewModel. The toolbar
 * and the two input wrappers are exposed but never written. bind() checks the root tag, and the
 * constructor maps tagged views 0 to 3 and id-only views 4 to 6, then schedules a first pass.
 * Model changes go through onFieldChange() into mDirtyFlags. executeBindings() clears those bits
 * under the lock and then refreshes only the views whose masks match.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.network.NetworkSetupViewModel;

/**
 * network setup binding
 */
public final class FragmentSetupNetworkBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final Button nextButton;
    private final LinearLayout rootLayout;
    private final TextInputEditText nameEdit;
    private final TextInputEditText passwordEdit;
    public final Toolbar toolbar;
    public final TextInputLayout nameWrapper;
    public final TextInputLayout passwordWrapper;

    // variables
    private NetworkSetupViewModel viewModel;
    /**
     * Both watchers are created on the first pass that has a view model. Later passes reuse them
     * and only point them at the current model.
     */
    private NetworkPasswordWatcher passwordWatcher;
    private NetworkNameWatcher nameWatcher;
    
    /**
     * Dirty bits are 0x1 when the model is replaced or property 0 fires, 0x2 for property 126 and
     * 0x4 for property 137, with 0x8 marking the first pass. Mask 0xb drives the name text, 0xd
     * drives the password text, and 0x9 drives the button and the watchers.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 4 to 6 hold views found by id. They carry no binding tag, so the constructor
        // leaves their tags alone and executeBindings() never writes to them.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.wrapperName, 5);
        sViewsWithIds.put(R.id.wrapperPassword, 6);
    }
    
    private FragmentSetupNetworkBinding(android.databinding.DataBindingComponent viewController, View root) {
        // One observable local field: the view model in slot 0.
        super(viewController, root, 1);

        // bindings
        Object[] bindings = mapBindings(viewController, root, 7, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[3];
        this.nextButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (TextInputEditText) bindings[1];
        this.nameEdit.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.nameWrapper = (TextInputLayout) bindings[5];
        this.passwordWrapper = (TextInputLayout) bindings[6];


        setRootTag(root);
        synchronized (this) {
            // The first-pass bit 0x8 is in all three masks, so the first pass fills both texts,
            // the button and the watchers.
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
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((NetworkSetupViewModel) value);
        return true;
    }

    public void setViewModel(NetworkSetupViewModel Value) {
        // Points the listener for local field 0 at the new model, so that model's property changes
        // arrive in onFieldChange().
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
     * A property id other than 0, 126 or 137 returns false and sets no bit, so that change
     * refreshes nothing.
     */
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 126 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 137 :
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
        // Copying and clearing in one locked step means a notification raised during this pass,
        // for example by a watcher, sets bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        NetworkPasswordWatcher androidDatabindingViewDataBindingNetworkPasswordWatcher = null;
        boolean viewModelNextButtonEnabled = false;
        com.welnevo.android.controller.setup.network.NetworkSetupViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnClickListenerNext = null;
        NetworkNameWatcher androidDatabindingViewDataBindingNetworkNameWatcher = null;
        java.lang.String viewModelPassword = null;


        // Example: if only property 137 is reported, dirtyFlags is 0x4. Then 0x4 & 0xd is nonzero,
        // so the password is read and set again. Both 0x4 & 0xb and 0x4 & 0x9 are 0, so the name
        // text, the button state and the watchers are left untouched.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // The enabled flag is read only under mask 0x9. A change to it alone therefore
                // appears only once the model is replaced, property 0 fires or invalidateAll()
                // runs.
                if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {

                    if (this.passwordWatcher == null) {
                        androidDatabindingViewDataBindingNetworkPasswordWatcher = new NetworkPasswordWatcher();
                        this.passwordWatcher = androidDatabindingViewDataBindingNetworkPasswordWatcher;
                    }
                    else {
                        androidDatabindingViewDataBindingNetworkPasswordWatcher = this.passwordWatcher;
                    }
                    // The watcher is pointed at this pass's model before it is handed out, so its
                    // onTextChanged forwards to the model bound now.
                    androidDatabindingViewDataBindingNetworkPasswordWatcher.viewModel = viewModel;
                    if (viewModel == null) {
                        androidDatabindingViewDataBindingNetworkPasswordWatcher = null;
                    }

                    // read viewModel.nextButtonEnabled
                    viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    // read viewModel.onClickListenerNext()
                    viewModelOnClickListenerNext = viewModel.onClickListenerNext();

                    if (this.nameWatcher == null) {
                        androidDatabindingViewDataBindingNetworkNameWatcher = new NetworkNameWatcher();
                        this.nameWatcher = androidDatabindingViewDataBindingNetworkNameWatcher;
                    }
                    else {
                        androidDatabindingViewDataBindingNetworkNameWatcher = this.nameWatcher;
                    }
                    androidDatabindingViewDataBindingNetworkNameWatcher.viewModel = viewModel;
                    if (viewModel == null) {
                        androidDatabindingViewDataBindingNetworkNameWatcher = null;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }

        // With no model, both watcher locals stay null and are passed to setTextWatcher() as null.
        // The button then gets enabled set to false and a null click listener.
        if ((dirtyFlags & 0x9L) != 0) {

                this.nextButton.setEnabled(viewModelNextButtonEnabled);
                this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameEdit, null, androidDatabindingViewDataBindingNetworkNameWatcher, null, null);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, androidDatabindingViewDataBindingNetworkPasswordWatcher, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelName);
        }
        // A null model leaves viewModelPassword null, and that null is what gets passed to
        // setText().
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
        }
    }
    // Listener Stub Implementations
    public static final class NetworkPasswordWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * Assigned by executeBindings() inside its non-null model branch, before the watcher
         * reaches setTextWatcher().
         */
        NetworkSetupViewModel viewModel;
        @Override
        public final void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {

            // Forwards the text, start, removed-length and added-length values unchanged to the
            // model.
            viewModel.onNetworkPasswordChanged(s, start, before, count);
        }

    }
    /**
     * Same rule as the password watcher: executeBindings() sets viewModel before this watcher is handed out.
     */
    public static final class NetworkNameWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        NetworkSetupViewModel viewModel;
        @Override
        public final void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {

            viewModel.onNetworkNameChanged(s, start, before, count);
        }

    }

    /**
     * Throws RuntimeException unless the root carries this layout's tag. A root with no tag fails
     * too, because equals() with null is false.
     */
    public static FragmentSetupNetworkBinding bind(View root, android.databinding.DataBindingComponent viewController) {
        // check tag
        if (!"layout/fragment_setup_network_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupNetworkBinding(viewController, root);
    }
}
