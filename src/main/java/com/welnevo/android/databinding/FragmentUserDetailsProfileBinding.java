/*
 * Keeps a profile screen's name and email rows in step with a ProfileDetailsUserViewModel.
 * setViewModel observes the model, and onFieldChange turns each reported field id into a dirty
 * bit. executeBindings reads only the values whose bits are set and writes them to the matching
 * text, row and divider views. Each row's layout and divider are set from one shared visibility
 * value in the same step, so they are shown or hidden together. bind() checks the root tag before
 * building the binding.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welnevo.android.controller.users.details.profile.ProfileDetailsUserViewModel;

public final class FragmentUserDetailsProfileBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; all seven views come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ScrollView scrollView;
    private final LinearLayout nameLayout;
    private final TextView nameText;
    private final View nameDivider;
    private final LinearLayout emailLayout;
    private final TextView emailText;
    private final View emailDivider;
    // variables
    private ProfileDetailsUserViewModel viewModel;
    /**
     * Bits: 0x1 model replaced, 0x2 field 127, 0x4 field 126, 0x8 field 77, 0x10 field 76, 0x20
     * full invalidate. The -1 start value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    private FragmentUserDetailsProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, filled by updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1);
        // Seven slots, from 0 (the scroll view root) to 6 (the email divider); every one has its
        // tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameLayout = (LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.nameDivider = (View) bindings[3];
        this.nameDivider.setTag(null);
        this.emailLayout = (LinearLayout) bindings[4];
        this.emailLayout.setTag(null);
        this.emailText = (TextView) bindings[5];
        this.emailText.setTag(null);
        this.emailDivider = (View) bindings[6];
        this.emailDivider.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x20 is in every mask in executeBindings(), so the first pass binds every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the invalidate bit alone, which every mask contains, so all six views are
            // rewritten on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any recorded change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable other than viewModel is refused with false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((ProfileDetailsUserViewModel) variable);
        return true;
    }

    public void setViewModel(ProfileDetailsUserViewModel viewModel) {
        // Switches observation to the new model in slot 0 before storing it, so a later change
        // from the old model is no longer delivered.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Because 0x1 is in every read mask, replacing the model rereads all four values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onFieldChange(fieldId);
        }
        return false;
    }
    private boolean onFieldChange(int fieldId) {
        switch (fieldId) {
            // Field id 0 counts as a change to everything, like a new model.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Fields 127 and 126 feed name visibility (0x23) and name text (0x25); fields 77 and
            // 76 below feed email visibility (0x29) and email text (0x31).
            case 127:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 126:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 77:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 76:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        // Unlisted field ids are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a change arriving during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model both rows get visibility 0 (View.VISIBLE) and both texts are set to
        // null.
        int viewModelNameVisibility = 0;
        int viewModelEmailVisibility = 0;
        java.lang.String viewModelName = null;
        String viewModelEmail = null;
        ProfileDetailsUserViewModel viewModel = this.viewModel;

        // 0x3f covers all six bits. For example, flags 0x10 from field 76 give 0x10 & 0x31 != 0,
        // so only the email text is read and written; the name text and both visibility masks give
        // zero.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNameVisibility()
                        viewModelNameVisibility = viewModel.getNameVisibility();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailVisibility()
                        viewModelEmailVisibility = viewModel.getEmailVisibility();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // The layout and the divider take the same value, so a hidden name row also hides its
            // divider.
            this.nameLayout.setVisibility(viewModelNameVisibility);
            this.nameDivider.setVisibility(viewModelNameVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Text goes through the data binding TextViewBindingAdapter rather than a direct
            // setText call.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Same pairing as the name row: the email layout and the email divider share one
            // visibility value.
            this.emailLayout.setVisibility(viewModelEmailVisibility);
            this.emailDivider.setVisibility(viewModelEmailVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmail);
        }
    }
    public static FragmentUserDetailsProfileBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses a root whose tag is not this layout's tag, throwing with the tag it found.
        if (!"layout/fragment_user_details_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserDetailsProfileBinding(bindingComponent, view);
    }
}
