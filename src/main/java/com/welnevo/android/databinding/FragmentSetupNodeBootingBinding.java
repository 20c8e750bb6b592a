/*
 * Binds the node-booting screen to a NodeBootingSetupViewModel. The title and subtitle follow the
 * model's polling flag, and the icon follows its Bluetooth-or-Wi-Fi flag. bind() checks the root
 * tag. The constructor maps four tagged views and the dots bar found by id, then schedules a first
 * pass. Property notifications set bits in mDirtyFlags, and executeBindings() takes and clears
 * them under the lock. It then uses two separate masks, so a change to one flag refreshes only the
 * views that depend on it.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.node.booting.NodeBootingSetupViewModel;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

/**
 * node booting binding
 */
public final class FragmentSetupNodeBootingBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final DilatingDotsProgressBar dotsProgress;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final ImageView iconView;

    // variables
    private NodeBootingSetupViewModel viewModel;
    
    /**
     * Dirty bits are 0x1 when the model is replaced or property 0 fires, 0x2 for property 150, 0x4
     * for property 29, and 0x8 for the first pass. Mask 0xb drives the texts from isPolling(), and
     * mask 0xd drives the icon from isBluetoothSetup().
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The dots bar sits in slot 4, found by id with no binding tag, and no binding writes to
        // it.
        sViewsWithIds.put(R.id.dots, 4);
    }
    
    private FragmentSetupNodeBootingBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);

        // bindings
        Object[] bindings = mapBindings(viewController, root, 5, sIncludes, sViewsWithIds);
        this.dotsProgress = (DilatingDotsProgressBar) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);


        setRootTag(root);
        synchronized (this) {
            // The first-pass bit 0x8 is in both masks, so the first pass sets the texts and the
            // icon.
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
        setViewModel((NodeBootingSetupViewModel) value);
        return true;
    }

    public void setViewModel(NodeBootingSetupViewModel Value) {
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
     * Only property ids 0, 29 and 150 set a bit. Any other id returns false and refreshes nothing.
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
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 150 :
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
        // Copying and clearing in one locked step keeps a notification raised during the pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPolling = false;
        NodeBootingSetupViewModel viewModel = this.viewModel;
        java.lang.String viewModelIsPollingViewBrSetupNodeBootingTestingTitleViewBrSetupNodeBootingTitle = null;
        java.lang.String viewModelIsPollingViewBrSetupNodeBootingTestingSubtitleViewBrSetupNodeBootingSubtitle = null;
        android.graphics.drawable.Drawable iconViewAndroidDrawableImageSetupBluetoothIconViewAndroidDrawableImageSetupWifi = null;
        boolean viewModelIsBluetoothSetup = false;


        // Example: property 150 alone gives dirtyFlags 0x2. Then 0x2 & 0xb is 0x2, so isPolling()
        // is read and both texts are reset, while 0x2 & 0xd is 0 and the icon is not reloaded.
        // Property 29 alone, which gives 0x4, does the reverse.
        if ((dirtyFlags & 0xfL) != 0) {


                if((dirtyFlags & 0xbL) != 0) {
                    // With no model isPolling stays false, so the plain booting title and subtitle
                    // are shown rather than the testing ones.
                    if (viewModel != null) {
                        // read viewModel.isPolling
                        viewModelIsPolling = viewModel.isPolling();
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelIsPolling) {


                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {


                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.isPolling ? @string/setup_node_booting_testing_title : @string/setup_node_booting_title
                    viewModelIsPollingViewBrSetupNodeBootingTestingTitleViewBrSetupNodeBootingTitle = viewModelIsPolling ? titleText.getResources().getString(R.string.setup_node_booting_testing_title) : titleText.getResources().getString(R.string.setup_node_booting_title);
                    // read viewModel.isPolling ? @string/setup_node_booting_testing_subtitle : @string/setup_node_booting_subtitle
                    viewModelIsPollingViewBrSetupNodeBootingTestingSubtitleViewBrSetupNodeBootingSubtitle = viewModelIsPolling ? subtitleText.getResources().getString(R.string.setup_node_booting_testing_subtitle) : subtitleText.getResources().getString(R.string.setup_node_booting_subtitle);
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // With no model the Bluetooth flag stays false and the Wi-Fi image is chosen.
                    if (viewModel != null) {
                        // read viewModel.isBluetoothSetup
                        viewModelIsBluetoothSetup = viewModel.isBluetoothSetup();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsBluetoothSetup) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read viewModel.isBluetoothSetup ? @drawable/image_setup_bluetooth : @drawable/image_setup_wifi
                    iconViewAndroidDrawableImageSetupBluetoothIconViewAndroidDrawableImageSetupWifi = viewModelIsBluetoothSetup ? getDrawableFromResource(iconView, R.drawable.image_setup_bluetooth) : getDrawableFromResource(iconView, R.drawable.image_setup_wifi);
                }
        }
        // Title and subtitle are written together because both are derived from the same
        // isPolling() value.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelIsPollingViewBrSetupNodeBootingTestingTitleViewBrSetupNodeBootingTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelIsPollingViewBrSetupNodeBootingTestingSubtitleViewBrSetupNodeBootingSubtitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableImageSetupBluetoothIconViewAndroidDrawableImageSetupWifi);
        }
    }


    /**
     * Throws RuntimeException unless the root carries this layout's tag. A root with no tag fails
     * too.
     */
    public static FragmentSetupNodeBootingBinding bind(View root, android.databinding.DataBindingComponent viewController) {
        // check tag
        if (!"layout/fragment_setup_node_booting_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupNodeBootingBinding(viewController, root);
    }
}
