package com.welnevo.android.controller.users.edit;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.ConnectionFailureDialogFragment;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.controller.dialogs.RequestFailureDialogFragment;
import com.welnevo.android.controller.users.UsersActivity;
import com.welnevo.android.databinding.FragmentUserEditBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.util.BitmapSaver;
import com.welnevo.android.util.KeyboardUtils;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This class is responsible for creating a new user or editing an existing one.
 */
public class EditUserFragment extends LumaToolbarFragment implements EditUserCallbacks {

    /**
     * These are null until component().inject(this) runs in onCreate().
     */
    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    /**
     * Icepick's generated injector reads and writes these fields directly from the same package,
     * so they cannot be private.
     */
    protected boolean mUpdated;   // True if a property was changed.
    protected boolean mImageSelected;
    protected Uri mPhotoUri;
    protected User mUser;         // User to create or edit.

    private EditUserViewModel mViewModel;
    private FragmentUserEditBinding mBinding;

    /**
     * An index of -1 means create, and 0 or more is a position in mDataManager.getUsers(). It is
     * read back in load(), save(), the menu and the success handlers.
     */
    public static EditUserFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("ARG_INDEX", index);
        EditUserFragment fragment = new EditUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Constructor
     */
    public EditUserFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before load(), which reads mDataManager.
        component().inject(this);

        // load() runs only on first creation, so a recreated fragment does not reload the user
        // over edits kept in its saved state.
        if (savedInstanceState == null) {
            load();
        }

        // Built after load() so the view model receives the loaded user and the current changed
        // flag.
        mViewModel = new EditUserViewModel(this, mUser, mUpdated);

