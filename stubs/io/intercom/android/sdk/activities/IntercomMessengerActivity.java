// Stand-in for io.intercom.android.sdk.activities.IntercomMessengerActivity (see
// io.intercom.android.sdk.Intercom): the messenger screen, here a plain screen naming what it was
// opened for (the inbox, a conversation or the composer).
package io.intercom.android.sdk.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import io.intercom.android.sdk.models.LastParticipatingAdmin;

public class IntercomMessengerActivity extends Activity {

    private static final String EXTRA_SCREEN = "intercom_screen";
    private static final String EXTRA_CONVERSATION_ID = "intercom_conversation_id";

    public static Intent openInbox(Context context) {
        return new Intent(context, IntercomMessengerActivity.class).putExtra(EXTRA_SCREEN, "Conversations");
    }

    public static Intent openConversation(Context context, String conversationId, LastParticipatingAdmin admin) {
        return new Intent(context, IntercomMessengerActivity.class).putExtra(EXTRA_SCREEN, "Conversation")
                .putExtra(EXTRA_CONVERSATION_ID, conversationId);
    }

    /**
     * The initialMessage is dropped, so the screen only names "New conversation"; Intercom's
     * composer opens with that text already typed in.
     */
    public static Intent openComposer(Context context, String initialMessage) {
        return new Intent(context, IntercomMessengerActivity.class).putExtra(EXTRA_SCREEN, "New conversation");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String screen = getIntent().getStringExtra(EXTRA_SCREEN);
        String id = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        text.setText(id == null ? screen : screen + " " + id);
        setContentView(text);
    }
}
