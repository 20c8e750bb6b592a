/*
 * Wraps a single device payload under the JSON key device. It builds that payload from a domain
 * Device through DeviceRequestBodyDevice, so the request body nests one object level.
 */
package com.welnevo.android.model.web.devices;

import com.welnevo.android.model.domain.devices.Device;
import com.google.gson.annotations.SerializedName;

public class DeviceRequestBody {

	@SerializedName(value = "device")
	private DeviceRequestBodyDevice mDevice;

	public DeviceRequestBody(final DeviceRequestBodyDevice device) {
		mDevice = device;
	}

	public static DeviceRequestBody from(final Device device) {
		final DeviceRequestBodyDevice deviceRequestBodyDevice = DeviceRequestBodyDevice.from(device);
		return new DeviceRequestBody(deviceRequestBodyDevice);
	}

}
