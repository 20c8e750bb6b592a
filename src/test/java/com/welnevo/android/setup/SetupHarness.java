/*
 * Gives setup tests a phone they can steer. A local HTTP server serves as the proxy for HTTP calls
 * made through the default proxy selector. It forwards calls for the test server's port and notes
 * them, and answers anything else with 204. Rx computation work moves to the main looper, and io
 * work is counted, so runUntil knows the app is idle before it jumps the clock; each turn of
 * runUntil also moves the Wi-Fi state. Tests call open() to start noting screens, then step() for
 * each expected screen in order. The proxy address is static: phone() sets it and phoneOff()
 * clears it.
 */
package com.welnevo.android.setup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import com.welnevo.android.controller.setup.SetupActivity;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welnevo.android.AppHarness;
import com.welnevo.android.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the setup screens need around them in a test: the phone's clock (Rx timers run on the main
 * looper's clock, which the test moves on), the internet check's far end (a local server answers
 * the app's connectivity probe), the location permission granted, and the phone's Wi-Fi as the
 * system runs it (it joins the network the app enables and falls back home after a restart).
 */
public abstract class SetupHarness extends AppHarness {

    /**
     * The network the phone starts on and returns to after the setup network drops.
     */
    static final String HOME_SSID = "HomeNet";
    /**
     * Put into scan results by lumaBroadcasts; tests compare it quoted, as WifiConfiguration
     * stores it.
     */
    static final String SETUP_SSID = "lumasetup-4f2a";

    /**
     * Rx io actions scheduled or running. It is static because the hook builds Counting outside
     * any test instance, and quiet() reads it from the main thread.
     */
    private static final AtomicInteger ioBusy = new AtomicInteger();
    private HttpServer internet;
    /** Where the phone's calls go out; set before the app builds its HTTP clients. */
    private static volatile InetSocketAddress way;

    static {
        // The system selector is captured once, so while way is null (between tests) URIs are
        // routed as before.
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                InetSocketAddress relay = way;
                // A single HTTP proxy serves every URI. The relay itself opens its onward
                // connection with Proxy.NO_PROXY, which keeps it from looping back here.
                return relay == null ? system.select(uri) : Collections.singletonList(new Proxy(Proxy.Type.HTTP, relay));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }
    /**
     * The network id last joined because the app enabled it; -1 makes the first enabled id always
     * differ.
     */
    private int joinedNetworkId = -1;
    /**
     * True from joining the app's network until Wi-Fi is seen switched off.
     */
    private boolean onSetupNetwork;
    /**
     * Set when Wi-Fi went off while on the setup network; a later turn with Wi-Fi on and no new
     * enabled id rejoins home.
     */
    private boolean dropped;
    /**
     * Every fragment class resumed since open(), in order and with repeats; stepsSeen marks how
     * far step() has checked.
     */
    private final List<Class<?>> steps = new ArrayList<>();
    /**
     * Notes in the form "METHOD path body", added from server threads, hence synchronized.
     */
    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());
    private int stepsSeen;

    @Before
    public void phone() throws IOException {
        // Delays and intervals then run on the main looper, so they follow the clock that runUntil
        // advances rather than real time.
        RxJavaHooks.setOnComputationScheduler(s -> AndroidSchedulers.mainThread());
        // The hook wraps the real io scheduler instead of replacing it, so io work stays on real
        // threads but is counted.
        RxJavaHooks.setOnIOScheduler(Counting::new);
        // Port 0 takes any free port; the address actually bound is read back into way.
        internet = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        internet.createContext("/", this::relay);
        // Daemon threads, so an unfinished exchange cannot keep the JVM running.
        internet.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "phone's way out");
            t.setDaemon(true);
            return t;
        }));
        internet.start();
        way = internet.getAddress();
        // Granted by default so permission checks pass; a test can deny them afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        join(HOME_SSID);
    }

    @After
    public void phoneOff() {
        // Hooks are reset and way cleared, so later tests neither use these schedulers nor route
        // through a stopped server.
        RxJavaHooks.reset();
        way = null;
        // A delay of 0 stops the server at once without waiting for open exchanges.
        internet.stop(0);
    }

    /**
     * The phone's way out: calls to the stand-ins pass on to them and are noted; anything else is
     * the internet check's probe, which finds the internet there (204).
     */
    private void relay(HttpExchange ex) throws IOException {
        // A proxied request carries the absolute URI, so its port tells a call for the test server
        // apart from anything else.
        URI uri = ex.getRequestURI();
        if (uri.getPort() != server.port()) {
            // A length of -1 sends the 204 with no body.
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        byte[] body = readAll(ex.getRequestBody());
        // NO_PROXY keeps this call off the default selector, which would send it straight back to
        // this relay.
        HttpURLConnection c = (HttpURLConnection) uri.toURL().openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(ex.getRequestMethod());
        // Only these three headers are passed on; the test server sees no other header from the
        // app.
        for (String h : new String[]{"Content-Type", "X-User-Token", "X-User-Email"}) {
            if (ex.getRequestHeaders().getFirst(h) != null) {
                c.setRequestProperty(h, ex.getRequestHeaders().getFirst(h));
            }
        }
        if (body.length > 0) {
            c.setDoOutput(true);
            c.getOutputStream().write(body);
        }
        // Reading the code sends any written body and waits for the status. Codes of 400 and above
        // come with the error stream, and readAll accepts a null stream.
        int code = c.getResponseCode();
        byte[] answer = readAll(code < 400 ? c.getInputStream() : c.getErrorStream());
        // Noted only after the answer arrives, so a call shows up in sent() once the test server
        // has handled it; getPath leaves out any query.
        sent.add(ex.getRequestMethod() + " " + uri.getPath() + " " + new String(body, StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", "application/json");
        // A 204 must carry no body, so its length is -1 and nothing is written. Every other
        // answer, errors included, is passed on as JSON with its own code.
        ex.sendResponseHeaders(code, code == 204 ? -1 : answer.length);
        if (code != 204) {
            ex.getResponseBody().write(answer);
        }
        ex.close();
    }

    /**
     * Reads to the end of the stream; a null stream yields an empty array.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; in != null && (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The JSON bodies the app sent with this method to paths ending so (oldest first). */
    List<JsonObject> sent(String method, String pathEnd) {
        List<JsonObject> out = new ArrayList<>();
        // Iterating a synchronizedList needs its lock, since relay threads may add to it
        // meanwhile.
        synchronized (sent) {
            for (String call : sent) {
                String[] parts = call.split(" ", 3);
                if (parts[0].equals(method) && parts[1].endsWith(pathEnd)) {
                    out.add(parts[2].isEmpty() ? new JsonObject() : new JsonParser().parse(parts[2]).getAsJsonObject());
                }
            }
        }
        return out;
    }

    static JsonObject last(List<JsonObject> bodies) {
        // An empty list fails with "nothing sent" instead of an index error.
        assertTrue("nothing sent", !bodies.isEmpty());
        return bodies.get(bodies.size() - 1);
    }

    // Screens

    static Fragment shown(FragmentActivity activity) {
        // The fragment in the setup container right now, or null before any has been added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_container);
    }

    /** Taps the shown view with this text (or the nearest ancestor that takes taps). */
    static void tap(View root, String text) {
        View v = tappable(root, text);
        if (v == null) {
            fail("nothing to tap named " + text + " in " + texts(root));
        }
        v.performClick();
        // Idling the main looper runs whatever the click posted before the caller looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first over visible views; hidden subtrees are skipped whole. A TextView whose text
     * matches exactly yields itself or its nearest ancestor with a click listener. If none of them
     * has one, the search goes on to later views.
     */
    private static View tappable(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = tappable(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the step's one shown button. */
    static void next(FragmentActivity activity) {
        // only() gives null for zero or several visible buttons, so a screen with two buttons
        // fails here instead of getting the wrong tap.
        View root = shown(activity).getView();
        Button button = only(root, Button.class);
        if (button == null) {
            fail("no single button in " + shown(activity) + ": " + texts(root));
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Like tappable, but returns the matching TextView itself, clickable or not; tests use it to
     * wait for a view to appear.
     */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The one shown view of this type, or null (none or several). */
    static <T extends View> T only(View root, Class<T> type) {
        // A one-slot array carries the last match out of the recursion, and the count decides
        // whether it is used. Example: two visible buttons give n = 2 and a null result, even
        // though hit holds the second one.
        T[] hit = (T[]) new View[1];
        int n = count(root, type, hit);
        return n == 1 ? hit[0] : null;
    }

    private static <T extends View> int count(View root, Class<T> type, T[] hit) {
        if (root.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // A match stops the descent, so a matching view nested inside another match is not
        // counted.
        if (type.isInstance(root)) {
            hit[0] = type.cast(root);
            return 1;
        }
        int n = 0;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            n += count(((ViewGroup) root).getChildAt(i), type, hit);
        }
        return n;
    }

    /** A view of the step's data binding, by the binding's field name. */
    static <T> T bound(Fragment fragment, String name) {
        // The binding object of the fragment's view is read for the named field through field().
        return field(android.databinding.DataBindingUtil.getBinding(fragment.getView()), name);
    }

    /** Opens the setup screen and notes every step it shows from then on. */
    SetupActivity open(Intent intent) {
        // The first fragment is noted directly, since it may already be resumed before the
        // callback is registered. After that every resume is noted, so going back notes the
        // earlier screen again. Passing false keeps child fragments out.
        SetupActivity setup = start(SetupActivity.class, intent);
        steps.add(shown(setup).getClass());
        setup.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentResumed(FragmentManager fm, Fragment f) {
                        steps.add(f.getClass());
                    }
                }, false);
        return setup;
    }

    /** Runs until the next step is shown, which must be this one. */
    void step(FragmentActivity setup, Class<? extends Fragment> expected) {
        // Waits for any newly noted screen, then checks the oldest unchecked one. stepsSeen moves
        // by one per call, so each call checks exactly one screen even when several were noted
        // together.
        try {
            runUntil(() -> steps.size() > stepsSeen);
        } catch (AssertionError e) {
            throw new AssertionError("waiting for " + expected.getSimpleName() + ", shown: " + shown(setup)
                    + ", logged: " + server.appLogs(), e);
        }
        // The message gives the position counted from 0 at open(), e.g. "step 3".
        assertEquals("step " + stepsSeen + " (logged: " + server.appLogs() + ")", expected, steps.get(stepsSeen++));
    }

    // Time

    /**
     * Lets the phone run until the condition holds: work due now runs, background calls (Rx io,
     * the Bluetooth queue) land, and once nothing is under way the clock jumps to the next timer.
     */
    void runUntil(BooleanSupplier condition) {
        // Each turn runs due main-looper work, updates Wi-Fi and tests the condition. The clock
        // jumps to the next scheduled task only when the phone is quiet, so timers never fire
        // ahead of background results. The 60 s limit is real time, not looper time.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            main.idle();
            wifiAsTheSystemRunsIt();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // A zero next-task time means nothing is scheduled; the loop then just polls until the
            // condition holds or the limit passes.
            if (quiet(main) && !main.getNextScheduledTaskTime().isZero()) {
                main.runToNextTask();
            }
        }
    }

    /**
     * Quiet means five checks 10 ms apart with nothing running, about 50 ms in all. Any busy check
     * sleeps 5 ms and reports busy, so runUntil idles the looper again before the next try.
     */
    private static boolean quiet(ShadowLooper main) {
        for (int i = 0; i < 5; i++) {
            if (ioBusy.get() > 0 || bluetoothQueueBusy() || !main.isIdle()) {
                sleep(5);
                return false;
            }
            sleep(10);
        }
        return true;
    }

    private static boolean bluetoothQueueBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Only threads with the SweetBlue prefix in the RUNNABLE state count as busy; waiting
            // or blocked ones don't.
            if (t.getName().startsWith("SweetBlue") && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError, so the test fails instead of losing it.
            throw new AssertionError(e);
        }
    }

    /** Schedulers.io() as it is, counting the work under way. */
    private static final class Counting extends Scheduler {
        /**
         * The scheduler the hook passes in; each worker made here delegates to one of its workers.
         */
        private final Scheduler io;

        Counting(Scheduler io) {
            this.io = io;
        }

        @Override
        public Worker createWorker() {
            Worker worker = io.createWorker();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    // Counted when scheduled rather than when started, so work that is queued but
                    // not yet running already keeps quiet() false.
                    ioBusy.incrementAndGet();
                    // done makes the decrement happen once, whether the action finishes or the
                    // subscription is cancelled first; a second finish changes nothing.
                    boolean[] done = {false};
                    Subscription s = worker.schedule(() -> {
                        try {
                            action.call();
                        } finally {
                            finish(done);
                        }
                    });
                    // Unsubscribing cancels the action and also ends its count, so cancelled work
                    // doesn't leave ioBusy above zero.
                    return Subscriptions.from(s, Subscriptions.create(() -> finish(done)));
                }

                @Override
                public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                    // Delayed work is counted only while it runs, so a pending delay does not
                    // block the clock jump.
                    return worker.schedule(() -> {
                        ioBusy.incrementAndGet();
                        try {
                            action.call();
                        } finally {
                            ioBusy.decrementAndGet();
                        }
                    }, delay, unit);
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }

        private static void finish(boolean[] done) {
            // Locked on the flag array, since finish can come from the io thread and from an
            // unsubscribing thread at once.
            synchronized (done) {
                if (!done[0]) {
                    done[0] = true;
                    ioBusy.decrementAndGet();
                }
            }
        }
    }

    // Wi-Fi

    android.location.LocationManager locationManager() {
        return (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    WifiManager wifi() {
        return (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    /** A Luma broadcasting its open setup network nearby (2.4 GHz). */
    void lumaBroadcasts() {
        ScanResult result = new ScanResult();
        result.SSID = SETUP_SSID;
        // 2437 MHz lies in the 2.4 GHz band, the only kind the Wi-Fi path joins.
        result.frequency = 2437;
        shadowOf(wifi()).setScanResults(Collections.singletonList(result));
    }

    void join(String ssid) {
        // Only the SSID is set on the new connection info.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi()).setConnectionInfo(info);
    }

    /**
     * The phone joins the network the app enables; once the Wi-Fi is switched off and on again
     * the Luma has left setup mode and the phone is back on the home network.
     */
    private void wifiAsTheSystemRunsIt() {
        // Three cases per turn. Wi-Fi off while on the setup network clears the SSID and marks a
        // drop. A newly enabled id is joined by its configured SSID with the quotes stripped.
        // Wi-Fi on after a drop, with no new id, rejoins HOME_SSID. Example: the app enables id 0
        // for the setup SSID and the phone joins it; Wi-Fi goes off and the SSID becomes empty; it
        // comes back on, id 0 is unchanged, and the phone is on HOME_SSID.
        Pair<Integer, Boolean> enabled = shadowOf(wifi()).getLastEnabledNetwork();
        if (!wifi().isWifiEnabled()) {
            if (onSetupNetwork) {
                onSetupNetwork = false;
                dropped = true;
                join("");
            }
        } else if (enabled != null && enabled.first != joinedNetworkId) {
            joinedNetworkId = enabled.first;
            WifiConfiguration config = shadowOf(wifi()).getWifiConfiguration(joinedNetworkId);
            join(config.SSID.replace("\"", ""));
            onSetupNetwork = true;
        } else if (dropped) {
            dropped = false;
            join(HOME_SSID);
        }
    }
}
