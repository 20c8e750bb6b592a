// Stand-in for com.idevicesinc.sweetblue.utils.Interval of SweetBlue (not served by Maven
// Central): a span of time handed to scans and notifications.
package com.idevicesinc.sweetblue.utils;

public final class Interval {

    public static final Interval INFINITE = new Interval(Long.MAX_VALUE);

    private final long millis;

    private Interval(long millis) {
        this.millis = millis;
    }

    public static Interval millis(long milliseconds) {
        return new Interval(milliseconds);
    }

    public long millis() {
        return millis;
    }
}
