/*
 * Turns a domain PortForward into a request body. from converts both of its range string lists to
 * integer lists with ListConverter and hands them to the nested object. Gson then writes that
 * object's two lists as JSON arrays under their snake_case keys.
 */
package com.welnevo.android.model.web.portforward;

import com.welnevo.android.model.domain.wifi.PortForward;
import com.welnevo.android.util.ListConverter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body that nests the port ranges under a "port_forward" key.
 */
public class PortForwardRequestBody {

    @SerializedName("port_forward")
    private PortForwardRequestBodyPortForward mPortForward;

    public PortForwardRequestBody(PortForwardRequestBodyPortForward portForward) {
        mPortForward = portForward;
    }

    /**
     * The ranges must hold numbers only; other text throws NumberFormatException.
     */
    public static PortForwardRequestBody from(PortForward portForward) {
        // Java evaluates the arguments left to right, so a bad internal range throws before the
        // external range is converted.
        return new PortForwardRequestBody(new PortForwardRequestBodyPortForward(
                ListConverter.stringListToIntList(portForward.getInternalPortRange()),
                ListConverter.stringListToIntList(portForward.getExternalPortRange())));
    }

    /**
     * A plain holder of the two integer lists. The constructor stores the lists it is given, so a
     * change made to one before serialising shows in the JSON.
     */
    public static class PortForwardRequestBodyPortForward {

        @SerializedName("internal_port_range")
        private List<Integer> mInternalPortRange;

        @SerializedName("external_port_range")
        private List<Integer> mExternalPortRange;

        public PortForwardRequestBodyPortForward(List<Integer> internalPortRange,
                                                 List<Integer> externalPortRange) {
            mInternalPortRange = internalPortRange;
            mExternalPortRange = externalPortRange;
        }
    }
}
