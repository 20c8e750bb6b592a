/*
 * Presents one row of the devices list for data binding, deriving the device name, the assigned
 * user's name, a relative last-seen time, an icon and several visibility flags from one Device and
 * an optional User. Row clicks go back through the callbacks together with this row's device. The
 * callbacks object is also cast to Fragment to resolve strings and drawables, so it must be a
 * Fragment. Both divider flags are computed from the same getters that fill the text fields, so
 * they follow whatever those return.
 */
package com.welnevo.android.controller.devices;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DevicesListItemViewModel extends BaseViewModel {

    private DevicesListItemCallbacks mCallbacks;

    private Device mDevice;

    private User mUser;

    public DevicesListItemViewModel(DevicesListItemCallbacks callbacks, Device device, User user) {
        mCallbacks = callbacks;
        mDevice = device;
        mUser = user;
    }

    public String getName() {
        return mDevice.getName();
    }

    public String getUserName() {
        if (mUser != null) {
            return mUser.getName();
        }

        // With no user, this falls back to the localized unassigned label; mCallbacks must be a
        // Fragment or this cast throws ClassCastException.
        Fragment fragment = ((Fragment) mCallbacks);
        return fragment.getString(R.string.devices_unassigned);
    }

    public String getLastSeen() {
        if (mDevice.getLastSeenDateTime() != null) {
            return TimeFormatter.getRelativeTime(mDevice.getLastSeenDateTime());
        }
        else {
            // Returns an empty string rather than null, so the divider checks below and the bound
            // text treat a never-seen device as blank.
            return "";
        }
    }

    public int getFirstVerticalDividerVisibility() {
        final boolean noUserName = TextUtils.isEmpty(getUserName());
        final boolean noLastSeen = TextUtils.isEmpty(getLastSeen());
        // The first divider separates user name and last-seen text, so it needs both; for example
        // user "Ann" with an empty last-seen gives GONE.
        return (noUserName || noLastSeen) ? View.GONE : View.VISIBLE;
    }

    public int getSecondVerticalDividerVisibility() {
        // Shown only for a prioritized device when at least one of the two texts is non-empty;
        // GONE removes it from layout, unlike the INVISIBLE used for priority text and badge,
        // which keep their space.
        return ((!TextUtils.isEmpty(getUserName()) || !TextUtils.isEmpty(getLastSeen())) && mDevice.isPrioritized())
                ? View.VISIBLE : View.GONE;
    }

    public int getPriorityTextVisibility() {
        return (mDevice != null && mDevice.isPrioritized()) ? View.VISIBLE : View.INVISIBLE;
    }

    public int getBadgingVisibility() {
        return mDevice.isPrioritized() ? View.VISIBLE : View.INVISIBLE;
    }

    public Drawable getDrawable() {
        Fragment fragment = (Fragment) mCallbacks;
        // The icon resource comes from the device type; getContext needs the fragment to be
        // attached.
        return ContextCompat.getDrawable(fragment.getContext(), mDevice.getDeviceType().getDrawableResId());
    }

    public View.OnClickListener onClickListenerDevice() {
        // The lambda delegates so the callback receives both the clicked view and this row's
        // device.
        return v -> onClickDevice(v);
    }

    public void onClickDevice(View view) {
        mCallbacks.onClickDevice(view, mDevice);
    }
}
