/*
 * Tests a person's restrictions tab: the content filter and the daily time limit. Each change is
 * made on its own screen and saved when that screen is left, and the test polls the server until
 * the new value appears. comeBack then pauses and resumes the details activity so the tab shows
 * the stored value. Each change is also repeated with an expired token: a toast reports the
 * refusal and the tab keeps the stored value. restrictionsTab is package-visible and static so
 * BedtimeTest can reach the same tab.
 */
package com.welnevo.android.users;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.R;
import com.welnevo.android.controller.users.details.DetailsUserActivity;
import com.welnevo.android.controller.users.details.DetailsUserFragment;
import com.welnevo.android.controller.users.details.DetailsUserState;
import com.welnevo.android.controller.users.details.restrictions.RestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.policy.PolicyRestrictionsDetailsUserActivity;
import com.welnevo.android.controller.users.details.restrictions.policy.PolicyRestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.time.TimeRestrictionsDetailsUserActivity;
import com.welnevo.android.controller.users.details.restrictions.time.TimeRestrictionsDetailsUserFragment;
import com.welnevo.android.databinding.FragmentUserDetailsBinding;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsBinding;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsPolicyBinding;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsTimeBinding;
import com.welnevo.android.model.domain.ContentLevel;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A person's restrictions tab: content filter and daily time limit. */
public class RestrictionsTest extends UsersHarness {

    /**
     * Switches the pager to the restrictions page, then waits for its fragment to exist before
     * reading the binding.
     */
    static FragmentUserDetailsRestrictionsBinding restrictionsTab(DetailsUserActivity d) {
        FragmentUserDetailsBinding b = binding(find(d, DetailsUserFragment.class));
        b.viewPager.setCurrentItem(DetailsUserState.RESTRICTIONS.getPosition());
        waitFor(() -> find(d, RestrictionsDetailsUserFragment.class) != null);
        return binding(find(d, RestrictionsDetailsUserFragment.class));
    }

    /** Back from a restriction screen: the details screen resumes and its tab reloads. */
    private void comeBack() {
        // Pause then resume on the details controller triggers the tab reload. The trivial waitFor
        // lets it run before the caller asserts.
        details.pause().resume();
        waitFor(() -> true);
    }

