/*
 * Binds an alert list item view model to a row showing an avatar, a message and a date, with a
 * click listener on the whole row. setVariable registers the model directly as observed local
 * field 0. Property ids 144, 124 and 54 set bits 0x2, 0x4 and 0x8 for the photo, message and date,
 * while 0x1 marks a new model or all properties and 0x10 a full invalidation. executeBindings
 * snapshots and clears the bits and refreshes only the matching views. The row listener is
 * refreshed only on 0x1 or 0x10.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import com.welnevo.android.controller.alerts.AlertsListItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemAlertBinding extends ViewDataBinding {
    private final LinearLayout alertLayout;
    /**
     * Bit set of pending refreshes. Its -1 start value is overwritten with 0x10 in the
     * constructor.
     */
    private long dirtyFlags = -1;
    private AlertsListItemViewModel viewModel;

    public final CircleImageView avatarImage;
    private final TextView messageText;
    private final TextView dateText;

    private ListItemAlertBinding(DataBindingComponent viewController, View view) {
        super(viewController, view, 1);

        // Four tagged views fill slots 0 to 3: the row layout, the avatar, the message and the
        // date.
        final Object[] bindings = mapBindings(viewController, view, 4, includedLayouts, viewsWithIds);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.alertLayout = (LinearLayout) bindings[0];
        this.alertLayout.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);

        setRootTag(view);
        // mark every binding dirty and schedule a rebind
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so the first pass fills the whole
            // row.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id. A value of the wrong type fails the cast below.
        if (variableId != BR.viewModel) {
            return false;
        }
        AlertsListItemViewModel var = (AlertsListItemViewModel) variable;
        // The registration is done inline here, with no separate setter. It moves the listener to
        // the new model at local field 0 and sets 0x1, which every mask includes.
        super.updateRegistration(0, var);
        this.viewModel = var;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return setDirtyFlag(fieldId);
        }
        return false;
    }

    private boolean setDirtyFlag(int fieldId) {
        // Property 54 sets 0x8 (date), 144 sets 0x2 (photo), 124 sets 0x4 (message) and 0, meaning
        // all properties, sets 0x1. Other ids return false.
        switch (fieldId) {
            case 54: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 144: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 124: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during binding set bits
            // for a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String photoUrl = null;
        // This local shares its name with the messageText view field, so the view is reached as
        // this.messageText below.
        java.lang.String messageText = null;
        java.lang.String datetextViewResourcesGetStringR_string_alerts_subtitleViewModelDate = null;
        java.lang.String date = null;
        android.view.View.OnClickListener viewModelOnClickListenerAlert = null;

        AlertsListItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Worked case: property 144 gives 0x2 & 0x13 = 0x2, so only the photo URL is read
            // again, while 0x2 & 0x15 and 0x2 & 0x19 are both 0.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getPhotoUrl
                    photoUrl = viewModel.getPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getMessage
                    messageText = viewModel.getMessage();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getDate
                    date = viewModel.getDate();
                }
                // Formats the alerts_subtitle string with the date. This runs even with no model,
                // in which case the argument is null.
                datetextViewResourcesGetStringR_string_alerts_subtitleViewModelDate = dateText.getResources().getString(com.welnevo.android.R.string.alerts_subtitle, date);
            }
            // Mask 0x11 contains no property bit, so the row listener is read only for a new
            // model, a change to all properties or an invalidation.
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClickListenerAlert
                    viewModelOnClickListenerAlert = viewModel.onClickListenerAlert();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the avatar view, the photo URL and the image_profile drawable taken from
            // resources to the app's image adapter.
            com.welnevo.android.viewmodel.binding.ImageBindingAdapter.loadImage(this.avatarImage,photoUrl,getDrawableFromResource(avatarImage, com.welnevo.android.R.drawable.image_profile));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.alertLayout.setOnClickListener(viewModelOnClickListenerAlert);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.messageText,messageText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.dateText,datetextViewResourcesGetStringR_string_alerts_subtitleViewModelDate);
        }
    }


    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    public static ListItemAlertBinding bind(View view, DataBindingComponent viewController) {
        final Object tag = view.getTag();
        // Only a root tagged for this list item layout is accepted, and any other tag throws.
        if (!"layout/list_item_alert_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ListItemAlertBinding(viewController, view);
    }
}
