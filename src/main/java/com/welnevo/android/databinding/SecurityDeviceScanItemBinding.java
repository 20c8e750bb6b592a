/*
 * Keeps a security scan list row in step with a SecurityScanListItemViewModel. The row has a
 * device icon drawn from a resource id, a badge whose visibility comes from the model, a name, and
 * a click listener on rootLayout. Setting the model or a property callback only sets bits in
 * dirtyFlags and asks for a rebind. executeBindings consumes those bits and writes only the views
 * they select. Bit 0 means a new model, bits 1 to 3 mean single properties, and bit 4 means a full
 * refresh.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.controller.home.security.scan.SecurityScanListItemViewModel;

public final class SecurityDeviceScanItemBinding extends android.databinding.ViewDataBinding {

    private SecurityScanListItemViewModel viewModel;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView badgeImage;
    private final LinearLayout iconLayout;
    public final ImageView deviceIcon;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    /**
     * Starts with every bit set; the constructor narrows it to 16. All access is under
     * synchronized(this), so bits set while a pass runs stay for the next pass.
     */
    private long dirtyFlags = -1L;

    /**
     * A wrong variable type throws ClassCastException; null is accepted. Returns false for any
     * variable id other than BR.viewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        SecurityScanListItemViewModel viewModel = (SecurityScanListItemViewModel) variable;
        // Observes the new model under local field 0, which onFieldChange dispatches on.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 is in all four masks, so a new model refreshes the listener, badge, icon and
            // name.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // Follows the bit update so the requested pass sees it.
        super.requestRebind();
        return true;
    }

    /**
     * Only field 0 is observed; a true return makes the base class rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel(fieldId);
            }
        }
        return false;
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    private boolean onChangeModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            // Example: id 75 sets bit 1 (2). 2 & 0x13 = 2 reloads the icon resource, while masks
            // 0x11, 0x15 and 0x19 give 0, so nothing else is reread.
            case 75:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            // Bit 2 reaches only mask 0x15, the badge visibility.
            case 16:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            // Bit 3 reaches only mask 0x19, the name text.
            case 126:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
        }
        // Other property ids change nothing and return false.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset in one lock, so a concurrent change is not dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        android.view.View.OnClickListener deviceClickListener = null;
        // With a null model the badge receives 0, which is View.VISIBLE, and the icon receives
        // resource id 0.
        int badgingVisibility = 0;
        String viewModelGetName = null;
        int viewModelGetDrawable = 0;
        SecurityScanListItemViewModel viewModel = this.viewModel;
        // No getter is called unless one of bits 0 to 4 is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x11 is only bits 0 and 4, so the listener never changes on a single property
            // update.
            if (((dirtyFlags & 0x11L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerDevice()
                        deviceClickListener = viewModel.onClickListenerDevice();
                    }
            }
            if (((dirtyFlags & 0x15L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBadgingVisibility()
                        badgingVisibility = viewModel.getBadgingVisibility();
                    }
            }
            if (((dirtyFlags & 0x19L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelGetName = viewModel.getName();
                    }
            }
            if (((dirtyFlags & 0x13L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDrawable()
                        viewModelGetDrawable = viewModel.getDrawable();
                    }
            }
        }
        // The writes reuse the read masks, so a view changes only when its value was read in this
        // pass.
        if ((dirtyFlags & 0x15L) != 0) {

            this.badgeImage.setVisibility(badgingVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.deviceIcon.setImageResource(viewModelGetDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.rootLayout.setOnClickListener(deviceClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelGetName);
        }
    }

    public static SecurityDeviceScanItemBinding bind(View view, android.databinding.DataBindingComponent factory) {
        // A root inflated from any other layout fails here before its children are cast.
        if (!"layout/list_item_security_device_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SecurityDeviceScanItemBinding(factory, view);
    }
    private SecurityDeviceScanItemBinding(android.databinding.DataBindingComponent factory, View root) {
        // The 1 counts the observed fields, which is only the view model.
        super(factory, root, 1);
        // Finds 5 views: 0 is iconLayout, 1 is rootLayout, 2 is the device icon, 3 is the badge
        // and 4 is the name.
        final Object[] bindings = mapBindings(factory, root, 5, sIncludes, sViewsWithIds);
        this.badgeImage = (ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.deviceIcon = (ImageView) bindings[2];
        this.deviceIcon.setTag(null);
        this.iconLayout = (LinearLayout) bindings[0];
        this.iconLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Bit 4 satisfies every mask, so the first pass sets all four bindings, with defaults
            // until a model is set.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }
    @Override
    public void invalidateAll() {
        // Pending bits are replaced by 16, which still covers them since every mask includes bit
        // 4.
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
