/*
 * Keeps a security alert list row in step with a SecurityDeviceAlertsListItemViewModel. The row
 * has an alert icon drawable, a message, a date text formatted through a string resource, and a
 * click listener on rootLayout. Setting the model or a property callback only sets bits in
 * dirtyFlags and requests a rebind. executeBindings then consumes the bits and rewrites only the
 * views they select. Bit 0 means a new model, bits 1 to 3 each cover one property, and bit 4 means
 * a full refresh.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.alerts.SecurityDeviceAlertsListItemViewModel;

public final class SecurityDeviceAlertItemBinding extends android.databinding.ViewDataBinding {

    private SecurityDeviceAlertsListItemViewModel viewModel;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout iconLayout;
    private final ImageView alertIcon;
    private final TextView messageText;
    private final TextView dateText;
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set and is narrowed to 16 by the constructor. Always read and written
     * under synchronized(this), so bits set during a pass are kept.
     */
    private long dirtyFlags = -1L;

    /**
     * The cast means a non-model object throws ClassCastException. Null is accepted and leaves
     * every view at its empty default. Returns false for any variable id other than BR.viewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        SecurityDeviceAlertsListItemViewModel viewModel = (SecurityDeviceAlertsListItemViewModel) variable;
        // Observes the new model as local field 0, the only field onFieldChange routes.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // All four masks include bit 0, so a new model rewrites the listener, icon, message
            // and date.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // Issued after the bit is recorded so the scheduled pass includes it.
        super.requestRebind();
        return true;
    }

    /**
     * Only local field 0 is observed; a true result makes the base class schedule a rebind.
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
            // Each listed id sets one bit that meets one mask. Example: id 5 gives 2, and 2 & 0x13
            // = 2 refreshes only the icon, while 0x11, 0x15 and 0x19 give 0.
            case 5:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            // Bit 2 reaches only mask 0x15, the message text.
            case 124:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            // Bit 3 reaches only mask 0x19, the date text.
            case 54:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
        }
        // Other property ids are ignored and return false, so no rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and clear share one lock, so a bit set during the writes below waits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With a null model these defaults remain: no listener, no drawable and a null message.
        String message = null;
        String nameFromDate = null;
        String timestamp = null;
        android.view.View.OnClickListener alertClickListener = null;
        Drawable mAlertTypeDrawable = null;
        SecurityDeviceAlertsListItemViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable binderDrawable = null;
        // When none of bits 0 to 4 is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x15L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        message = viewModel.getMessage();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getDate()
                        nameFromDate = viewModel.getDate();
                    }
                // read dateText.getResources().getString(R.string.security_list_timestamp, viewModel.getDate())
                timestamp = dateText.getResources().getString(R.string.security_list_timestamp, nameFromDate);
            }
            // Mask 0x11 is bits 0 and 4 only, so property changes alone never replace the
            // listener.
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerAlert()
                        alertClickListener = viewModel.onClickListenerAlert();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getAlertTypeDrawable()
                        mAlertTypeDrawable = viewModel.getAlertTypeDrawable();
                    }
                // Copied only when the icon mask matched; otherwise it stays null, but then the
                // icon write below is skipped too.
                binderDrawable = mAlertTypeDrawable;
            }
        }
        // Each write uses its read's mask, so only views whose value was just read are touched.
        if ((dirtyFlags & 0x11L) != 0) {

            this.rootLayout.setOnClickListener(alertClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.alertIcon, binderDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, timestamp);
        }
    }

    public static SecurityDeviceAlertItemBinding bind(View view, android.databinding.DataBindingComponent factory) {
        // A root inflated from any other layout is rejected before its children are cast.
        if (!"layout/list_item_security_device_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SecurityDeviceAlertItemBinding(factory, view);
    }
    private SecurityDeviceAlertItemBinding(android.databinding.DataBindingComponent factory, View root) {
        // The 1 is the count of observed fields: just the view model.
        super(factory, root, 1);
        // Finds 5 views: 0 is iconLayout, 1 is rootLayout (which gets the listener), 2 is the
        // icon, 3 is the message and 4 is the date.
        final Object[] bindings = mapBindings(factory, root, 5, sIncludes, sViewsWithIds);
        this.iconLayout = (LinearLayout) bindings[0];
        this.iconLayout.setTag(null);
        this.alertIcon = (ImageView) bindings[2];
        this.alertIcon.setTag(null);
        this.messageText = (TextView) bindings[3];
        this.messageText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Bit 4 is in every mask, so the first pass writes all four bindings, falling back to
            // defaults when no model is set.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }
    @Override
    public void invalidateAll() {
        // Overwrites pending bits with 16, which still reaches every binding through bit 4.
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
