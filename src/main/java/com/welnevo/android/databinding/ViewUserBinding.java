/*
 * Binds a user row, made of a circular avatar and a name text, to an AssignPagerViewModel. Model
 * notifications set one dirty bit per field, so that a photo change reloads only the avatar and a
 * name change resets only the text. setVariable stores and registers the model itself, rather than
 * calling a separate setter. executeBindings copies and clears the bits under the lock, rereads
 * what matches each mask, and passes the photo URL to ImageBindingAdapter.loadImage together with
 * the image_profile drawable.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.controller.assign.AssignPagerViewModel;
import com.welnevo.android.viewmodel.binding.ImageBindingAdapter;

public final class ViewUserBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    private final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    private final android.widget.TextView nameText;
    private AssignPagerViewModel viewModel;
    /**
     * Dirty bits: 0x1 is a model replacement or BR._all, 0x2 is field 144, 0x4 is field 126, and
     * 0x8 is a full rebind. The -1 start value is overwritten in the constructor.
     */
    private long mDirtyFlags = -1L;

    private ViewUserBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        final Object[] bindings = mapBindings(viewController, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x8 passes both the 0xb and 0xd masks, so the first pass loads the avatar and sets
            // the name.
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Because the steps of a setter are written inline here, this is the only way to set the
        // model. A value of another type throws ClassCastException, and null is accepted.
        com.welnevo.android.controller.assign.AssignPagerViewModel controller = (com.welnevo.android.controller.assign.AssignPagerViewModel) variable;
        updateRegistration(0, controller);
        this.viewModel = controller;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case com.welnevo.android.BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Worked case: id 126 sets 0x4. In the masks, 0x4 & 0xd is nonzero, so the name is
            // reread and set, while 0x4 & 0xb is zero, so the avatar is not reloaded. Id 144 sets
            // 0x2, which passes only 0xb and reloads only the avatar.
            case 126:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 144:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a bit set during the pass for the next pass.
            mDirtyFlags = 0;
        }

        java.lang.String viewModelPhotoUrl = null;
        java.lang.String viewModelName = null;
        com.welnevo.android.controller.assign.AssignPagerViewModel viewModel = this.viewModel;
        // 0xf is the union of every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPhotoUrl()
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
            }
        }
        // With a null model the URL stays null, and loadImage still receives the image_profile
        // drawable fetched through the avatar view.
        if ((dirtyFlags & 0xbL) != 0) {

            ImageBindingAdapter.loadImage(this.avatarImage, viewModelPhotoUrl, getDrawableFromResource(this.avatarImage, R.drawable.image_profile));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model gives a null name here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
    }

    public static ViewUserBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        Object viewTag = view.getTag();
        // Only the exact layout tag string passes; any other view throws before the avatar and
        // name views are cast.
        if (!"layout/view_user_0".equals(viewTag)) {
            throw new RuntimeException("view tag isn't correct on view:" + viewTag);
        }
        return new ViewUserBinding(viewController, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