    /**
     * Scans the server's policy list for an exact name match, and throws an AssertionError naming
     * the policy when none matches.
     */
    private String policyId(String name) throws Exception {
        for (JsonElement p : new JsonParser().parse(read("policies")).getAsJsonArray()) {
            if (p.getAsJsonObject().get("name").getAsString().equals(name)) {
                return p.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Returns null for an absent key or a JSON null. Numbers come back as strings, for example 120
     * as "120".
     */
    private String value(String personId, String key) {
        try {
            JsonElement v = person(personId).get(key);
            return v == null || v.isJsonNull() ? null : v.getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void contentFilter() throws Exception {
        String id = addPerson("Sam").get("id").getAsString();
        DetailsUserActivity d = openDetails(openUsers(), 0);
        FragmentUserDetailsRestrictionsBinding r = restrictionsTab(d);
        TextView filter = field(r, "contentFilterText");
        // A new person has no content filter, so the tab shows the unrestricted subtitle.
        assertEquals(d.getString(R.string.content_level_unrestricted_subtitle), filter.getText().toString());

        click(r, "contentFilterLayout");
        ActivityController<PolicyRestrictionsDetailsUserActivity> policy =
                launch(PolicyRestrictionsDetailsUserActivity.class, nextStarted(d));
        FragmentUserDetailsRestrictionsPolicyBinding p =
                binding(find(policy.get(), PolicyRestrictionsDetailsUserFragment.class));
        // The seek bar position is the ContentLevel ordinal. Bindings are flushed so the label
        // updates before the assert.
        p.progressSeekBar.setProgress(ContentLevel.CONTENT_LEVEL_PG13.ordinal());
        p.executePendingBindings();
        assertEquals(d.getString(R.string.content_level_pg13_subtitle),
                ((TextView) field(p, "contentLevelTextView")).getText().toString());
        leave(policy);
        String pg13 = policyId("pg13");
        // Leaving saves the level, stored as the id of the policy named pg13.
        waitFor(() -> pg13.equals(value(id, "policy_id")));
        comeBack();
        assertEquals(d.getString(R.string.content_level_pg13_subtitle), filter.getText().toString());

        // A refused change is told after leaving, and the tab keeps the stored level.
        String token = prefs().getString("PREF_TOKEN", "");
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        click(r, "contentFilterLayout");
        policy = launch(PolicyRestrictionsDetailsUserActivity.class, nextStarted(d));
        p = binding(find(policy.get(), PolicyRestrictionsDetailsUserFragment.class));
        // Choosing G under an expired token is refused when the screen is left.
        p.progressSeekBar.setProgress(ContentLevel.CONTENT_LEVEL_G.ordinal());
        leave(policy);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(d.getString(R.string.toast_save_failed) + " " + d.getString(R.string.error_request_failure_message),
                ShadowToast.getTextOfLatestToast());
        prefs().edit().putString("PREF_TOKEN", token).commit();
        comeBack();
        // The tab reloads the stored PG-13 level, not the refused G.
        assertEquals(d.getString(R.string.content_level_pg13_subtitle), filter.getText().toString());
    }

    @Test
    public void dailyTimeLimit() throws Exception {
        String id = addPerson("Sam").get("id").getAsString();
        JsonObject limits = new JsonObject();
        // Limit 90 minutes with 30 left, set on the server before the tab loads.
        limits.addProperty("daily_time_limit_minutes", 90);
        limits.addProperty("daily_time_limit_minutes_remaining", 30);
        JsonObject body = new JsonObject();
        body.add("person", limits);
        call("PUT", "persons/" + id, body, prefs().getString("PREF_TOKEN", ""));
        DetailsUserActivity d = openDetails(openUsers(), 0);
        FragmentUserDetailsRestrictionsBinding r = restrictionsTab(d);
        TextView limit = field(r, "timeLimitText");
        // Whole hours of the limit, and the minutes left today.
        assertEquals(d.getResources().getQuantityString(R.plurals.hours, 1, 1) + " ("
                + d.getResources().getQuantityString(R.plurals.minutes, 30, 30) + " remaining)", limit.getText().toString());

        click(r, "timeLimitLayout");
        ActivityController<TimeRestrictionsDetailsUserActivity> time =
                launch(TimeRestrictionsDetailsUserActivity.class, nextStarted(d));
        FragmentUserDetailsRestrictionsTimeBinding t =
                binding(find(time.get(), TimeRestrictionsDetailsUserFragment.class));
        // Progress reads the stored limit back from the server.
        assertEquals(4, t.progressSeekBar.getProgress());   // 90 minutes sits on the 1 hour step
        // Step 3 shows 2 hours, and leaving saves it as 120 minutes.
        t.progressSeekBar.setProgress(3);
        t.executePendingBindings();
        String twoHours = d.getResources().getQuantityString(R.plurals.hours, 2, 2);
        assertEquals(twoHours, ((TextView) field(t, "timeLimitTextView")).getText().toString());
        leave(time);
        waitFor(() -> "120".equals(value(id, "daily_time_limit_minutes")));
        comeBack();
        // Only the hours prefix is checked; the remaining minutes inside the parentheses are not.
        assertTrue(limit.getText().toString(), limit.getText().toString().startsWith(twoHours + " ("));

        // A refused change is told after leaving, and the tab keeps the stored limit.
        String token = prefs().getString("PREF_TOKEN", "");
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        click(r, "timeLimitLayout");
        time = launch(TimeRestrictionsDetailsUserActivity.class, nextStarted(d));
        t = binding(find(time.get(), TimeRestrictionsDetailsUserFragment.class));
        // Step 1 under an expired token is refused, so the stored 2 hours stays.
        t.progressSeekBar.setProgress(1);
        leave(time);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        prefs().edit().putString("PREF_TOKEN", token).commit();
        comeBack();
        assertTrue(limit.getText().toString(), limit.getText().toString().startsWith(twoHours + " ("));

        // Back to no limit: the limit is sent empty.
        click(r, "timeLimitLayout");
        time = launch(TimeRestrictionsDetailsUserActivity.class, nextStarted(d));
        t = binding(find(time.get(), TimeRestrictionsDetailsUserFragment.class));
        // Reopening starts from the stored 120 minutes, which is step 3.
        assertEquals(3, t.progressSeekBar.getProgress());
        // Step 0 means no limit, so the saved daily_time_limit_minutes is empty on the server.
        t.progressSeekBar.setProgress(0);
        leave(time);
        waitFor(() -> value(id, "daily_time_limit_minutes") == null);
        comeBack();
        // With no stored limit, the tab shows the unlimited text and no remaining part.
        assertEquals(d.getString(R.string.user_details_restrictions_time_limit_unlimited), limit.getText().toString());
    }
}
