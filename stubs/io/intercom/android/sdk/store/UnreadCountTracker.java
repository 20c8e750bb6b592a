// Stand-in for io.intercom.android.sdk.store.UnreadCountTracker (see io.intercom.android.sdk.Intercom):
// the ids of the conversations with unread messages.
package io.intercom.android.sdk.store;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class UnreadCountTracker {

    private final Set<String> conversationIds = new LinkedHashSet<>();

    public Set<String> getConversationIds() {
        return Collections.unmodifiableSet(conversationIds);
    }
}
