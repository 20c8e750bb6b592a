/*
 * Shows a status image during hub booting that switches between bluetooth and wifi drawables
 * according to HubBootingSetupViewModel.isBluetoothSetup(), next to a dots progress bar located by
 * id. bind() checks the root view's tag before construction, and the constructor captures three
 * views and queues a first pass. setViewModel() and reports from the observed model set bits in
 * mDirtyFlags under the instance lock. executeBindings() then takes and clears those bits and
 * reloads the image if any is set. Only the image is bound; the progress bar is exposed as a
 * public field for the caller.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.hub.booting.HubBootingSetupViewModel;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class FragmentSetupHubBootingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.dots is the one view without a binding tag, so it is placed at slot 2 by id.
        sViewsWithIds.put(R.id.dots, 2);
    }

    private long mDirtyFlags = -1L;
    public final DilatingDotsProgressBar dotsProgressBar;
    private final LinearLayout rootLayout;
    private final ImageView statusImage;
    private HubBootingSetupViewModel mViewModel;

    private FragmentSetupHubBootingBinding(android.databinding.DataBindingComponent viewController, View root) {
        // The final argument counts observed local fields; the model is the single one, at local
        // field 0.
        super(viewController, root, 1);
        // Fills three slots: the root layout at 0 and the status image at 1 from their binding
        // tags, and the progress bar at 2 from sViewsWithIds.
        final Object[] bindings = mapBindings(viewController, root, 3, sIncludes, sViewsWithIds);
        this.dotsProgressBar = (DilatingDotsProgressBar) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusImage = (ImageView) bindings[1];
        this.statusImage.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0x4 marks the first bind, 0x1 a new view model and 0x2 property id 29. Together
            // they form the mask 0x7 checked in executeBindings().
            this.mDirtyFlags = 0x4L;
        }
        // Defers the first pass; it runs on a later frame or when executePendingBindings() is
        // called.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending bits are replaced by the full-rebind bit.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit waits, such as a model set but not yet applied.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than viewModel return false; a viewModel value of another type fails the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((HubBootingSetupViewModel) variable);
        return true;
    }

    public void setViewModel(HubBootingSetupViewModel ViewModel) {
        // Unregisters the previous model before observing the new one; with null the binding
        // observes nothing and the next pass falls back to the wifi image.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Returning true asks the base class for a rebind; ids other than 29 and 0 return
            // false and change nothing.
            case 29:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // Shows the bluetooth or the wifi image depending on the setup mode.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean bluetoothSetupJavaLangObjectNull = false;
        Drawable screenViewStatusImageAndroidDrawableImageSetupBluetoothScreenViewStatusImageAndroidObjectAndroidObjectScreenViewStatusImageAndroidDrawableImageSetupWifi = null;
        // The flags are read and cleared under the lock, so a change arriving during executeBindings() is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HubBootingSetupViewModel viewModel = mViewModel;
        if ((0x7L & dirtyFlags) != 0) {
            if (viewModel != null) {
                // Without a model the flag stays false and the wifi drawable is chosen. Example:
                // after property 29 fires, dirtyFlags is 0x2, mask 0x7 matches, and the image is
                // reloaded from the model's current value.
                bluetoothSetupJavaLangObjectNull = viewModel.isBluetoothSetup();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (bluetoothSetupJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                screenViewStatusImageAndroidDrawableImageSetupBluetoothScreenViewStatusImageAndroidObjectAndroidObjectScreenViewStatusImageAndroidDrawableImageSetupWifi = bluetoothSetupJavaLangObjectNull ? getDrawableFromResource(this.statusImage, R.drawable.image_setup_bluetooth) : getDrawableFromResource(this.statusImage, R.drawable.image_setup_wifi);
            }
        }
        if (((dirtyFlags & 0x7L) != 0)) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImage, screenViewStatusImageAndroidDrawableImageSetupBluetoothScreenViewStatusImageAndroidObjectAndroidObjectScreenViewStatusImageAndroidDrawableImageSetupWifi);
        }
    }

    public static FragmentSetupHubBootingBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // An absent or different root tag throws, quoting the tag found.
        if (!"layout/fragment_setup_hub_booting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetupHubBootingBinding(viewController, view);
    }
}
