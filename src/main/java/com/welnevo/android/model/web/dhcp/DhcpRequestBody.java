/*
 * Nests a DhcpRequestBodyDhcp under the JSON key dhcp_reservation. from builds the inner object
 * from the last IP octet text and wraps it.
 */
package com.welnevo.android.model.web.dhcp;

import com.google.gson.annotations.SerializedName;

public class DhcpRequestBody {

	@SerializedName(value = "dhcp_reservation")
	private DhcpRequestBodyDhcp mDhcp;

	public DhcpRequestBody(final DhcpRequestBodyDhcp dhcp) {
		mDhcp = dhcp;
	}

	public static DhcpRequestBody from(final String lastIpOctet) {
		final DhcpRequestBodyDhcp dhcpRequestBodyDhcp = DhcpRequestBodyDhcp.from(lastIpOctet);
		return new DhcpRequestBody(dhcpRequestBodyDhcp);
	}

}
