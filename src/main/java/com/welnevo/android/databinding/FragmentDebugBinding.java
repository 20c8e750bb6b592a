/*
 * Drives a debug settings form: the view model supplies a service UUID shown in an editable field,
 * a flag that enables the save button, and the save listener. Typed text flows back through
 * ServiceUuidTextWatcher to onServiceUuidTextChanged(), while the view model's own change events
 * set bits 0x2 (UUID text) and 0x4 (save enabled); 0x1 marks a new view model and 0x8 a full
 * refresh. executeBindings() takes those bits under the object's lock and updates only the views
 * whose mask they hit. The toolbar, spinner and input wrapper are public but not bound.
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
import android.widget.Spinner;

import com.welnevo.android.R;
import com.welnevo.android.controller.debug.DebugViewModel;

public final class FragmentDebugBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final Button saveButton;
    private final TextInputEditText serviceUuidEdit;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final Spinner serverUrlSpinner;
    public final TextInputLayout wrapperServiceUuid;
    /**
     * Created lazily on the first pass that has a view model and then kept, so every view model is
     * served through the same watcher instance.
     */
    private FragmentDebugBinding.ServiceUuidTextWatcher serviceUuidWatcher;
    private DebugViewModel viewModel;
    private long mDirtyFlags;

    private FragmentDebugBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        mDirtyFlags = -1L;
        // Six slots; the last three are located through the id table and keep their tags, unlike
        // the first three, whose tags are cleared.
        Object[] bindings = mapBindings(viewController, root, 6, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        serviceUuidEdit = (TextInputEditText) bindings[1];
        serviceUuidEdit.setTag(null);
        saveButton = (Button) bindings[2];
        saveButton.setTag(null);
        serverUrlSpinner = (Spinner) bindings[5];
        toolbar = (Toolbar) bindings[3];
        wrapperServiceUuid = (TextInputLayout) bindings[4];
        setRootTag(root);
        synchronized (this) {
            // 0x8 alone passes the 0xf, 0xb, 0x9 and 0xd tests, so the first pass writes the text,
            // the watcher, the listener and the enabled state.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DebugViewModel) object);
        return true;
    }

    public void setViewModel(DebugViewModel viewModel) {
        // Moves the slot-0 property listener to the new view model; its events come back through
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onFieldChange(i);
            default:
                return false;
        }
    }

    private boolean onFieldChange(int i) {
        // Example: id 204 sets 0x4, which matches only 0xd among the inner masks, so the next pass
        // just calls getUpdated() and sets the save button's enabled state. Id 168 sets 0x2 and
        // refreshes only the text. Unknown ids return false.
        switch (i) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            case 168:
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            case 204:
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so events fired while views are being
        // written set bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUpdated = false;
        FragmentDebugBinding.ServiceUuidTextWatcher oldViewModelServiceUuidWatcher = null;
        FragmentDebugBinding.ServiceUuidTextWatcher viewModelServiceUuidWatcher = null;
        String viewModelServiceUuid = null;
        android.view.View.OnClickListener viewModelOnClickListenerSave = null;
        DebugViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xf) != 0) {
            // The listener and the watcher depend only on 0x1 and 0x8, so text or enabled events
            // never reinstall them.
            if ((dirtyFlags & 0x9) != 0) {
                if (viewModel != null) {
                    viewModelOnClickListenerSave = viewModel.onClickListenerSave();
                    // the text watcher is created once and reused for every new view model
                    oldViewModelServiceUuidWatcher = this.serviceUuidWatcher;
                    if (oldViewModelServiceUuidWatcher == null) {
                        oldViewModelServiceUuidWatcher = new FragmentDebugBinding.ServiceUuidTextWatcher();
                        this.serviceUuidWatcher = oldViewModelServiceUuidWatcher;
                    }
                    oldViewModelServiceUuidWatcher.viewModel = viewModel;
                    viewModelServiceUuidWatcher = oldViewModelServiceUuidWatcher;
                }
            }
            if ((dirtyFlags & 0xd) != 0) {
                if (viewModel != null) {
                    viewModelUpdated = viewModel.getUpdated();
                }
            }
            if ((dirtyFlags & 0xb) != 0) {
                if (viewModel != null) {
                    viewModelServiceUuid = viewModel.getServiceUuid();
                }
            }
        }
        if ((dirtyFlags & 0xb) != 0) {
            // The adapter leaves the field untouched when the text already matches, so echoing
            // typed text back after a 0x2 event does not reset the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceUuidEdit, viewModelServiceUuid);
        }
        if ((dirtyFlags & 0x9) != 0) {
            // Swaps out whatever watcher this adapter attached before; only the on-change callback
            // is given, so before-change, after-change and attribute-change notifications are not
            // listened for. A null view model passes null here and leaves no watcher from this
            // binding on the field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serviceUuidEdit, null, viewModelServiceUuidWatcher, null, null);
            this.saveButton.setOnClickListener(viewModelOnClickListenerSave);
        }
        if ((dirtyFlags & 0xd) != 0) {
            // Bits 0x1, 0x4 and 0x8 reach this line; with a null view model the default false
            // disables the button.
            this.saveButton.setEnabled(viewModelUpdated);
        }
    }

    public static FragmentDebugBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // A root without this layout's tag, null included, makes bind throw a RuntimeException
        // naming the tag.
        if ("layout/fragment_debug_0".equals(view.getTag())) {
            return new FragmentDebugBinding(viewController, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Routes the three views that have ids to slots 3 to 5 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.wrapperServiceUuid, 4);
        sViewsWithIds.put(R.id.serverUrlSpinner, 5);
    }

    /**
     * Forwards each text change to the view model last assigned in executeBindings(). viewModel is always set
     * there before this watcher is passed to the field.
     */
    public static final class ServiceUuidTextWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * Package-visible so executeBindings() can repoint the one watcher at each new view model.
         */
        DebugViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewModel.onServiceUuidTextChanged(s, start, before, count);
        }
    }
}
