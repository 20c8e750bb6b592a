/*
 * Turns one device and its assigned user into display values for a device-details screen: text,
 * drawables, visibility constants, alpha and clickability, chosen mostly by whether the device is
 * blocked or prioritized and by its type. The callbacks object does double duty: it receives
 * forwarded click events, and it is cast to a support Fragment to reach context and resources, so
 * it must be a Fragment with a context before any drawable, string or color getter runs.
 * updateModel swaps in new data and then calls notifyChange. Two constructor flags, fixed for the
 * object's life, gate the prioritization and signal-strength sections.
 */
package com.welnevo.android.controller.devices.details;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.devices.DeviceType;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DeviceDetailsViewModel extends BaseViewModel {

    private DeviceDetailsCallbacks mCallbacks;
    private Device mDevice;
    private User mUser;
    private final boolean mPrioritizationEnabled;
    private final boolean mSignalStrengthEnabled;

    public DeviceDetailsViewModel(DeviceDetailsCallbacks callbacks, Device device, User user,
                                  boolean mPrioritizationEnabled, boolean mSignalStrengthEnabled) {
        mCallbacks = callbacks;
        // Nulls are replaced with empty objects here, but updateModel stores nulls as given, so
        // the getters' null branches matter only after such an update.
        mDevice = device == null ? new Device() : device;
        mUser = user == null ? new User() : user;

        this.mPrioritizationEnabled = mPrioritizationEnabled;
        this.mSignalStrengthEnabled = mSignalStrengthEnabled;
    }

    public void updateModel(Device device, User user) {
        mDevice = device;
        mUser = user;
        notifyChange();
    }

    public String getName() {
        return mDevice == null ? null : mDevice.getName();
    }

    public String getAssignedUserName() {
        return mUser == null ? null : mUser.getName();
    }

    public String getLastSeen() {
        return mDevice != null && mDevice.getLastSeenDateTime() != null ? TimeFormatter.getRelativeTime(mDevice.getLastSeenDateTime()) : "";
    }

    public int getPriorityTextVisibility() {
        // Three outcomes: INVISIBLE with no device, GONE when blocked or not prioritized, VISIBLE
        // only when prioritized and not blocked; a blocked, prioritized device gives GONE.
        return mDevice == null ? View.INVISIBLE : mDevice.isBlocked() || !mDevice.isPrioritized() ? View.GONE : View.VISIBLE;
    }

    public Drawable getDrawable() {
        // A missing device type yields a null drawable; otherwise a blocked device gets the type's
        // blocked resource instead of its normal one.
        return mDevice == null || mDevice.getDeviceType() == null ? null : ContextCompat.getDrawable(((Fragment) mCallbacks).getContext(), mDevice.isBlocked() ? mDevice.getDeviceType().getBlockedDrawableResId() : mDevice.getDeviceType().getDrawableResId());
    }

    public int getBadgingVisibility() {
        // Same condition as the priority text, but INVISIBLE rather than GONE, so the badge keeps
        // its space when hidden.
        return mDevice == null || mDevice.isBlocked() || !mDevice.isPrioritized() ? View.INVISIBLE : View.VISIBLE;
    }

    public int getRightArrowHeadVisibility() {
        return mDevice == null || mDevice.isBlocked() ? View.INVISIBLE : View.VISIBLE;
    }

    public float getAlpha() {
        // Dims by the same condition under which isClickable returns false, so the dimmed look and
        // the disabled state stay paired.
        return mDevice == null || mDevice.isBlocked() ? 0.25F : 1F;
    }


    public boolean isClickable() {
        return mDevice != null && !mDevice.isBlocked();
    }

    public float getAlphaForget() {
        // Forget is disabled for smoke alarms and for blocked devices, while block (below) is
        // disabled only for smoke alarms, so a blocked device can still be permitted.
        return mDevice == null || mDevice.isBlocked() || mDevice.getDeviceType() == DeviceType.SMOKEALARM ? 0.25F : 1F;
    }

    public boolean isClickableForget() {
        return mDevice != null && !mDevice.isBlocked() && mDevice.getDeviceType() != DeviceType.SMOKEALARM;
    }

    public float getAlphaBlock() {
        return mDevice == null || mDevice.getDeviceType() == DeviceType.SMOKEALARM ? 0.25F : 1F;
    }

    public boolean isClickableBlock() {
        return mDevice != null && mDevice.getDeviceType() != DeviceType.SMOKEALARM;
    }

    public String getDeviceType() {
        return mDevice == null || mDevice.getDeviceType() == null ? null : ((Fragment) mCallbacks).getResources().getString(mDevice.getDeviceType().getNameResId());
    }

    public String getIpAddress() {
        return mDevice == null ? null : mDevice.getIpAddress();
    }

    public String getMacAddress() {
        return mDevice == null ? null : mDevice.getMacAddress();
    }

    public Drawable getPriorityDrawable() {
        // The label and icon name the action to take next: a prioritized device shows "remove", an
        // unprioritized one "set".
        return mDevice == null ? null : ContextCompat.getDrawable(((Fragment) mCallbacks).getContext(), mDevice.isPrioritized() ? R.drawable.image_priority_remove : R.drawable.image_priority_set);
    }

    public String getPriorityText() {
        return mDevice == null ? null : ((Fragment) mCallbacks).getResources().getString(mDevice.isPrioritized() ? R.string.device_details_remove_priority : R.string.device_details_set_priority);
    }

    public Drawable getBlockDrawable() {
        // Likewise, a blocked device shows the permit action and any other device the block
        // action.
        return mDevice == null ? null : ContextCompat.getDrawable(((Fragment) mCallbacks).getContext(), mDevice.isBlocked() ? R.drawable.image_permit : R.drawable.image_block);
    }

    public String getBlockText() {
        return mDevice == null ? null : ((Fragment) mCallbacks).getResources().getString(mDevice.isBlocked() ? R.string.device_details_permit_device : R.string.device_details_block_device);
    }

    @Override
    public int getDividerVisibility() {
        // The divider appears only below Lollipop.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    public int getFirstVerticalDividerVisibility() {
        // getLastSeen returns "" rather than null when no time is known, and isEmpty covers both.
        // Example: no assigned user name but a last-seen time on a prioritized device gives this
        // divider GONE and the second one VISIBLE.
        return !TextUtils.isEmpty(getAssignedUserName()) && !TextUtils.isEmpty(getLastSeen()) ? View.VISIBLE : View.GONE;
    }

    public int getSecondVerticalDividerVisibility() {
        // Needs at least one of user name or last-seen to be non-empty and the device to be
        // prioritized.
        return ((!TextUtils.isEmpty(getAssignedUserName())) || (!TextUtils.isEmpty(getLastSeen()))) && mDevice != null && mDevice.isPrioritized() ? View.VISIBLE : View.GONE;
    }

    public int getSignalStrengthDrawable() {
        // Returns a resource id, not a drawable; the signal level itself is used without a null
        // check.
        return mDevice == null ? R.drawable.image_wifi_badge_none : mDevice.getWifiSignalLevel().getDrawableResId();
    }

    public String getSignalStrengthText() {
        int stringResId = mDevice == null ? R.string.device_details_signal_strength_no_signal : mDevice.getWifiSignalLevel().getStringResId();
        return ((Fragment) mCallbacks).getResources().getString(stringResId);
    }

    public int getColorResId() {
        int colorResId = mDevice == null ? R.color.gray_medium : mDevice.getWifiSignalLevel().getColorResId();
        // Despite the name, returns the resolved color value, not a resource id.
        return ContextCompat.getColor(((Fragment) mCallbacks).getContext(), colorResId);
    }

    // The IP address is hidden for blocked devices.
    public int getIpAddressVisibility() {
        return mDevice == null || mDevice.isBlocked() ? View.GONE : View.VISIBLE;
    }

    public int getPrioritizationVisibility() {
        // Reads only the constructor flag, so updateModel never changes it.
        return mPrioritizationEnabled ? View.VISIBLE : View.GONE;
    }

    public int getSignalStrengthVisibility() {
        return mSignalStrengthEnabled ? View.VISIBLE : View.GONE;
    }

    public int getBlockedTextVisibility() {
        return mDevice != null && mDevice.isBlocked() ? View.VISIBLE : View.GONE;
    }

    public int getSecondaryTitleVisibility() {
        // With a device, this and the blocked text are opposite: exactly one is VISIBLE. With no
        // device both are GONE.
        return mDevice == null || mDevice.isBlocked() ? View.GONE : View.VISIBLE;
    }

    /**
     * Each listener factory returns a lambda calling its onClick method, which forwards to the
     * callbacks without checking the device's blocked state or type.
     */
    public View.OnClickListener onClickListenerChangeName() {
        return view -> onClickChangeName();
    }

    public void onClickChangeName() {
        mCallbacks.onClickChangeName();
    }

    public View.OnClickListener onClickListenerChangeDeviceType() {
        return view -> onClickChangeDeviceType();
    }

    public void onClickChangeDeviceType() {
        mCallbacks.onClickChangeDeviceType();
    }

    public View.OnClickListener onClickListenerAssignedTo() {
        return view -> onClickAssignedTo();
    }

    public void onClickAssignedTo() {
        mCallbacks.onClickAssignedTo();
    }

    public View.OnClickListener onClickListenerPriority() {
        return view -> onClickPriority();
    }

    public void onClickPriority() {
        mCallbacks.onClickPriority();
    }

    public View.OnClickListener onClickListenerForget() {
        return view -> onClickForget();
    }

    public void onClickForget() {
        mCallbacks.onClickForget();
    }

    public View.OnClickListener onClickListenerBlockDevice() {
        return view -> onClickBlockDevice();
    }

    public void onClickBlockDevice() {
        mCallbacks.onClickBlockDevice();
    }
}
