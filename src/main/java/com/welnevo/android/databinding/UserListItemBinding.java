/*
 * Binds one user row to a UsersListItemViewModel: a name, a subtitle built from the last active
 * time, a content level title and an avatar image, plus a click listener on the inner item layout.
 * setVariable and property notifications set dirtyFlags bits and request a rebind. executeBindings
 * takes and clears the bits and writes only the views whose masks they hit. The subtitle passes
 * through a string resource and the avatar through ImageBindingAdapter, each resolved against its
 * own view's resources.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.UsersListItemViewModel;
import com.welnevo.android.viewmodel.binding.ImageBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public, so code holding the binding can reach the avatar view directly.
     */
    public final CircleImageView avatar;
    private final LinearLayout rootLayout;
    private final LinearLayout itemLayout;
    private final TextView nameText;
    private final TextView subtitleText;
    private final TextView levelText;
    private UsersListItemViewModel model;
    /**
     * Bit 0x1 marks a new model; 0x2 marks the photo URL, 0x4 the name, 0x8 the last active time,
     * 0x10 the content level title, and 0x20 a full pass. Every mask in executeBindings holds 0x1
     * and 0x20.
     */
    private long dirtyFlags = -1;

    private UserListItemBinding(android.databinding.DataBindingComponent runner, View root) {
        super(runner, root, 1);
        // Binding indices: 0 is the root, 1 the item layout, 2 the avatar, 3 the name, 4 the
        // subtitle and 5 the level.
        final Object[] bindings = mapBindings(runner, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.levelText = (TextView) bindings[5];
        this.levelText.setTag(null);
        this.avatar = (CircleImageView) bindings[2];
        this.avatar.setTag(null);
        setRootTag(root);
        // 0x20 is in every mask in executeBindings(), so the first pass sets all five bound values.
        synchronized (this) {
            // Initialize data bindings dirty flags
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        UsersListItemViewModel viewModel = (UsersListItemViewModel) variable;
        // Slot 0 follows the new model, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return setFlagForField(fieldId);
            default:
                return false;
        }
    }

    /**
     * Ids 144, 126, 108 and 50 map to the photo URL, name, last active time and level title. Id 0
     * sets 0x1 and refreshes all five values, and other ids return false. The listener has no
     * property bit and changes only with a new model or a full pass.
     */
    private boolean setFlagForField(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 50: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 108: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 126: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 144: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener viewmodelOnClickListener = null;
        java.lang.String viewmodelPhotoUrl = null;
        int viewmodelContentLevelTitle = 0;
        java.lang.String viewmodelName = null;
        com.welnevo.android.controller.users.UsersListItemViewModel viewmodel = this.model;
        java.lang.String android_security_viewmodel_LastActiveTime = null;

        // Example: id 108 gives flags 0x8; of the masks, only 0x29 meets it, so the last active
        // time is read and formatted and only subtitleText is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.photoUrl
                    viewmodelPhotoUrl = viewmodel.getPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewmodel.lastActiveDateTime
                    android_security_viewmodel_LastActiveTime = viewmodel != null ? viewmodel.getLastActiveDateTime() : null;

                // The format runs even with a null model, using a null argument, so the subtitle
                // text always comes from the users_subtitle resource.
                android_security_viewmodel_LastActiveTime = subtitleText.getResources().getString(R.string.users_subtitle, android_security_viewmodel_LastActiveTime);
            }
            if ((dirtyFlags & 0x21L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.onClickListener
                    viewmodelOnClickListener = viewmodel.onClickListener();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.contentLevelTitle
                    viewmodelContentLevelTitle = viewmodel.getContentLevelTitle();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.itemLayout.setOnClickListener(viewmodelOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewmodelName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, android_security_viewmodel_LastActiveTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int goes to TextView.setText(int), the overload that looks up a string resource,
            // so getContentLevelTitle() is used as a string resource id.
            this.levelText.setText(viewmodelContentLevelTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The URL and the image_profile drawable, resolved against the avatar's context, go to
            // ImageBindingAdapter.loadImage; a null model passes a null URL.
            ImageBindingAdapter.loadImage(this.avatar, viewmodelPhotoUrl, getDrawableFromResource(this.avatar, R.drawable.image_profile));
        }
    }
    public static UserListItemBinding bind(View root, android.databinding.DataBindingComponent runner) {
        // Throws RuntimeException unless the root carries this layout's tag.
        if (!"layout/list_item_user_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new UserListItemBinding(runner, root);
    }
}
