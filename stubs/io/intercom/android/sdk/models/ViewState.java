// Stand-in for io.intercom.android.sdk.models.ViewState (see io.intercom.android.sdk.Intercom): the
// messenger screen last shown and, for a conversation, its id.
package io.intercom.android.sdk.models;

public class ViewState {

    public enum Screen {
        INBOX, CONVERSATION, COMPOSER
    }

    private final Screen screen;
    private final String conversationId;

    public ViewState(Screen screen, String conversationId) {
        this.screen = screen;
        this.conversationId = conversationId;
    }

    public Screen screen() {
        return screen;
    }

    public String conversationId() {
        return conversationId;
    }
}
