/*
 * Carries the last IP octet as text under the JSON key last_ip_octet, storing the value as given
 * with no parsing or range check.
 */
package com.welnevo.android.model.web.dhcp;

import com.google.gson.annotations.SerializedName;

public class DhcpRequestBodyDhcp {

	@SerializedName(value = "last_ip_octet")
	private String mLastIpOctet;

	public DhcpRequestBodyDhcp(final String lastIpOctet) {
		mLastIpOctet = lastIpOctet;
	}

	public static DhcpRequestBodyDhcp from(final String lastIpOctet) {
		return new DhcpRequestBodyDhcp(lastIpOctet);
	}

}
