/*
 * Tests the screen that assigns devices to people, where people are pages of a ViewPager and a
 * strip of names above them pages by touch. People are created first with person, which returns
 * their server id, so each assignment can be checked on the server by comparing a device's
 * person_id. The second test deletes a person through the API while their page shows and replays
 * the screen's lifecycle so it reloads.
 */
package com.welnevo.android.devices;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.welnevo.android.R;
import com.welnevo.android.controller.assign.AssignActivity;
import com.welnevo.android.controller.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Assigning devices to people on the pager of people. */
public class AssignTest extends Screens {

    @Test
    public void assignAndUnassignOnPagesOfPeople() throws Exception {
        // A session is stored before person is called, as person creates people with the stored
        // token.
        storeSession();
        // Ben is created before Ann, yet Ann's page comes first.
        String ben = person("Ben");
        String ann = person("Ann");
        HomeActivity home = home();
        tab(home, 2);
        tap(home, "Assign devices");
        AssignActivity assign = follow(home, AssignActivity.class);
        waitFor(() -> find(root(assign), "Kitchen Tablet") != null);
        // The first page is Ann's: people are shown by name.
        tapBeside(assign, "Kitchen Tablet", "Assign");
        // Assignment is checked on the server once person_id appears on the device, then compared
        // with Ann's id.
        waitForServer(() -> device("Kitchen Tablet").has("person_id"));
        assertEquals(ann, device("Kitchen Tablet").get("person_id").getAsString());

        // A tap on the right third of the strip of people shows the next one.
        touch(assign.findViewById(R.id.container), 0.9f);
        // Touching at 90% of the strip's width moves the pager from Ann (item 0) to Ben (item 1).
        assertEquals(1, ((ViewPager) assign.findViewById(R.id.view_pager)).getCurrentItem());
        // Kitchen Tablet, now Ann's, appears on Ben's page under this heading.
        waitFor(() -> find(root(assign), "Assigned to others") != null);
        tapBeside(assign, "Game Console", "Assign");
        waitForServer(() -> device("Game Console").has("person_id"));
        assertEquals(ben, device("Game Console").get("person_id").getAsString());

        waitFor(() -> find(root(assign), "Unassign") != null);
        tapBeside(assign, "Game Console", "Unassign");
        waitForServer(() -> !device("Game Console").has("person_id"));
        List<String> shown = texts(root(assign));
        // After unassigning, Game Console is listed below the Unassigned heading in the order of
        // the screen's texts.
        assertTrue(shown.indexOf("Game Console") > shown.indexOf("Unassigned"));
    }

    /** A person removed elsewhere while their page shows: coming back shows the people left. */
    @Test
    public void personRemovedWhileTheirPageShows() throws Exception {
        storeSession();
        person("Ann");
        String ben = person("Ben");
        HomeActivity home = home();
        tab(home, 2);
        tap(home, "Assign devices");
        Intent next = nextStarted(home);
        // The controller is kept so the lifecycle can be replayed once Ben is deleted.
        ActivityController<AssignActivity> controller = Robolectric.buildActivity(AssignActivity.class, next).setup();
        AssignActivity assign = controller.get();
        waitFor(() -> find(root(assign), "Kitchen Tablet") != null);
        touch(assign.findViewById(R.id.container), 0.9f);
        // Ben is deleted directly through the API with the session token, as if from another
        // device.
        call("DELETE", "persons/" + ben, null, prefs().getString("PREF_TOKEN", ""));
        // Stopping and starting again makes the screen reload the people; Ben's page (item 1) no
        // longer exists.
        controller.pause().stop().start().resume();
        waitFor(() -> find(root(assign), "Ben") == null && find(root(assign), "Kitchen Tablet") != null);
        // With only Ann left, the pager falls back to item 0.
        assertEquals(0, ((ViewPager) assign.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
