/*
 * Flattens a domain Device into the string-keyed shape serialized as a device request. from reads
 * each getter, turns ids and enums into text, and passes the results by position to the
 * constructor. The fields only hold values; nothing here validates them or reads them back.
 */
package com.welnevo.android.model.web.devices;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.devices.PriorityLevel;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class DeviceRequestBodyDevice {

	@SerializedName(value = "id")
	private String  mId;

	@SerializedName(value = "name")
	private String  mName;

	@SerializedName(value = "mac")
	private String  mMacAddress;

	@SerializedName(value = "dhcp_name")
	private String  mDhcpName;

	@SerializedName(value = "vendor")
	private String  mVendor;

	@SerializedName(value = "ip")
	private String  mIpAddress;

	@SerializedName(value = "device_type")
	private String  mDeviceType;

	@SerializedName(value = "person_id")
	private String  mUserId;

	@SerializedName(value = "priority_level")
	private String  mPriorityLevel;

	@SerializedName(value = "blocked")
	private boolean mBlocked;

	/**
	 * Boxed, unlike mBlocked, so it can hold null and leave the value unset instead of forcing
	 * false.
	 */
	@SerializedName(value = "vpn_include")
	private Boolean mVpnInclude;

	/**
	 * Arguments are stored as given. from passes them by position in this order, so adding a field
	 * means updating both the constructor and from.
	 */
	public DeviceRequestBodyDevice(final String id,
	                               final String name,
	                               final String macAddress,
	                               final String dhcpName,
	                               final String vendor,
	                               final String ipAddress,
	                               final String deviceType,
	                               final String userId,
	                               final String priorityLevel,
	                               final boolean blocked,
	                               final Boolean vpnInclude) {
		mId = id;
		mName = name;
		mMacAddress = macAddress;
		mDhcpName = dhcpName;
		mVendor = vendor;
		mIpAddress = ipAddress;
		mDeviceType = deviceType;
		mUserId = userId;
		mPriorityLevel = priorityLevel;
		mBlocked = blocked;
		mVpnInclude = vpnInclude;
	}

	public static DeviceRequestBodyDevice from(final Device device) {
		final String id = String.valueOf(device.getId());
		final String name = device.getName();
		final String mac = device.getMacAddress();
		final String dhcpName = device.getDhcpName();
		final String vendor = device.getVendor();
		final String ip = device.getIpAddress();
		// Device type is sent as the text getServerName returns, not as the value's own name.
		final String deviceType = device.getDeviceType().getServerName();
		// The user id can be null
		final String userId;
		// Checked first because String.valueOf on a null reference yields the text null, which
		// would be sent instead of an absent id.
		if (device.getUserId() != null) {
			userId = String.valueOf(device.getUserId());
		}
		else {
			userId = null;
		}
		// The priority level is sent as the lowercase enum name, or as null for PriorityLevel.NULL
		final String priorityLevel;
		if (device.getPriorityLevel() == PriorityLevel.NULL) {
			priorityLevel = null;
		}
		else {
			// Locale.ROOT keeps the case mapping independent of the phone's language, so a
			// constant named ABC maps to abc on every device.
			priorityLevel = device.getPriorityLevel().name().toLowerCase(Locale.ROOT);
		}
		final boolean blocked = device.isBlocked();
		final Boolean vpnInclude = device.isVpnInclude();
		return new DeviceRequestBodyDevice(id, name, mac, dhcpName, vendor, ip, deviceType, userId, priorityLevel, blocked, vpnInclude);
	}

}
