// Stand-in for io.intercom.android.sdk.metrics.MetricObject (see io.intercom.android.sdk.Intercom):
// one usage metric of the messenger.
package io.intercom.android.sdk.metrics;

public class MetricObject {

    private final String name;

    MetricObject(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
