/*
 * Turns an Alert into display values for a data-bound layout: text, a photo URL, a placeholder
 * image and the visibility of the button groups. Every getter handles a null alert or null fields
 * by returning an empty string, an error image or a default visibility. setAlert replaces the
 * alert and calls notifyChange so the bound views re-read every getter. Click listeners forward to
 * the AlertDetailsCallbacks, and that callbacks object is also cast to Fragment whenever a Context
 * is needed.
 */
package com.welnevo.android.controller.alerts.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.alerts.AlertStatus;
import com.welnevo.android.model.domain.alerts.AlertType;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * Presents property of an alert for display within a view hierarchy.
 */
public class AlertDetailsViewModel extends BaseViewModel {

    /**
     * Must be a Fragment attached to a context, because getPlaceholder and getBlockPermitMessage
     * cast it and call getContext.
     */
    private AlertDetailsCallbacks mCallbacks;
    private Alert mAlert;

    public AlertDetailsViewModel(AlertDetailsCallbacks callbacks,
                                 Alert alert) {
        super();
        mCallbacks = callbacks;
        mAlert = alert;
    }

    public void setAlert(Alert alert) {
        this.mAlert = alert;
        notifyChange();
    }

    public String getMessage() {
        // A null alert gives an empty message rather than null.
        return (mAlert != null) ? mAlert.getMessage() : "";
    }

    public String getPhotoUrl() {
        String url = "";
        if ((mAlert != null) && (mAlert.getUser() != null)) {
            url = mAlert.getUser().getPhotoUrl();
        }
        // Both a missing user and a user with a null photo URL produce an empty string.
        return (url != null) ? url : "";
    }

    public Drawable getPlaceholder() {
        Context context = ((Fragment)mCallbacks).getContext();
        Drawable drawable;

        // A null alert or type, and any type other than the two handled below, falls back to the
        // error image.
        if ((mAlert == null) || (mAlert.getType() == null)) {
            drawable = ContextCompat.getDrawable(context, R.drawable.image_error);
        } else if (mAlert.getType() == AlertType.OVERRIDE_REQUEST) {
            drawable = ContextCompat.getDrawable(context, R.drawable.image_profile);
        } else if (mAlert.getType() == AlertType.INFORMATIONAL) {
            drawable = ContextCompat.getDrawable(context, R.drawable.image_update_complete);
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.image_error);
        }
        return drawable;
    }

    public String getStatus() {
        // The enum name is lower-cased before StringUtils.capitalize, for example PENDING becomes
        // "pending".
        return ((mAlert != null) && (mAlert.getStatus() != null)) ?
                StringUtils.capitalize(mAlert.getStatus().name().toLowerCase()) : "";
    }

    public int getVisibilityAcceptDeny() {
        // VISIBLE only when the alert is an OVERRIDE_REQUEST whose status is PENDING; any null
        // along the way gives GONE.
        return ((mAlert == null) || (mAlert.getType() == null) ||
                (!mAlert.getType().equals(AlertType.OVERRIDE_REQUEST)) ||
                (mAlert.getStatus() == null) ||
                (!mAlert.getStatus().equals(AlertStatus.PENDING))) ?
                View.GONE : View.VISIBLE;
    }

    public int getVisibilityOk() {
        // Exactly the reverse of getVisibilityAcceptDeny, so the Ok button shows whenever the
        // accept and deny controls are hidden.
        return ((mAlert == null) || (mAlert.getType() == null) ||
                (!mAlert.getType().equals(AlertType.OVERRIDE_REQUEST)) ||
                (mAlert.getStatus() == null) ||
                (!mAlert.getStatus().equals(AlertStatus.PENDING))) ?
                View.VISIBLE : View.GONE;
    }

    public String getBlockPermitMessage() {
        String message;
        // Every non-null alert whose status is not PERMITTED, including a null status, gets the
        // block message.
        if (mAlert == null) {
            message = "";
        } else if (mAlert.getStatus() == AlertStatus.PERMITTED) {
            message = ((Fragment)mCallbacks).getContext().getString(
                    R.string.alerts_details_permit_message);
        } else {
            message = ((Fragment)mCallbacks).getContext().getString(
                    R.string.alerts_details_block_message);
        }
        return message;
    }

    /*------------- binding click adapters ----------------*/
    public View.OnClickListener onClickListenerVisitSite() {
        // The clicked view is ignored; the listener only forwards to the matching callback.
        return view -> onClickVisitSite();
    }

    public void onClickVisitSite() {
        // The same handlers are also called directly by the binding adapters that take a listener.
        mCallbacks.onClickVisitSite();
    }

    public View.OnClickListener onClickListenerNo() {
        return view -> onClickNo();
    }

    public void onClickNo() {
        mCallbacks.onClickNo();
    }

    public View.OnClickListener onClickListenerYes() {
        return view -> onClickYes();
    }

    public void onClickYes() {
        mCallbacks.onClickYes();
    }

    public View.OnClickListener onClickListenerOk() {
        return view -> onClickOk();
    }

    public void onClickOk() {
        mCallbacks.onClickOk();
    }
}
