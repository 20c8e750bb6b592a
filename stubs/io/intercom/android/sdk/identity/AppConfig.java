// Stand-in for io.intercom.android.sdk.identity.AppConfig (see io.intercom.android.sdk.Intercom):
// the workspace's messenger settings.
package io.intercom.android.sdk.identity;

public class AppConfig {

    public interface Provider {
        AppConfig getAppConfig();
    }

    private final boolean inboundMessages;

    public AppConfig(boolean inboundMessages) {
        this.inboundMessages = inboundMessages;
    }

    public boolean isInboundMessages() {
        return inboundMessages;
    }
}
