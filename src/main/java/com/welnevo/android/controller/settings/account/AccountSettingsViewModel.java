/*
 * Exposes an Account to a data-bound account settings layout as display strings, row visibility
 * flags and click listeners. The getters read the current Account on every call, so setAccount
 * followed by notifyChange is how fresh data reaches the layout. The default pause user and the
 * default prioritize device are found by matching a UUID stored on the account's Network against
 * the account's users or devices, with a "none" string as fallback. Clicks are forwarded to
 * AccountSettingsCallbacks, which must also be a Fragment because the fallback strings are read
 * through a cast to Fragment.
 */
package com.welnevo.android.controller.settings.account;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.users.timezone.TimeZoneDisplayEntry;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.viewmodel.BaseViewModel;

import java.util.Iterator;
import java.util.UUID;

public class AccountSettingsViewModel extends BaseViewModel {

    private AccountSettingsCallbacks mCallbacks;
    private Account mAccount;

    /**
     * The account must be non-null before the layout binds, since every getter dereferences it.
     * Callbacks must be a Fragment instance, or the casts below throw ClassCastException.
     */
    public AccountSettingsViewModel(AccountSettingsCallbacks callbacks, Account account) {
        mCallbacks = callbacks;
        mAccount = account;
    }

    public void setAccount(Account account) {
        mAccount = account;
        notifyChange();
    }

    @Override
    public int getDividerVisibility() {
        // The divider is shown only on devices older than Lollipop and is hidden from Lollipop on.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    public String getName() {
        return mAccount.getName();
    }

    public int getNameVisibility() {
        // TextUtils.isEmpty treats null and "" alike, so a missing name hides the row instead of
        // showing a blank line.
        return TextUtils.isEmpty(mAccount.getName()) ? View.GONE : View.VISIBLE;
    }

    public String getEmail() {
        return mAccount.getEmail();
    }

    public int getEmailVisibility() {
        return TextUtils.isEmpty(mAccount.getEmail()) ? View.GONE : View.VISIBLE;
    }

    public String getPhone() {
        // The formatted number is shown, but getPhoneVisibility tests the raw phone value.
        return StringUtils.formatPhoneNumber(mAccount.getPhone());
    }

    public int getPhoneVisibility() {
        return TextUtils.isEmpty(mAccount.getPhone()) ? View.GONE : View.VISIBLE;
    }

    public String getDefaultPauseUserName() {
        Network network = mAccount.getNetwork();
        // Fragment.getString needs the fragment to be attached to its context, so these getters
        // are only valid while it is.
        if (network == null) return ((Fragment) mCallbacks).getString(R.string.account_default_none);
        final UUID personId = network.getDefaultPersonId();
        if (personId == null) return ((Fragment) mCallbacks).getString(R.string.account_default_none);
        // A linear scan returns the first user whose id equals the stored one; UUID.equals
        // compares values, not references.
        for (User user : mAccount.getUserList()) {
            if (personId.equals(user.getId())) return user.getName();
        }
        // A stored id that matches no user in the list also shows "none".
        return ((Fragment) mCallbacks).getString(R.string.account_default_none);
    }

    public String getDefaultPrioritizeDeviceName() {
        Network network = mAccount.getNetwork();
        if (network == null) return ((Fragment) mCallbacks).getString(R.string.account_default_none);
        final UUID deviceId = network.getDefaultDeviceId();
        if (deviceId == null) return ((Fragment) mCallbacks).getString(R.string.account_default_none);
        for (Device device : mAccount.getDeviceList()) {
            if (deviceId.equals(device.getId())) return device.getName();
        }
        return ((Fragment) mCallbacks).getString(R.string.account_default_none);
    }

    public String getTimeZone() {
        Network network = mAccount.getNetwork();
        // Both a missing network and a missing time zone fall back to "none" before a
        // TimeZoneDisplayEntry is built.
        if (network == null || network.getTimeZone() == null) return ((Fragment) mCallbacks).getString(R.string.account_default_none);
        TimeZoneDisplayEntry timeZoneInfo = new TimeZoneDisplayEntry(network.getTimeZone());
        // The result is the display name followed by the GMT offset in parentheses.
        return timeZoneInfo.getDisplayName() + " (" + timeZoneInfo.getGmtOffset() + ")";
    }

    public String getVersion() {
        return DeviceInfo.getAppVersion();
    }

    /**
     * Each call returns a new listener that goes through onClickDefaultPause, so layout clicks and
     * direct calls share one path to the callbacks.
     */
    public View.OnClickListener onClickListenerDefaultPause() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDefaultPause();
            }
        };
    }
    public void onClickDefaultPause() {
        mCallbacks.onClickDefaultPause();
    }

    public View.OnClickListener onClickListenerDefaultPrioritize() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDefaultPrioritize();
            }
        };
    }
    public void onClickDefaultPrioritize() {
        mCallbacks.onClickDefaultPrioritize();
    }

    public View.OnClickListener onClickListenerTimeZone() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTimeZone();
            }
        };
    }
    public void onClickTimeZone() {
        mCallbacks.onClickTimeZone();
    }

}
