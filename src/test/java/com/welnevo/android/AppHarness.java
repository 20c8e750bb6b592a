/*
 * Base for Robolectric tests that run the app against a local HTTP server, one fresh server per
 * test. Setup finishes by making uncaught errors fail the test, and teardown stops the server. The
 * helpers let a test drive screens by synthetic touches while idling the main looper. They also
 * write a session straight into preferences and query the server directly to check what the app
 * sent. launchToHome chains storeSession, a started SplashActivity and nextStarted.
 */
package com.welnevo.android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.controller.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.CloudStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the cloud and hub stand-in on a free port, points the app's stored settings at it and
 * starts the app again with them, as a user's relaunch does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTextToast.class)
public abstract class AppHarness {

    /**
     * storeSession and the request headers send these values, so they must match an admin in the
     * seed file.
     */
    protected static final String EMAIL = "alex@example.com";
    protected static final String PASSWORD = "secret123";

    protected CloudStandIn server;
    protected LumaApplication app;

    @Before
    public void startStandIns() throws IOException {
        // baseUrl and hubUrl are only read after start, because port 0 leaves the choice of port
        // to the system.
        server = CloudStandIn.start(0, new File("stubs/standin/seed.json"));
        app = (LumaApplication) RuntimeEnvironment.getApplication();
        // commit, rather than apply, writes synchronously, so onCreate below already sees the new
        // URLs.
        prefs().edit()
                .putString("PREF_SERVER_URL", server.baseUrl())
                .putString("PREF_HUB_URL", server.hubUrl())
                .commit();
        // Runs onCreate again after the URLs are stored, since Robolectric created the application
        // before this method ran.
        app.onCreate();
        // Runs after onCreate, so it patches whichever default handler is in place at that point.
        failTestOnCrash();
    }

    /** Mixpanel's crash handler ends the process; a crash fails the test instead. */
    private static void failTestOnCrash() {
        // The field is looked up only on the handler's own class. If that class does not declare
        // it, setup fails with an AssertionError.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            java.lang.reflect.Field next = handler.getClass().getDeclaredField("mDefaultExceptionHandler");
            next.setAccessible(true);
            // The new handler rethrows runtime exceptions as they are and wraps anything else,
            // even an AssertionError, in a RuntimeException.
            next.set(handler, (Thread.UncaughtExceptionHandler) (thread, e) -> {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            });
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopStandIns() {
        // JUnit runs this even after a failed test.
        server.stop();
    }

    protected SharedPreferences prefs() {
        // Default preferences of the test application. Setup and storeSession write here, and read
        // takes the token from here.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds, while background calls complete. */
    protected static void waitFor(BooleanSupplier condition) {
        // A 10-second deadline. Each round idles the main looper, then sleeps 20 ms so work on
        // background threads can finish and post.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Idles once more after the condition holds, so tasks posted in the meantime run before
        // the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one, and returns that intent. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The lambda stores each polled intent in the array because it cannot assign a local.
        // getNextStartedActivity removes the intent it returns, so that intent is not seen again.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A field of a screen or binding that the test cannot reach by name (a bound view, a manager). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        // Walks up from the runtime class, so private fields of superclasses are found and the
        // nearest declaring class wins. The unchecked cast means a wrong T fails only where the
        // caller uses the value.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no " + name + " in " + owner);
    }

    /** Every shown text under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only the view's own visibility is checked. Skipping here also drops its whole subtree,
        // which covers hidden parents.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. TextView subclasses such as Button and EditText count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are taken in index order, which gives depth-first order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A finger's tap on the view, at this fraction of its width (0.5: the middle), sent through its window. */
    protected static void touch(View view, float across) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Uses window coordinates because the event is sent to the root view. With across 0.25 on
        // a 200px-wide view at x 40, x comes to 90.
        float x = at[0] + view.getWidth() * across;
        float y = at[1] + view.getHeight() / 2f;
        // With up 0, the move loop is skipped and the gesture is a plain down and up at one point.
        gesture(view.getRootView(), x, y, 0);
    }

    /** A finger drawn up from the middle of the view by this many pixels, sent through its window. */
    protected static void drag(View view, float up) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // drag(view, 100) moves from the view's centre to 100px above it; a negative value drags
        // down.
        gesture(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, up);
    }

    private static void gesture(View root, float x, float y, float up) {
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, each covering a tenth of the distance. With up 100, y drops 10px
        // per step and reaches y - 100 at 200 ms.
        for (int step = 1; up != 0 && step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step, MotionEvent.ACTION_MOVE, x,
                    y - up * step / 10, 0));
        }
        // The up event comes 20 ms after the last move, at the end point.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y - up, 0));
        // Idles so that work posted by the touch, such as click handling, runs before the method
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible. The idle then runs
        // anything those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Signs in through the stand-in and stores the session as the login screen does. */
    protected JsonObject storeSession() throws IOException {
        JsonObject body = new JsonObject();
        JsonObject admin = new JsonObject();
        admin.addProperty("email", EMAIL);
        admin.addProperty("password", PASSWORD);
        body.add("admin", admin);
        // Sent without a token, as sign-in needs none.
        JsonObject session = call("POST", "admins/sign_in", body, null);
        // The token, account id and first network id come from the sign-in reply. An empty
        // networks array throws, and commit makes the values readable at once.
        prefs().edit()
                .putString("PREF_TOKEN", session.get("authentication_token").getAsString())
                .putString("PREF_EMAIL", EMAIL)
                .putString("PREF_ACCOUNT_ID", session.getAsJsonObject("account").get("id").getAsString())
                .putString("PREF_NETWORK_ID", session.getAsJsonArray("networks").get(0).getAsJsonObject()
                        .get("id").getAsString())
                .commit();
        return session;
    }

    /** Opens the app from its launcher with the stored session, and waits until Home opens. */
    protected Intent launchToHome() throws IOException {
        storeSession();
        // Returns the first intent the splash screen starts, without checking which screen it
        // targets.
        SplashActivity splash = start(SplashActivity.class, new Intent(app, SplashActivity.class));
        return nextStarted(splash);
    }

    /** A direct call to the stand-in, to read back what the app wrote. */
    protected JsonObject call(String method, String path, JsonObject body, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The token headers are sent only with a non-null token, and always with the fixed email.
        if (token != null) {
            c.setRequestProperty("X-User-Token", token);
            c.setRequestProperty("X-User-Email", EMAIL);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                // The body is sent as UTF-8 JSON text before readAll reads the reply.
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        String text = new String(readAll(c), StandardCharsets.UTF_8);
        // Replies that do not start with '{', such as arrays or empty bodies, give null. Error
        // replies are parsed too, since readAll reads the error stream.
        return text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : null;
    }

    protected String read(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Before storeSession runs, the token is empty. This is a GET, the default method, and
        // returns the raw text.
        c.setRequestProperty("X-User-Token", prefs().getString("PREF_TOKEN", ""));
        c.setRequestProperty("X-User-Email", EMAIL);
        return new String(readAll(c), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(HttpURLConnection c) throws IOException {
        // Status 400 and above is read from the error stream, so error bodies come back instead of
        // getInputStream throwing.
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Stops at the end of the stream; a null error stream gives an empty array.
        for (int n; in != null && (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
