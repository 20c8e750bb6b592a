/*
 * Adapts one SecurityItem for a data-bound list row. It turns the item's title, status, usage and
 * icon into display values and passes row clicks to the callbacks along with the item.
 */
package com.welnevo.android.controller.home.security;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.security.SecurityItem;
import com.welnevo.android.viewmodel.BaseViewModel;

public class SecurityListItemViewModel extends BaseViewModel {

    private SecurityListItemCallbacks mCallbacks;
    private SecurityItem mSecurityItem;
    private boolean mShowCautionIcon;

    public SecurityListItemViewModel(SecurityListItemCallbacks callbacks, SecurityItem securityItem,
                                     boolean showCautionIcon) {
        mCallbacks = callbacks;
        mSecurityItem = securityItem;
        mShowCautionIcon = showCautionIcon;
    }

    public String getTitle() {
        return mSecurityItem.getTitle();
    }

    /**
     * A null status becomes an empty string, so the bound text is blank rather than null.
     */
    public String getStatus() {
        return mSecurityItem.getStatus() == null ? "" : mSecurityItem.getStatus().toString();
    }

    /**
     * The callbacks must be a Fragment, because its context resolves the color resource. A null
     * status is drawn in black, and a set status supplies its own color resource id.
     */
    public int getStatusColor() {
        Context context = ((Fragment) mCallbacks).getContext();
        return  mSecurityItem.getStatus() != null ?  ContextCompat.getColor(context, mSecurityItem.getStatus().getColor()) :
                ContextCompat.getColor(context, R.color.black);
    }

    public String getUsage() {
        return mSecurityItem.getUsage();
    }

    /**
     * GONE rather than INVISIBLE, so a row without the caution icon gives up its space.
     */
    public int getCautionIconVisibility() {
        return mShowCautionIcon ? View.VISIBLE : View.GONE;
    }

    /**
     * Hidden only when usage is null; an empty string still shows.
     */
    public int getUsageTextVisibility() {
        return mSecurityItem.getUsage() != null ? View.VISIBLE : View.GONE;
    }

    public int getDrawable() {
        return mSecurityItem.getDrawableId();
    }

    public View.OnClickListener onClickListenerItem() {
        return this::onClickItem;
    }

    public void onClickItem(View view) {
        mCallbacks.onClickSecurityItem(view, mSecurityItem);
    }
}
