/*
 * Binds the node-activating screen and picks its icon from a NodeActivatingSetupViewModel: the
 * Bluetooth image when the model reports a Bluetooth setup, otherwise the Wi-Fi image. bind()
 * checks the root tag. The constructor maps the root and the icon by tag and the dots progress bar
 * by id, then schedules a first pass. setViewModel() and onFieldChange() set bits in mDirtyFlags,
 * and executeBindings() takes and clears them under the object lock before reloading the drawable.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.node.activating.NodeActivatingSetupViewModel;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

/**
 * node activating binding
 */
public final class FragmentSetupNodeActivatingBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final DilatingDotsProgressBar dotsProgress;
    private final LinearLayout rootLayout;
    private final ImageView iconView;

    // variables
    private NodeActivatingSetupViewModel viewModel;
    
    /**
     * Dirty bits are 0x1 when the model is replaced or property 0 fires, 0x2 for property 29, and
     * 0x4 for the first pass. executeBindings() tests all three together with mask 0x7.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The dots bar is found by id in slot 2 and has no binding tag, so its tag is not cleared
        // and no binding writes to it.
        sViewsWithIds.put(R.id.dots, 2);
    }
    
    private FragmentSetupNodeActivatingBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);

        // bindings
        Object[] bindings = mapBindings(viewController, root, 3, sIncludes, sViewsWithIds);
        this.dotsProgress = (DilatingDotsProgressBar) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);


        setRootTag(root);
        synchronized (this) {
            // 0x4 is the first-pass bit, and since it is inside mask 0x7 the first pass sets the
            // icon.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        setViewModel((NodeActivatingSetupViewModel) value);
        return true;
    }

    public void setViewModel(NodeActivatingSetupViewModel Value) {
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
     * Only property ids 0 and 29 set a bit. Any other id returns false and leaves the icon as it
     * is.
     */
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 29 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a notification that arrives during the
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsBluetoothSetup = false;
        NodeActivatingSetupViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable iconViewAndroidDrawableImageSetupBluetoothIconViewAndroidDrawableImageSetupWifi = null;


        // Example: if property 29 fires, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so
        // isBluetoothSetup() is read again and the matching drawable is loaded. With no model the
        // flag stays false and the Wi-Fi image is used.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isBluetoothSetup
                    viewModelIsBluetoothSetup = viewModel.isBluetoothSetup();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsBluetoothSetup) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.isBluetoothSetup ? @drawable/image_setup_bluetooth : @drawable/image_setup_wifi
                    iconViewAndroidDrawableImageSetupBluetoothIconViewAndroidDrawableImageSetupWifi = viewModelIsBluetoothSetup ? getDrawableFromResource(iconView, R.drawable.image_setup_bluetooth) : getDrawableFromResource(iconView, R.drawable.image_setup_wifi);
        }
        // Any bit in 0x7 reloads the drawable from resources and sets it, even when the Bluetooth
        // flag has not changed.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableImageSetupBluetoothIconViewAndroidDrawableImageSetupWifi);
        }
    }


    /**
     * Throws RuntimeException unless the root carries this layout's tag. A root with no tag fails
     * as well.
     */
    public static FragmentSetupNodeActivatingBinding bind(View root, android.databinding.DataBindingComponent viewController) {
        // check tag
        if (!"layout/fragment_setup_node_activating_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupNodeActivatingBinding(viewController, root);
    }
}
