/*
 * Connects the user edit form to an EditUserViewModel. Name, email, photo URL and save-button
 * state flow from the view model into the views, and typing in the name and email fields flows
 * back to the view model through two small watcher classes. Changes are recorded as dirty bits:
 * 0x1 view model, 0x2 name, 0x4 photo URL, 0x8 email, 0x10 save enabled and 0x20 full refresh.
 * executeBindings consumes them in one pass. The click listeners and text watchers hang on bit 0x1
 * plus 0x20 only, so they are rebuilt only when the view model is replaced or everything is
 * invalidated.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.edit.EditUserViewModel;
import com.welnevo.android.viewmodel.binding.ImageBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar and both TextInputLayout wrappers are found by id and fill slots 6 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.wrapperName, 7);
        sViewsWithIds.put(R.id.wrapperEmail, 8);
    }
    public final AutoCompleteTextView emailEditText;
    public final TextInputEditText nameEditText;
    public final CircleImageView photoView;
    public final Toolbar toolbar;
    public final TextInputLayout emailWrapper;
    public final TextInputLayout nameWrapper;

    private final LinearLayout rootLayout;
    private final LinearLayout photoContainer;
    private final Button saveButton;
    /**
     * Each watcher is created on the first pass that needs it and reused afterwards, with its
     * value re-pointed at the current view model each time.
     */
    private UserEmailWatcher mEmailWatcher;
    private UserNameWatcher mNameWatcher;

    private EditUserViewModel viewModel;
    private long mDirtyFlags = -1L;

    private FragmentUserEditBinding(DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Nine slots: 0 to 5 come from binding tags and 6 to 8 by id. The name wrapper sits in 7
        // and the email wrapper in 8.
        Object[] os = mapBindings(viewController, view, 9, sIncludes, sViewsWithIds);
        emailEditText = ((AutoCompleteTextView) os[4]);
        emailEditText.setTag(null);
        nameEditText = ((TextInputEditText) os[1]);
        nameEditText.setTag(null);
        photoView = ((CircleImageView) os[3]);
        photoView.setTag(null);
        rootLayout = ((LinearLayout) os[0]);
        rootLayout.setTag(null);
        photoContainer = ((LinearLayout) os[2]);
        photoContainer.setTag(null);
        saveButton = ((Button) os[5]);
        saveButton.setTag(null);
        toolbar = ((Toolbar) os[6]);
        emailWrapper = ((TextInputLayout) os[8]);
        nameWrapper = ((TextInputLayout) os[7]);
        setRootTag(view);
        synchronized (this) {
            // 0x20 is in every mask, so the first pass writes every view and attaches all
            // listeners and watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 alone suffices, since it already matches every mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; a wrong object type throws ClassCastException
        // at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }

        setViewModel((EditUserViewModel) variable);
        return true;
    }

    public final void setViewModel(EditUserViewModel viewModel) {
        // Moves observer slot 0 to the new view model so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 reaches every mask, which also re-fetches the click listeners and re-points the
            // watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object.
        switch (localFieldId) {
            case 0:
                return updateRegistration(fieldId);
        }
        return false;
    }

    /**
     * Converts a property id into its dirty bit; unknown ids return false. Example: id 126 sets
     * 0x2, so in executeBindings only the 0x23 mask matches. getName is read and only the name
     * field's text is written, leaving the listeners and other fields untouched.
     */
    private boolean updateRegistration(int i) {
        switch (i) {
            // Id 0 sets the view model bit, so every value is re-read.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 76: // email
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 126: // name
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 144: // photoUrl
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 160: // saveButtonEnabled
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelName = null;
        View.OnClickListener viewModelOnClickListenerSave = null;
        String viewModelPhotoUrl = null;
        boolean viewModelSaveButtonEnabled = false;
        UserNameWatcher viewModelNameWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener = null;
        String viewModelEmail = null;
        UserEmailWatcher viewModelEmailWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener = null;
        View.OnClickListener viewModelOnClickListenerPhoto = null;
        synchronized (this) {
            // Copy and zero under the lock, so changes arriving during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditUserViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Listeners and watchers are fetched only when there is a view model. Otherwise
                // they stay null, and the write at 0x21 below detaches them from the views.
                if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                    // read viewModel.onClickListenerSave()
                    viewModelOnClickListenerSave = viewModel.onClickListenerSave();
                    if (mEmailWatcher == null) {
                        viewModelEmailWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener = new UserEmailWatcher();
                        mEmailWatcher = viewModelEmailWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener;
                    } else {
                        viewModelEmailWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener = mEmailWatcher;
                    }
                    // Re-pointing the reused watcher keeps the same object on the field while its
                    // calls go to the newest view model.
                    viewModelEmailWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener.value = viewModel;
                    if (viewModel == null) {
                        viewModelEmailWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener = null;
                    }
                    if (mNameWatcher == null) {
                        viewModelNameWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener = new UserNameWatcher();
                        mNameWatcher = viewModelNameWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener;
                    } else {
                        viewModelNameWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener = mNameWatcher;
                    }
                    viewModelNameWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener.value = viewModel;
                    if (viewModel == null) {
                        viewModelNameWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener = null;
                    }
                    // read viewModel.onClickListenerPhoto()
                    viewModelOnClickListenerPhoto = viewModel.onClickListenerPhoto();
                }
                else {
                    // The save listener and both watchers are already null from their initial
                    // values, so only this one needs resetting here.
                    viewModelOnClickListenerPhoto = null;
                }
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.saveButtonEnabled
                    viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                }
                if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // On a full pass the email text is written before the watchers are attached at the next
        // step, while the name text is written after them.
        if ((dirtyFlags & 0x29L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmail);
        }
        if ((dirtyFlags & 0x21L) != 0) {


                // Only the during-change callback is supplied; the before-change, after-change and
                // attribute-change slots are passed as null.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, viewModelEmailWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener, null, null);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, viewModelNameWatcherWithComByWelnevoAndroidViewModelViewModelBindingAdaptersTextChangeListener, null, null);
                // read viewModel.onClickListenerPhoto()
                this.photoContainer.setOnClickListener(viewModelOnClickListenerPhoto);
                // read viewModel.onClickListenerSave()
                this.saveButton.setOnClickListener(viewModelOnClickListenerSave);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // The URL goes to the app's ImageBindingAdapter together with the image_profile
                // drawable; with no view model the URL passed is null.
                ImageBindingAdapter.loadImage(this.photoView, viewModelPhotoUrl, getDrawableFromResource(this.photoView, R.drawable.image_profile));
        }
        // Without a view model the button is disabled, because the flag's default is false.
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.saveButtonEnabled
                this.saveButton.setEnabled(viewModelSaveButtonEnabled);
        }
    }

    public static FragmentUserEditBinding bind(View view, DataBindingComponent viewController) {
        // Only a root tagged with this layout's marker is accepted; any other tag throws with that
        // tag in the message.
        if (!"layout/fragment_user_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserEditBinding(viewController, view);
    }
    /**
     * Forwards every email text change, with its four arguments, to onUserEmailChanged on the view
     * model. value is assigned in executeBindings before the watcher is attached to the field.
     */
    public static final class UserEmailWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        EditUserViewModel value;
        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onUserEmailChanged(arg0,arg1,arg2,arg3);
        }
    }
    /**
     * Same forwarding for the name field, to onUserNameChanged.
     */
    public static final class UserNameWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        EditUserViewModel value;
        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onUserNameChanged(arg0,arg1,arg2,arg3);
        }
    }
}
