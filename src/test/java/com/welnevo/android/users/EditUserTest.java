/*
 * Tests adding, editing and deleting a person through the editor activity, checking the server's
 * person list after each step. openAdd reaches the editor from the users list, and openEdit from
 * the first person's details menu. The photo flow asks for storage permission, answers it by hand,
 * and replies to the started picker with a content URI backed by a small generated PNG. The Save
 * button is checked against the name and e-mail rules: it is held back until a name is given, and
 * it turns off after a rejected e-mail until the next edit.
 */
package com.welnevo.android.users;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.welnevo.android.R;
import com.welnevo.android.controller.dialogs.GenericDialogFragment;
import com.welnevo.android.controller.users.UsersActivity;
import com.welnevo.android.controller.users.details.DetailsUserActivity;
import com.welnevo.android.controller.users.UsersFragment;
import com.welnevo.android.controller.users.edit.EditUserActivity;
import com.welnevo.android.controller.users.edit.EditUserFragment;
import com.welnevo.android.databinding.FragmentUserEditBinding;
import com.welnevo.android.databinding.FragmentUsersBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding, editing and deleting a person (EditUserActivity). */
public class EditUserTest extends UsersHarness {

    /**
     * The add button starts the editor. The intent's target is asserted before the activity is
     * built from it.
     */
    private EditUserActivity openAdd(UsersActivity users) {
        FragmentUsersBinding b = binding(find(users, UsersFragment.class));
        b.addButton.performClick();
        Intent next = nextStarted(users);
        assertEquals(EditUserActivity.class.getName(), next.getComponent().getClassName());
        return start(EditUserActivity.class, next);
    }

    @Test
    public void addPersonWithGalleryPhoto() throws Exception {
        EditUserActivity edit = openAdd(openUsers());
        FragmentUserEditBinding e = binding(find(edit, EditUserFragment.class));
        e.nameEditText.setText("Robin");
        e.emailEditText.setText("robin@example.com");

        // The photo: storage permission asked and granted, then the gallery picks an image.
        click(e, "photoContainer");
        // Clicking the photo first requests write storage permission. The picker is not started
        // until that request is answered.
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not answer the request itself, so the granted result is delivered to
        // the activity directly.
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // The gallery request travels inside the started intent as EXTRA_INTENT, asking for any
        // image type through GET_CONTENT.
        Intent gallery = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        Uri photo = Uri.parse("content://com.example.gallery/images/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 bitmap is encoded as PNG, so the loader decodes real image bytes.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Opening this URI through the content resolver now yields those PNG bytes.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // Picasso delivers its finished loads in batches, after a delay on the (paused) clock.
        waitFor(() -> {
            // Each poll advances the paused main looper by 100 ms, until the loaded image reaches
            // the photo view.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return e.photoView.getDrawable() != null;
        });

        click(e, "saveButton");
        waitFor(edit::isFinishing);
        assertEquals(1, persons().size());
        JsonObject robin = persons().get(0).getAsJsonObject();
        assertEquals("Robin", robin.get("name").getAsString());
        assertEquals("robin@example.com", robin.get("email").getAsString());
        String photoUrl = robin.get("profile_photo").getAsString();
        // The stored photo URL is the server base URL, then persons/, the new id and /photo.
        assertEquals(server.baseUrl() + "persons/" + robin.get("id").getAsString() + "/photo", photoUrl);
        // The photo bytes themselves were uploaded, not only the URL.
        assertFalse(read("persons/" + robin.get("id").getAsString() + "/photo").isEmpty());
    }

    /** Opens the editor of the person shown in the first row, from the details screen's menu. */
    private EditUserActivity openEdit(UsersActivity users) {
        DetailsUserActivity details = openDetails(users, 0);
        shadowOf(details).clickMenuItem(R.id.menu_user_details_edit);
        Intent next = nextStarted(details);
        // The editor receives the row index as ARG_INDEX. The default of -1 makes a missing extra
        // fail this check.
        assertEquals(0, next.getIntExtra("ARG_INDEX", -1));
        return start(EditUserActivity.class, next);
    }

    @Test
    public void editThenDeletePerson() throws Exception {
        String id = addPerson("Sam").get("id").getAsString();
        UsersActivity users = openUsers();
        EditUserActivity edit = openEdit(users);
        FragmentUserEditBinding e = binding(find(edit, EditUserFragment.class));
        assertEquals("Sam", e.nameEditText.getText().toString());
        e.nameEditText.setText("Sammy");
        click(e, "saveButton");
        waitFor(edit::isFinishing);
        assertEquals("Sammy", person(id).get("name").getAsString());
        // The rename reaches both the server and the cached list the users screen reads.
        assertEquals("Sammy", dataManager(users).getUsers().get(0).getName());

        EditUserActivity delete = openEdit(users);
        // Deleting from the editor sends the app back to the users list with CLEAR_TOP, dropping
        // the screens stacked above it.
        shadowOf(delete).clickMenuItem(R.id.menu_user_edit_delete);
        Intent back = nextStarted(delete);
        assertEquals(UsersActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // No wait is needed here: by the time the back intent is started, the person is gone from
        // the server and from the cache.
        assertEquals(0, persons().size());
        assertTrue(dataManager(users).getUsers().isEmpty());
    }

    @Test
    public void deletingPersonWithDevicesExplains() throws Exception {
        String id = addPerson("Sam").get("id").getAsString();
        // The person owns a device before the editor opens, which makes the delete be refused.
        assignAtStandIn("Kitchen Tablet", id);
        EditUserActivity edit = openEdit(openUsers());
        shadowOf(edit).clickMenuItem(R.id.menu_user_edit_delete);
        waitFor(() -> find(edit, GenericDialogFragment.class) != null);
        assertEquals(edit.getString(R.string.user_edit_delete_error_devices_title),
                find(edit, GenericDialogFragment.class).getArguments().getString("ARG_TITLE"));
        // The person is still stored.
        assertEquals(1, persons().size());
    }

    @Test
    public void fieldChecksHoldBackSave() throws Exception {
        EditUserActivity edit = openAdd(openUsers());
        FragmentUserEditBinding e = binding(find(edit, EditUserFragment.class));
        View save = field(e, "saveButton");
        e.emailEditText.setText("kim@example.com");
        // An e-mail alone does not enable Save: a name is required.
        assertFalse(save.isEnabled());                 // no name yet
        e.nameEditText.setText("Kim");
        e.emailEditText.setText("kim@example");
        // Pending binding updates are flushed so the enabled state reflects both new texts.
        e.executePendingBindings();
        // kim@example passes the check that enables Save and is only rejected when Save is
        // clicked.
        assertTrue(save.isEnabled());
        click(e, "saveButton");
        assertEquals(edit.getString(R.string.user_edit_email_error), e.emailWrapper.getError().toString());
        assertNull(e.nameWrapper.getError());
        // The rejected save disables the button until the text changes again.
        assertFalse(save.isEnabled());                 // until the next edit
        // An empty e-mail is accepted, so clearing it re-enables Save and lets the save finish.
        e.emailEditText.setText("");                   // the e-mail is optional
        click(e, "saveButton");
        waitFor(edit::isFinishing);
        assertNull(e.emailWrapper.getError());
        assertEquals("Kim", persons().get(0).getAsJsonObject().get("name").getAsString());
    }
}