        mAnalyticsManager.sendEventUserEdit();  // Call on creation.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = (FragmentUserEditBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_edit, container, false);
        mBinding.setViewModel(mViewModel);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Adds delete button if the user is being edited.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The delete item is shown only when editing an existing user.
        int index = getArguments().getInt("ARG_INDEX");     // Could be -1 if not editing.
        if (index >= 0) {
            inflater.inflate(R.menu.menu_user_edit, menu);
        }
    }

    /**
     * Perform the delete action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;

        switch (item.getItemId()) {
            case R.id.menu_user_edit_delete:
                delete();
                // Returning true marks the item as handled, so it is not passed on to the
                // superclass.
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }
        return retValue;
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override
    protected Toolbar getToolbarView() {
        return mBinding.toolbar;
    }

    @Override
    protected boolean hasUpButton() {
        return true;
    }

    @Override
    protected boolean hasToolbarTitle() {
        return false;
    }

    /**
     * Implements EditUserCallbacks
     */
    @Override
    public void setName(String name) {
        // Edits are written straight into mUser, which is the object save() validates and sends.
        mUpdated = true;
        mUser.setName(name);
    }

    /**
     * Implements EditUserCallbacks
     */
    @Override
    public void setEmail(String email) {
        mUpdated = true;
        mUser.setEmail(email);
    }

    /**
     * Implements EditUserCallbacks
     */
    @Override
    public void onClickPhoto() {
        // The gallery opens only while write storage permission is held. Otherwise the answer
        // arrives in onRequestPermissionsResult() with request code 1.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            showGallery();
        }
    }

    /**
     * Implements EditUserCallbacks
     */
    @Override
    public void onClickSave() {
        KeyboardUtils.hideKeyboard(getActivity());
        save();
    }

    /**
     * Load a new or existing user from the model.
     */
    private void load() {
        int index = getArguments().getInt("ARG_INDEX");     // Could be -1 if not editing.
        if (index >= 0) {
            List<User> users = mDataManager.getUsers();
            // If an index is given but the list is empty, a blank user is used instead.
            if (!users.isEmpty()) {
                mUser = User.from(users.get(index));
            } else {
                mUser = new User();
            }
        } else {
            mUser = new User();
        }
    }

    /**
     * Saves the user by selectively calling createUser() or updateUser().
     */
    private void save() {
        final String  name = mUser.getName();
        final String  email = mUser.getEmail();

        // The name is required. An empty email passes, but a non-empty one must be a valid
        // address.
        boolean valid1 = StringUtils.isNotEmpty(name);                    // Name is required.
        boolean valid2 = TextUtils.isEmpty(email) ||
                         StringUtils.isValidEmail(email);                 // Email is optional.

        // Display appropriate error messages.
        if (valid1) {
            // Each error is set or cleared on every save, so a field that has been corrected loses
            // its old message.
            mBinding.nameWrapper.setError(null);
        } else {
            mBinding.nameWrapper.setError(getString(R.string.user_edit_name_error));
        }
        if (valid2) {
            mBinding.emailWrapper.setError(null);
        } else {
            mBinding.emailWrapper.setError(getString(R.string.user_edit_email_error));
        }

        // Nothing is sent unless both checks pass. The index decides between update and create.
        if (valid1 && valid2) {         // Save the updated user.
            int index = getArguments().getInt("ARG_INDEX");     // Could be -1 if adding.
            if (index >= 0) {
                update();
            } else {
                create();
            }
        }
    }

    /**
     * Create a new user.
     */
    private void create() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        String account = mPreferencesManager.getAccountId();

        // Unlike update(), this also sends the account id.
        mWebManager.createUser(token, email, account, mUser)
                .timeout(3L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onCreateSuccess(response),
                        throwable -> onCreateError(throwable));
    }

    /**
     * Call this method to execute the success case.
     */
    final void onCreateSuccess(UserRequestResponse response) {
        // Add the new user to the model.
        mUser = User.from(response);
        // The new user is appended last. onUploadSuccess() relies on this when it replaces the
        // entry at size() - 1.
        mDataManager.getUsers().add(mUser);
        // From now on the user exists, so a later save updates it instead of creating it again.
        getArguments().putInt("ARG_INDEX", mDataManager.getUsers().size() - 1);
        // upload() either sends the chosen photo or goes straight back.
        upload();   // This will navigate to the user list when done.
    }

    /**
     * Call this method to execute the failure case.
     */
    final void onCreateError(Throwable throwable) {
        // A response can arrive after the fragment is detached. With no activity, no dialog is
        // shown.
        if (getActivity() != null) {            // Check the fragment is still attached.
            // When offline the connection dialog is shown. Otherwise the generic request failure
            // dialog appears.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            } else {
                RequestFailureDialogFragment.show(getChildFragmentManager());
            }
        }
    }

    /**
     * Update an existing user.
     */
    private void update() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        mWebManager.updateUser(token, email, mUser)
                .timeout(3L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onUpdateSuccess(response),
                        throwable -> onUpdateError(throwable));
    }

    /**
     * Call this method to execute the success case.
     */
    final void onUpdateSuccess(UserRequestResponse response) {
        // Update the user for this index and navigate to the user list.
        int index = getArguments().getInt("ARG_INDEX");
        mUser = User.from(response);
        // The index is 0 or more here, because save() calls update() only for an existing user.
        mDataManager.getUsers().set(index, mUser);
        upload();  // This will navigate to the user list when done.
    }

    /**
     * Call this method to execute the failure case.
     */
    final void onUpdateError(Throwable throwable) {
        if (getActivity() != null) {            // Check the fragment is still attached.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            } else {
                RequestFailureDialogFragment.show(getChildFragmentManager());
            }
        }
    }

    /**
     * Upload the user photo.
     */
    private void upload() {
        // With no newly picked image there is nothing to upload, so the screen closes.
        if (mImageSelected) {
            String token = mPreferencesManager.getToken();
            String email = mPreferencesManager.getEmail();
            Drawable drawable = mBinding.photoView.getDrawable();
            // This expects the photo view to hold a BitmapDrawable. The bitmap is written to a
            // temporary file for the upload.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            File file = BitmapSaver.saveBitmapToTempFile(getActivity(), bitmap);

            mWebManager.uploadUserPhoto(token, email, mUser, file)
                    .timeout(5L, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> onUploadSuccess(response),
                            throwable -> onUploadError(throwable));
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Call this method to execute the success case.
     */
    final void onUploadSuccess(UserRequestResponse response) {
        mUser = User.from(response);

        int index = getArguments().getInt("ARG_INDEX");
        List<User> users = mDataManager.getUsers();

        // An index of -1 means creating. The user was appended in onCreateSuccess(), so with 3
        // users after the append, slot 2 is replaced.
        if (index >= 0) {               // If updating.
            users.set(index, mUser);
        } else {                        // If creating.
            users.set(users.size() - 1, mUser);
        }
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Call this method to execute the failure case.
     */
    final void onUploadError(Throwable throwable) {
        if (getActivity() != null) {            // Check the fragment is still attached.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            } else {
                RequestFailureDialogFragment.show(getChildFragmentManager());
            }
        }
    }

    /**
     * Delete the existing user.
     */
    private void delete() {
        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();
        // The numeric id is sent as a string.
        String userId = String.valueOf(mUser.getId());

        mWebManager.deleteUser(token, email, userId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> onDeleteSuccess(result),
                        throwable -> onDeleteError(throwable));
    }

    /**
     * Call this method to execute the success case.
     */
    final void onDeleteSuccess(Void result) {
        // Remove the existing user and navigate to the user list.

        int index = getArguments().getInt("ARG_INDEX");
        // Because index is an int, remove() removes by position, not by object.
        mDataManager.getUsers().remove(index);
        // Returns to the list through a new intent rather than going back.
        showUsersScreen();
    }

    /**
     * Call this method to execute the failure case.
     */
    final void onDeleteError(Throwable throwable) {
        if (getActivity() != null) {            // Check the fragment is still attached.
            if (!WifiUtils.isNetworkConnected(getActivity().getApplication())) {
                ConnectionFailureDialogFragment.show(getChildFragmentManager());
            } else if (!mDataManager.getDevices(mUser.getId()).isEmpty()) {
                String title = getString(R.string.user_edit_delete_error_devices_title);
                String message = getString(R.string.user_edit_delete_error_devices_message);
                GenericDialogFragment.show(getChildFragmentManager(), title, message);
            } else {
                RequestFailureDialogFragment.show(getChildFragmentManager());
            }
        }
    }

    /**
     * Start the users activity, clearing the activities above it.
     */
    private void showUsersScreen() {
        if (getActivity() != null) {
            Intent intent = UsersActivity.newIntent(getActivity());
            // CLEAR_TOP removes the activities stacked above an existing UsersActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Shows a File Chooser to select an image file.
     */
    private void showGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 0 must match the case handled in onActivityResult().
        startActivityForResult(Intent.createChooser(intent,
                getString(R.string.user_edit_select)),
                0);
    }

    /**
     * Callback for result activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the pick is cancelled, the current photo and flags stay unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:     // Photo picked from the gallery.
                    if (data != null && data.getData() != null) {
                        mPhotoUri = data.getData();
                        // Only a non-empty URI counts as a selection. Setting mImageSelected here
                        // makes upload() send the photo after saving.
                        if (!TextUtils.isEmpty(mPhotoUri.toString())) {
                            mImageSelected = true;
                            mUpdated = true;
                            // The URI is stored on the user and also passed to the view model, so
                            // the preview updates.
                            mUser.setPhotoUrl(mPhotoUri.toString());
                            mViewModel.setPhotoUrl(mPhotoUri.toString());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Callback for permission request call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1:     // External storage permission.
                // grantResults can be empty when the request is interrupted. Only a grant opens
                // the gallery, and a denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showGallery();
                }
        }
    }
}
