// Stand-in for io.intercom.android.sdk.metrics.MetricFactory (see io.intercom.android.sdk.Intercom):
// builds the metrics of opening the messenger from a launcher.
package io.intercom.android.sdk.metrics;

import io.intercom.android.sdk.preview.LauncherOpenBehaviour;

public class MetricFactory {

    public static MetricObject openedMessengerConversation(String conversationId, LauncherOpenBehaviour.LauncherType launcherType) {
        return new MetricObject("opened conversation " + conversationId + " from " + launcherType);
    }

    public static MetricObject openedMessengerNewConversation(LauncherOpenBehaviour.LauncherType launcherType) {
        return new MetricObject("opened new conversation from " + launcherType);
    }

    public static MetricObject openedMessengerConversationList(LauncherOpenBehaviour.LauncherType launcherType) {
        return new MetricObject("opened conversation list from " + launcherType);
    }
}
