// Stand-in for io.intercom.android.sdk.metrics.MetricsStore (see io.intercom.android.sdk.Intercom):
// takes usage metrics; they are logged, not sent.
package io.intercom.android.sdk.metrics;

import android.util.Log;

public class MetricsStore {

    public interface Provider {
        MetricsStore getMetricsStore();
    }

    public void track(MetricObject metric) {
        Log.i("Intercom", "metric " + metric);
    }
}
