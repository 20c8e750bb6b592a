/*
 * Binds one alert row's icon, message and date views to a SecurityDeviceAlertsListItemViewModel.
 * setVariable stores and observes the model, onChangeViewModel records changed properties as dirty
 * bits, and executeBindings clears the bits and rewrites only the views they select. The date is
 * passed through a string resource before display, and the icon is set from a Drawable object the
 * model returns rather than from a resource id. Bit 0x1 means a new model and 0x10 a full
 * invalidate, and every mask contains both.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.alerts.SecurityDeviceAlertsListItemViewModel;

public final class ListItemPaymentCardBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone. All five slots come from tagged views, and each one's tag
        // is cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private final ImageView alertTypeIcon;
    private final TextView messageText;
    private final TextView dateText;
    // variables
    private SecurityDeviceAlertsListItemViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    private ListItemPaymentCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 5 is the slot count: the root at 0, contentLayout at 1, then the icon, the message and
        // the date.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.alertTypeIcon = (ImageView) bindings[2];
        this.alertTypeIcon.setTag(null);
        this.messageText = (TextView) bindings[3];
        this.messageText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        // mark every binding as dirty
        synchronized(this) {
            // 16 is bit 0x10. Every mask in executeBindings() contains it, so the first pass writes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone re-runs every block, so any pending single bits can be overwritten.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears mDirtyFlags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (variableId != BR.viewModel) {
            return false;
        }
        SecurityDeviceAlertsListItemViewModel viewModel = (SecurityDeviceAlertsListItemViewModel) object;
        // Slot 0 is the one onFieldChange hands to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model refreshes the icon, message, date
            // and listener.
            mDirtyFlags |= 0x1L;
        }
        // viewModel
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // The bits are: alertTypeDrawable 0x2, message 0x4, date 0x8. For example, a date change
        // (case 54) sets 0x8, which matches only 0x19, so only dateText is reformatted and set.
        // Unlisted ids return false.
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 5: { // alertTypeDrawable
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 54: { // date
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 124: { // message
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps bits set mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null-model defaults: null message, date, listener and drawable.
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelDateInt1 = null;
        android.view.View.OnClickListener viewModelOnClickListenerAlert = null;
        android.graphics.drawable.Drawable viewModelAlertTypeDrawable = null;
        com.welnevo.android.controller.home.security.alerts.SecurityDeviceAlertsListItemViewModel viewModel = this.viewModel;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }

                // Formatted on every pass matching 0x19, even with a null model, which passes null
                // as the argument.
                viewModelDateInt1 = dateText.getResources().getString(R.string.security_list_timestamp, viewModelDate);
            }
            if (((dirtyFlags & 0x11L) != 0) && (viewModel != null)) {
                // read viewModel.onClickListenerAlert
                viewModelOnClickListenerAlert = viewModel.onClickListenerAlert();
            }
            if (((dirtyFlags & 0x13L) != 0) && (viewModel != null)) {
                // read viewModel.alertTypeDrawable
                viewModelAlertTypeDrawable = viewModel.getAlertTypeDrawable();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The listener is set on contentLayout, not on the root rootLayout.
            this.contentLayout.setOnClickListener(viewModelOnClickListenerAlert);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null model passes a null drawable to the adapter.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.alertTypeIcon, viewModelAlertTypeDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateInt1);
        }
    }
    public static ListItemPaymentCardBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted. Any other tag, including
        // null, throws.
        if (!"layout/list_item_payment_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemPaymentCardBinding(bindingComponent, view);
    }
}
