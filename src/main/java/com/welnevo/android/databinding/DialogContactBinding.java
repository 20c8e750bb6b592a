/*
 * Binds the contact dialog's layout to a ContactDialogViewModel so that its chat and call buttons
 * use the click listeners the model supplies. bind() checks the root's layout tag and builds the
 * binding, the constructor collects the views and schedules a first pass, and setViewModel()
 * stores the model and registers for its change notifications. Changes are recorded as bits in
 * mDirtyFlags under the object's lock, and executeBindings() takes and clears those bits in one
 * step before applying the listeners. The support text view is only exposed, never written here.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogViewModel;

public final class DialogContactBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The support text view is found by its resource id and lands in slot 3 of the mapped
        // array; the other views are reached through their binding tags.
        sViewsWithIds.put(R.id.support, 3);
    }

    private final ScrollView scrollView;

    private final Button chatButton;

    private final Button callButton;

    public final TextView supportText;

    

    /**
     * Bit 1 means the view model was replaced or reported a change; bit 2 asks for a full refresh.
     * The -1 start value is overwritten with 2 in the constructor before any pass can run.
     */
    private long mDirtyFlags = -1L;
    private ContactDialogViewModel viewModel;

    private DialogContactBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Slots follow the layout: 0 root, 1 chat button, 2 call button, 3 support text.
        // setTag(null) removes the binding tag from each bound view once it is located.
        Object[] objects = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);
        this.chatButton = (Button) objects[1];
        this.chatButton.setTag(null);
        this.callButton = (Button) objects[2];
        this.callButton.setTag(null);
        this.supportText = (TextView) objects[3];

        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((ContactDialogViewModel) obj);
        return true;
    }

    public final void setViewModel(ContactDialogViewModel viewModel) {
        // Registering under local field index 0 routes the model's property notifications to
        // onFieldChange(0, ...); a new model replaces the old registration, and null leaves none.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object object, int bindingIndex) {
        switch (fieldIndex) {
            case 0:
                // bindingIndex is the property id the model reported; a true result makes the base
                // class schedule a rebind, while false for any other field leaves the views alone.
                return updateRegistration(bindingIndex);
            default:
                return false;
        }
    }

    // Marks the dirty-flag bit belonging to the changed view-model property.
    private boolean updateRegistration(int field) {
        // Only property id 0 is recognised, so any other notification from the model is ignored
        // and the listeners are not re-read.
        switch (field) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        View.OnClickListener onClickListener;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener2 = null;
        ContactDialogViewModel viewModel = this.viewModel;
        // Mask 3 covers the view-model bit and the full-refresh bit. With no view model both
        // listeners stay null, so the buttons lose any listener they had instead of keeping an old
        // one.
        if ((j & 3L) != 0 && viewModel != null) {
            onClickListener = viewModel.onClickListenerChat();
            onClickListener2 = viewModel.onClickListenerCall();
        } else {
            onClickListener = null;
        }
        if ((j & 3L) != 0) {
            this.chatButton.setOnClickListener(onClickListener);
            this.callButton.setOnClickListener(onClickListener2);
        }
    }

    public static DialogContactBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag makes bind() throw a RuntimeException at once.
        if ("layout/dialog_contact_0".equals(view.getTag())) {
            return new DialogContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
