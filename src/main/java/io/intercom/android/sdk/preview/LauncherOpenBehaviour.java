/*
 * Opens the messenger screen that fits the user's current state when a launcher is tapped,
 * choosing between a single conversation, the inbox and the composer. Unread conversation IDs
 * decide first; only when there are none does it fall back to the last recorded view, and then to
 * whether the inbox is empty and inbound messages are enabled. Every path records an
 * opened-messenger metric tagged with the launcher type before starting the messenger activity.
 */
package io.intercom.android.sdk.preview;

import android.content.Context;
import android.text.TextUtils;

import io.intercom.android.sdk.activities.IntercomMessengerActivity;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.metrics.MetricFactory;
import io.intercom.android.sdk.metrics.MetricsStore;
import io.intercom.android.sdk.models.LastParticipatingAdmin;
import io.intercom.android.sdk.models.ViewState;
import io.intercom.android.sdk.store.Store;
import io.intercom.android.sdk.store.UnreadCountTracker;

import java.util.Set;

public class LauncherOpenBehaviour {

    private final AppConfig.Provider appConfigProvider;
    private final UnreadCountTracker unreadCountTracker;
    /**
     * Holds whether the user has any conversations; only an explicit FALSE counts as having none.
     */
    private final Store<Boolean> hasConversationsStore;
    private final Store<ViewState> lastViewStore;
    /**
     * Attached to every metric recorded here, so opens from different launchers can be told apart.
     */
    private final LauncherType launcherType;
    private final MetricsStore.Provider metricsStoreProvider;

    public LauncherOpenBehaviour(AppConfig.Provider appConfigProvider, UnreadCountTracker unreadCountTracker, Store<Boolean> hasConversationsStore, Store<ViewState> lastViewStore, LauncherType launcherType, MetricsStore.Provider metricsStoreProvider) {
        this.appConfigProvider = appConfigProvider;
        this.unreadCountTracker = unreadCountTracker;
        this.hasConversationsStore = hasConversationsStore;
        this.lastViewStore = lastViewStore;
        this.launcherType = launcherType;
        this.metricsStoreProvider = metricsStoreProvider;
    }

    /**
     * Routes by unread count, e.g. one unread ID opens that conversation, two or more open the
     * inbox, and zero falls back to the remembered view.
     */
    public void openMessenger(Context context) {
        Set<String> conversationIds = unreadCountTracker.getConversationIds();

        if (conversationIds.size() == 1) {
            presentConversation(context, conversationIds.iterator().next());
        } else if (conversationIds.size() > 1) {
            presentInbox(context);
        } else {
            openLastOrDefaultState(context);
        }
    }

    private void openLastOrDefaultState(Context context) {
        ViewState viewState = lastViewStore.getState();
        ViewState.Screen screen = viewState.screen();
        // A null screen means no view has been recorded, so the choice rests on inbox emptiness
        // instead.
        if (screen != null) {
            switch (screen) {
                case CONVERSATION:
                    String id = viewState.conversationId();
                    // A conversation screen with a null or empty ID cannot be reopened, so the
                    // inbox is shown in its place.
                    if (TextUtils.isEmpty(id)) {
                        presentInbox(context);
                    } else {
                        presentConversation(context, id);
                    }
                    break;
                case COMPOSER:
                    presentComposer(context);
                    break;
                default:
                    presentInbox(context);
                    break;
            }
        }else if(hasEmptyInbox() && appConfigProvider.getAppConfig().isInboundMessages()){
            presentComposer(context);
        }else{
            presentInbox(context);
        }
    }

    private boolean hasEmptyInbox() {
        // A null store state fails the FALSE check, so an unknown conversation state is treated as
        // not empty and leads to the inbox.
        return Boolean.FALSE.equals(hasConversationsStore.getState()) && unreadCountTracker.getConversationIds().isEmpty();
    }

    private void presentConversation(Context context, String conversationId) {
        // The metric is tracked before the activity starts, matching the order in the other
        // present methods.
        metricsStoreProvider.getMetricsStore().track(MetricFactory.openedMessengerConversation(conversationId, launcherType));
        context.startActivity(IntercomMessengerActivity.openConversation(context, conversationId, LastParticipatingAdmin.NULL));
    }

    private void presentComposer(Context context) {
        metricsStoreProvider.getMetricsStore().track(MetricFactory.openedMessengerNewConversation(launcherType));
        context.startActivity(IntercomMessengerActivity.openComposer(context, ""));
    }

    private void presentInbox(Context context) {
        metricsStoreProvider.getMetricsStore().track(MetricFactory.openedMessengerConversationList(launcherType));
        context.startActivity(IntercomMessengerActivity.openInbox(context));
    }

    public enum LauncherType{
        DEFAULT, CUSTOM
    }
}
