/*
 * Stand-in for the cloud REST service the app calls through RequestInterface, and for the hub's
 * local API it calls through SetupRequestInterface (served under /hub/ of the same server, sharing
 * its state). A small in-memory HTTP server: every answer is computed from what was written to it.
 * What only the hub and its network would produce (devices seen on the network, alerts, speed
 * results, OTA status, plans, policies, features) comes from a seed file handed to it at start.
 * It is the app's billing source too: it answers unpaid, refuses to charge and so refuses the
 * AntiVirus licence key, unless a Billing other than the default is handed in (only tests do that).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CloudStandIn {

    /** Decides what the billing side answers; the default is unpaid and refuses every charge. */
    public interface Billing {
        /** The admin's subscription, or null when there is none. */
        JsonObject subscription(String email);
        /** Subscribes to the plan; null refuses. */
        JsonObject subscribe(String email, JsonObject plan, String token);
        /** Stores a card from a Stripe token; null refuses. */
        JsonObject addSource(String email, String token);
    }

    public static final Billing UNPAID = new Billing() {
        @Override public JsonObject subscription(String email) { return null; }
        @Override public JsonObject subscribe(String email, JsonObject plan, String token) { return null; }
        @Override public JsonObject addSource(String email, String token) { return null; }
    };

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final HttpServer server;
    private volatile Billing billing = UNPAID;

    private final Map<String, JsonObject> admins = new LinkedHashMap<>();    // email ->
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> networks = new LinkedHashMap<>();
    private final Map<String, JsonObject> persons = new LinkedHashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, JsonObject> lumas = new LinkedHashMap<>();
    private final Map<String, JsonObject> alerts = new LinkedHashMap<>();
    private final Map<String, JsonObject> dhcp = new LinkedHashMap<>();
    private final Map<String, JsonObject> portForwards = new LinkedHashMap<>();
    private final Map<String, JsonObject> speeds = new LinkedHashMap<>();    // network id ->
    private final Map<String, String> otaStatus = new LinkedHashMap<>();     // account id ->
    private final Map<String, byte[]> photos = new LinkedHashMap<>();      // person id ->
    private final List<JsonObject> appLogs = new ArrayList<>();
    private final List<String> pushTokens = new ArrayList<>();
    /** The hub's local API: what the device being set up reports. */
    private final JsonObject hubState = new JsonObject();

    private final List<Route> routes = new ArrayList<>();

    private CloudStandIn(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        for (JsonElement a : array(seed, "admins")) {
            JsonObject admin = a.getAsJsonObject();
            register(str(admin, "name"), str(admin, "email"), str(admin, "phone_number"), str(admin, "password"));
        }
    }

    /** Starts on the port (0 = a free one) with the seed file's JSON. */
    public static CloudStandIn start(int port, File seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
        return start(port, new JsonParser().parse(text).getAsJsonObject());
    }

    public static CloudStandIn start(int port, JsonObject seed) throws IOException {
        return new CloudStandIn(port, seed);
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The cloud base URL the app's server-URL setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/v2/";
    }

    /** The hub's local address the app's hub setting takes. */
    public String hubUrl() {
        return "http://127.0.0.1:" + port() + "/hub/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<JsonObject> appLogs() {
        return new ArrayList<>(appLogs);
    }

    public synchronized List<String> pushTokens() {
        return new ArrayList<>(pushTokens);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        CloudStandIn s = start(port, new File(args.length > 1 ? args[1] : "stubs/standin/seed.json"));
        System.out.println("cloud stand-in: " + s.baseUrl() + "  hub stand-in: " + s.hubUrl());
    }

    // Routing

    private interface Handler {
        Object call(Request r) throws HttpError;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final class Request {
        String[] args;
        JsonObject body;
        byte[] raw;
        String contentType;
        Map<String, List<String>> query = new LinkedHashMap<>();
        JsonObject admin;

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int qi(String name, int def) {
            String v = q(name);
            return v == null ? def : Integer.parseInt(v);
        }
    }

    private static final class HttpError extends Exception {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Object EMPTY = new Object();

    private void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, path, auth, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String out = "";
        byte[] image = null;
        try {
            synchronized (this) {
                Object result = dispatch(ex);
                if (result == EMPTY) {
                    code = 204;
                } else if (result instanceof byte[]) {
                    image = (byte[]) result;
                } else {
                    out = gson.toJson(result);
                }
            }
        } catch (HttpError e) {
            code = e.code;
            JsonObject err = new JsonObject();
            err.addProperty("error", e.getMessage());
            out = gson.toJson(err);
        } catch (RuntimeException e) {
            code = 400;
            JsonObject err = new JsonObject();
            err.addProperty("error", String.valueOf(e));
            out = gson.toJson(err);
        }
        byte[] bytes = image != null ? image : out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", image != null ? "image/png" : "application/json");
        ex.sendResponseHeaders(code, code == 204 ? -1 : bytes.length);
        if (code != 204) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private Object dispatch(HttpExchange ex) throws IOException, HttpError {
        String path = ex.getRequestURI().getRawPath();
        String prefix;
        if (path.startsWith("/api/v2/")) {
            prefix = "/api/v2/";
        } else if (path.startsWith("/hub/")) {
            prefix = "/hub/";
        } else {
            throw new HttpError(404, "no such path");
        }
        String rel = (prefix.equals("/hub/") ? "hub:" : "") + path.substring(prefix.length());
        for (Route route : routes) {
            Matcher m = route.path.matcher(rel);
            if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) {
                continue;
            }
            Request r = new Request();
            r.args = new String[m.groupCount()];
            for (int i = 0; i < r.args.length; i++) {
                r.args[i] = URLDecoder.decode(m.group(i + 1), "UTF-8");
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    String key = URLDecoder.decode(kv[0], "UTF-8");
                    r.query.computeIfAbsent(key, k -> new ArrayList<>())
                            .add(kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            r.raw = readAll(ex.getRequestBody());
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (r.raw.length > 0 && r.contentType != null && r.contentType.startsWith("application/json")) {
                r.body = new JsonParser().parse(new String(r.raw, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (route.auth) {
                JsonObject admin = admins.get(ex.getRequestHeaders().getFirst("X-User-Email"));
                if (admin == null || !str(admin, "token").equals(ex.getRequestHeaders().getFirst("X-User-Token"))) {
                    throw new HttpError(401, "You need to sign in or sign up before continuing.");
                }
                r.admin = admin;
            }
            return route.handler.call(r);
        }
        throw new HttpError(404, "no such path");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // The endpoints

    private void routes() {
        // Accounts and sign-in
        route("POST", "admins/sign_in", false, r -> {
            JsonObject in = inner(r.body, "admin");
            JsonObject admin = admins.get(str(in, "email"));
            if (admin == null || !str(admin, "password").equals(str(in, "password"))) {
                throw new HttpError(401, "Invalid email or password.");
            }
            return session(admin);
        });
        route("POST", "admins", false, r -> {
            JsonObject in = inner(r.body, "admin");
            String email = str(in, "email");
            if (email.isEmpty() || str(in, "password").isEmpty()) {
                throw new HttpError(422, "email and password are required");
            }
            if (admins.containsKey(email)) {
                throw new HttpError(422, "email has already been taken");
            }
            return session(register(str(in, "name"), email, str(in, "phone_number"), str(in, "password")));
        });
        route("GET", "admins/me", true, r -> {
            JsonObject me = new JsonObject();
            for (String k : new String[]{"name", "email", "phone_number"}) {
                me.add(k, r.admin.get(k));
            }
            return me;
        });
        route("GET", "accounts/{}", true, r -> account(r));
        route("PUT", "accounts/{}", true, r -> merge(account(r), inner(r.body, "account")));
        route("GET", "policies", true, r -> array(seed, "policies"));
        route("POST", "admins/android_device_token", true, r -> {
            pushTokens.add(r.body == null ? "" : r.body.toString());
            return EMPTY;
        });

        // Persons
        route("GET", "accounts/{}/persons", true, r -> owned(persons, account(r)));
        route("POST", "accounts/{}/persons", true, r -> {
            JsonObject p = merge(new JsonObject(), inner(r.body, "person"));
            p.addProperty("account_id", str(account(r), "id"));
            p.addProperty("paused", false);
            p.addProperty("enable_bed_time", false);
            p.add("bed_time_policies", new JsonArray());
            return stamp(put(persons, p));
        });
        route("PUT", "persons/{}", true, r -> {
            JsonObject p = find(persons, r.args[0], r.admin);
            if (r.contentType != null && r.contentType.startsWith("multipart/")) {
                photos.put(str(p, "id"), multipartFile(r));
                p.addProperty("profile_photo", baseUrl() + "persons/" + str(p, "id") + "/photo");
            } else {
                merge(p, inner(r.body, "person"));
            }
            for (JsonElement b : array(p, "bed_time_policies")) {
                JsonObject bed = b.getAsJsonObject();
                if (!bed.has("id") || bed.get("id").isJsonNull()) {
                    bed.addProperty("id", UUID.randomUUID().toString());
                }
            }
            return stamp(p);
        });
        route("GET", "persons/{}/photo", false, r -> {
            if (!photos.containsKey(r.args[0])) {
                throw new HttpError(404, "no photo");
            }
            return photos.get(r.args[0]);
        });
        route("DELETE", "persons/{}", true, r -> {
            JsonObject p = find(persons, r.args[0], r.admin);
            for (JsonObject d : devices.values()) {
                if (p.get("id").equals(d.get("person_id"))) {
                    throw new HttpError(422, "person still has devices");
                }
            }
            persons.remove(str(p, "id"));
            return EMPTY;
        });

        // Devices
        route("GET", "accounts/{}/devices", true, r -> withAlertCounts(owned(devices, account(r))));
        route("GET", "accounts/{}/show_devices_with_malicious_alerts", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement d : withAlertCounts(owned(devices, account(r)))) {
                if (d.getAsJsonObject().get("malicious_pending_alerts_count").getAsInt() > 0) {
                    out.add(d);
                }
            }
            return out;
        });
        route("PUT", "devices/{}", true, r -> {
            JsonObject d = merge(find(devices, r.args[0], r.admin), inner(r.body, "device"));
            d.addProperty("id", r.args[0]);
            return stamp(d);
        });
        route("DELETE", "devices/{}", true, r -> {
            devices.remove(str(find(devices, r.args[0], r.admin), "id"));
            return EMPTY;
        });
        route("GET", "devices/{}/show_malicious_alerts_per_device", true, r -> {
            JsonObject d = find(devices, r.args[0], r.admin);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : alerts.values()) {
                if ("malicious_domain".equals(str(a, "type")) && "PENDING".equals(str(a, "status"))
                        && str(d, "id").equals(str(a, "device_id"))) {
                    list.add(a);
                }
            }
            return page(list, r.qi("page", 1), r.qi("page_size", 50));
        });

        // Networks
        route("GET", "networks/setup_parameters", true, r -> obj(seed, "setup_parameters"));
        route("GET", "networks/{}", true, r -> find(networks, r.args[0], r.admin));
        route("PUT", "networks/{}", true, r -> {
            JsonObject n = merge(find(networks, r.args[0], r.admin), inner(r.body, "network"));
            n.addProperty("id", r.args[0]);
            return n;
        });
        route("GET", "networks/{}/network_performance_test", true, r -> {
            find(networks, r.args[0], r.admin);
            JsonObject s = speeds.get(r.args[0]);
            if (s == null) {
                throw new HttpError(404, "no speed test yet");
            }
            return s;
        });
        route("POST", "networks/{}/network_performance_test", true, r -> {
            find(networks, r.args[0], r.admin);
            JsonObject s = obj(seed, "speed").deepCopy();
            s.addProperty("timestamp", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
            speeds.put(r.args[0], s);
            return EMPTY;
        });
        route("POST", "networks/{}/node", true, r -> {
            find(networks, r.args[0], r.admin);
            JsonObject node = new JsonObject();
            node.addProperty("ip_address", str(obj(seed, "hub"), "node_ip_prefix") + (2 + lumaCount(r.args[0])));
            return node;
        });
        route("GET", "networks/{}/supported_features", true, r -> {
            find(networks, r.args[0], r.admin);
            return obj(seed, "features");
        });
        route("GET", "networks/{}/webroot_credentials", true, r -> {
            find(networks, r.args[0], r.admin);
            // The AntiVirus licence follows the billing side: no subscription, no key.
            if (billing.subscription(str(r.admin, "email")) == null) {
                throw new HttpError(402, "no subscription");
            }
            return array(seed, "webroot_credentials");
        });

        // Lumas
        route("GET", "lumas", true, r -> {
            JsonArray out = new JsonArray();
            String mode = r.q("mode");
            for (JsonElement l : owned(lumas, accounts.get(str(r.admin, "account_id")))) {
                if (mode == null || "ALL".equalsIgnoreCase(mode)
                        || mode.equalsIgnoreCase(str(l.getAsJsonObject(), "mode"))) {
                    out.add(l);
                }
            }
            return out;
        });
        route("PUT", "lumas/{}", true, r -> {
            merge(find(lumas, r.args[0], r.admin), inner(r.body, "luma"));
            return EMPTY;
        });
        route("DELETE", "lumas/{}", true, r -> {
            lumas.remove(str(find(lumas, r.args[0], r.admin), "id"));
            return EMPTY;
        });
        route("POST", "lumas/{}/start_setup", true, r -> {
            JsonObject pending = hubState.has(r.args[0]) ? hubState.getAsJsonObject(r.args[0]) : null;
            if (pending == null && r.args[0].equals(str(hubState, "current"))) {
                // Over Bluetooth the app names the device while its setup write is still on the
                // way: the Luma is added once that write has configured it.
                hubState.addProperty("started", r.args[0]);
                return EMPTY;
            }
            if (pending == null) {
                throw new HttpError(404, "no Luma with this identity has been configured");
            }
            find(networks, str(pending, "network_id"), r.admin);
            startedLuma(r.args[0], pending);
            return EMPTY;
        });
        route("POST", "lumas/{}/complete_setup", true, r -> {
            JsonObject l = find(lumas, r.args[0], r.admin);
            JsonObject in = inner(r.body, "luma");
            if (in.has("name")) {
                l.add("name", in.get("name"));
            }
            if (in.has("placement_location")) {
                JsonObject place = in.getAsJsonObject("placement_location").deepCopy();
                place.addProperty("id", UUID.randomUUID().toString());
                l.add("placement_location", place);
            }
            l.addProperty("complete_setup_at", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
            return EMPTY;
        });
        route("POST", "lumas/{}/flash_light_ring", true, r -> {
            find(lumas, r.args[0], r.admin);
            return EMPTY;
        });
        route("POST", "lumas/{}/reboot", true, r -> {
            find(lumas, r.args[0], r.admin);
            return EMPTY;
        });
        route("GET", "lumas/{}/bandwidth_snapshot", true, r -> {
            find(lumas, r.args[0], r.admin);
            return new JsonObject();
        });

        // Alerts
        route("GET", "accounts/{}/get_alerts", true, r -> {
            String acct = str(account(r), "id");
            List<String> types = r.query.get("type[]");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : alerts.values()) {
                if (acct.equals(str(a, "account_id")) && (r.q("status") == null || r.q("status").equals(str(a, "status")))
                        && (types == null || types.contains(str(a, "type")))) {
                    list.add(a);
                }
            }
            return page(list, r.qi("page", 1), r.qi("page_size", 50));
        });
        route("GET", "accounts/{}/malicious_domain_alerts", true, r -> {
            String acct = str(account(r), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : alerts.values()) {
                if (acct.equals(str(a, "account_id")) && "malicious_domain".equals(str(a, "type"))) {
                    list.add(a);
                }
            }
            return page(list, 1, r.qi("page_size", 50));
        });
        route("PUT", "accounts/{}/alerts/{}/dismiss", true, r -> answer(r, r.args[1], null, "DISMISSED"));
        route("POST", "override_alerts/{}/accept", true, r -> answer(r, r.args[0], "override_request", "PERMITTED"));
        route("POST", "override_alerts/{}/deny", true, r -> answer(r, r.args[0], "override_request", "BLOCKED"));
        route("POST", "new_device_alerts/{}/accept", true, r -> answer(r, r.args[0], "new_device", "PERMITTED"));
        route("POST", "new_device_alerts/{}/deny", true, r -> answer(r, r.args[0], "new_device", "BLOCKED"));
        route("GET", "accounts/{}/eventcounts", true, r -> {
            account(r);
            return obj(seed, "event_counts");
        });

        // DHCP reservations and port forwards
        route("GET", "networks/{}/dhcp_reservations", true, r -> {
            find(networks, r.args[0], r.admin);
            JsonArray out = new JsonArray();
            for (JsonObject d : dhcp.values()) {
                if (r.args[0].equals(str(d, "network_id"))) {
                    d.add("device", devices.get(str(d, "device_id")));
                    out.add(d);
                }
            }
            return out;
        });
        route("POST", "networks/{}/devices/{}/dhcp_reservation", true, r -> {
            find(networks, r.args[0], r.admin);
            JsonObject device = find(devices, r.args[1], r.admin);
            JsonObject d = merge(new JsonObject(), inner(r.body, "dhcp_reservation"));
            d.addProperty("network_id", r.args[0]);
            d.addProperty("device_id", r.args[1]);
            d.addProperty("account_id", str(r.admin, "account_id"));
            d.add("device", device);
            return stamp(put(dhcp, d));
        });
        route("PUT", "dhcp_reservations/{}", true, r ->
                stamp(merge(find(dhcp, r.args[0], r.admin), inner(r.body, "dhcp_reservation"))));
        route("DELETE", "dhcp_reservations/{}", true, r -> {
            dhcp.remove(str(find(dhcp, r.args[0], r.admin), "id"));
            return EMPTY;
        });
        route("GET", "networks/{}/devices/{}/port_forwards", true, r -> {
            find(networks, r.args[0], r.admin);
            JsonArray out = new JsonArray();
            for (JsonObject p : portForwards.values()) {
                if (r.args[0].equals(str(p, "network_id")) && r.args[1].equals(str(p, "device_id"))) {
                    out.add(p);
                }
            }
            return out;
        });
        route("POST", "networks/{}/devices/{}/port_forwards", true, r -> {
            find(networks, r.args[0], r.admin);
            find(devices, r.args[1], r.admin);
            JsonObject p = merge(new JsonObject(), inner(r.body, "port_forward"));
            p.addProperty("network_id", r.args[0]);
            p.addProperty("device_id", r.args[1]);
            p.addProperty("account_id", str(r.admin, "account_id"));
            return put(portForwards, p);
        });
        route("PUT", "port_forwards/{}", true, r ->
                merge(find(portForwards, r.args[0], r.admin), inner(r.body, "port_forward")));
        route("DELETE", "port_forwards/{}", true, r -> {
            portForwards.remove(str(find(portForwards, r.args[0], r.admin), "id"));
            return EMPTY;
        });

        // OTA, logs
        route("GET", "admins/get_ota_status", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", otaStatus.get(str(r.admin, "account_id")));
            return o;
        });
        route("POST", "admins/schedule_update", true, r -> {
            otaStatus.put(str(r.admin, "account_id"), "SCHEDULED");
            return EMPTY;
        });
        route("POST", "app_logs", true, r -> {
            appLogs.add(r.body);
            return EMPTY;
        });

        // Stripe (billing): unpaid unless the Billing says otherwise
        route("GET", "stripe", true, r -> obj(seed, "stripe"));
        route("GET", "stripe/plans/{}", true, r -> plan(r.args[0]));
        route("GET", "admins/me/stripe_subscription", true, r -> {
            JsonObject s = billing.subscription(str(r.admin, "email"));
            if (s == null) {
                throw new HttpError(404, "no subscription");
            }
            return s;
        });
        route("POST", "admins/me/stripe_subscription", true, r -> {
            JsonObject s = billing.subscribe(str(r.admin, "email"), plan(str(r.body, "plan")),
                    r.body.has("token") ? str(r.body, "token") : null);
            if (s == null) {
                throw new HttpError(402, "payments are not processed here");
            }
            return s;
        });
        route("GET", "admins/me/stripe_payment_source", true, r -> {
            JsonObject s = billing.addSource(str(r.admin, "email"), null);
            if (s == null) {
                throw new HttpError(404, "no payment source");
            }
            return s;
        });
        route("POST", "admins/me/stripe_payment_source", true, r -> {
            JsonObject s = billing.addSource(str(r.admin, "email"), str(r.body, "token"));
            if (s == null) {
                throw new HttpError(402, "payments are not processed here");
            }
            return s;
        });

        // The hub's local API (no headers)
        route("GET", "hub:identity", false, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("luma_uuid", currentIdentity());
            return o;
        });
        route("GET", "hub:hub/status", false, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", str(obj(seed, "hub"), "status"));
            return o;
        });
        route("GET", "hub:hub/channel/bgn", false, r -> {
            JsonObject o = new JsonObject();
            o.add("bgn_channel", obj(seed, "hub").get("bgn_channel"));
            return o;
        });
        route("GET", "hub:hub/channel/ac", false, r -> {
            JsonObject o = new JsonObject();
            o.add("ac_channel", obj(seed, "hub").get("ac_channel"));
            return o;
        });
        route("POST", "hub:hub/setup/validate", false, r -> validate(r.body, false));
        route("POST", "hub:node/setup/validate", false, r -> validate(r.body, true));
        route("POST", "hub:hub/setup/async", false, r -> configure(r.body, false));
        route("POST", "hub:node/setup/async", false, r -> configure(r.body, true));
    }

    // State helpers

    private JsonObject register(String name, String email, String phone, String password) {
        String accountId = UUID.randomUUID().toString();
        String networkId = UUID.randomUUID().toString();
        JsonObject admin = new JsonObject();
        admin.addProperty("name", name);
        admin.addProperty("email", email);
        admin.addProperty("phone_number", phone);
        admin.addProperty("password", password);
        admin.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        admin.addProperty("account_id", accountId);
        admins.put(email, admin);

        JsonObject account = new JsonObject();
        account.addProperty("id", accountId);
        account.addProperty("name", name);
        account.addProperty("security_level", "detect");
        JsonArray policies = array(seed, "policies");
        account.add("policy_id", policies.size() > 0 ? policies.get(0).getAsJsonObject().get("id") : JsonNull.INSTANCE);
        accounts.put(accountId, account);

        JsonObject network = obj(seed, "network").deepCopy();
        network.addProperty("id", networkId);
        network.addProperty("account_id", accountId);
        networks.put(networkId, network);

        // What the network itself produces, from the seed, for this account
        Map<String, String> deviceIds = new LinkedHashMap<>();
        for (JsonElement e : array(seed, "devices")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("account_id", accountId);
            d.remove("id");
            put(devices, stamp(d));
            deviceIds.put(str(d, "mac"), str(d, "id"));
        }
        for (JsonElement e : array(seed, "lumas")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("account_id", accountId);
            l.addProperty("network_id", networkId);
            l.remove("id");
            put(lumas, l);
        }
        for (JsonElement e : array(seed, "alerts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("account_id", accountId);
            a.remove("id");
            if (a.has("device_mac")) {
                a.addProperty("device_id", deviceIds.get(str(a, "device_mac")));
                a.remove("device_mac");
            }
            put(alerts, stamp(a));
        }
        if (seed.has("speed")) {
            JsonObject s = obj(seed, "speed").deepCopy();
            s.addProperty("timestamp", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
            speeds.put(networkId, s);
        }
        otaStatus.put(accountId, seed.has("ota_status") ? str(seed, "ota_status") : "NOT_ACTED");
        return admin;
    }

    private JsonObject session(JsonObject admin) {
        JsonObject out = new JsonObject();
        out.add("authentication_token", admin.get("token"));
        out.add("name", admin.get("name"));
        out.add("email", admin.get("email"));
        out.add("phone_number", admin.get("phone_number"));
        JsonObject account = accounts.get(str(admin, "account_id"));
        out.add("account", account);
        out.add("networks", owned(networks, account));
        return out;
    }

    private JsonObject account(Request r) throws HttpError {
        if (!r.args[0].equals(str(r.admin, "account_id"))) {
            throw new HttpError(403, "not your account");
        }
        return accounts.get(r.args[0]);
    }

    private JsonArray owned(Map<String, JsonObject> map, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonObject o : map.values()) {
            if (str(account, "id").equals(str(o, "account_id"))) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject find(Map<String, JsonObject> map, String id, JsonObject admin) throws HttpError {
        JsonObject o = map.get(id);
        if (o == null || !str(admin, "account_id").equals(str(o, "account_id"))) {
            throw new HttpError(404, "not found");
        }
        return o;
    }

    private JsonArray withAlertCounts(JsonArray devs) {
        for (JsonElement e : devs) {
            JsonObject d = e.getAsJsonObject();
            int n = 0;
            for (JsonObject a : alerts.values()) {
                if ("malicious_domain".equals(str(a, "type")) && "PENDING".equals(str(a, "status"))
                        && str(d, "id").equals(str(a, "device_id"))) {
                    n++;
                }
            }
            d.addProperty("malicious_pending_alerts_count", n);
        }
        return devs;
    }

    private Object answer(Request r, String alertId, String type, String status) throws HttpError {
        JsonObject a = find(alerts, alertId, r.admin);
        if (type != null && !type.equals(str(a, "type"))) {
            throw new HttpError(422, "alert is not of type " + type);
        }
        a.addProperty("status", status);
        if ("new_device".equals(str(a, "type")) && devices.containsKey(str(a, "device_id"))) {
            devices.get(str(a, "device_id")).addProperty("blocked", "BLOCKED".equals(status));
        }
        return EMPTY;
    }

    private JsonObject page(List<JsonObject> list, int page, int size) {
        JsonObject out = new JsonObject();
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < list.size() && i < page * size; i++) {
            JsonObject a = list.get(i).deepCopy();
            if (a.has("device_id") && devices.containsKey(str(a, "device_id"))) {
                a.add("device", devices.get(str(a, "device_id")));
            }
            if (a.has("person_id") && persons.containsKey(str(a, "person_id"))) {
                a.add("person", persons.get(str(a, "person_id")));
            }
            items.add(a);
        }
        out.addProperty("page_size", size);
        out.addProperty("page_number", page);
        out.addProperty("total_pages", (list.size() + size - 1) / size);
        out.addProperty("total_entries", list.size());
        out.add("alerts", items);
        return out;
    }

    private JsonObject plan(String id) throws HttpError {
        for (JsonElement p : array(seed, "plans")) {
            if (id != null && id.equals(str(p.getAsJsonObject(), "id"))) {
                return p.getAsJsonObject();
            }
        }
        throw new HttpError(404, "no such plan");
    }

    private int lumaCount(String networkId) {
        int n = 0;
        for (JsonObject l : lumas.values()) {
            if (networkId.equals(str(l, "network_id"))) {
                n++;
            }
        }
        return n;
    }

    /** Checks a setup body as the hub would: a known network, a name, an SSID and a passphrase. */
    private Object validate(JsonObject body, boolean node) throws HttpError {
        if (body == null || !networks.containsKey(str(body, "network_id"))) {
            throw new HttpError(422, "unknown network_id");
        }
        for (String k : new String[]{"name", "ssid", "ap_passphrase"}) {
            if (str(body, k).isEmpty()) {
                throw new HttpError(422, k + " is required");
            }
        }
        if (node && str(body, "node_ip").isEmpty()) {
            throw new HttpError(422, "node_ip is required");
        }
        return EMPTY;
    }

    /** Configures the device being set up; its identity is then what start_setup names. */
    private Object configure(JsonObject body, boolean node) throws HttpError {
        validate(body, node);
        String id = currentIdentity();
        JsonObject pending = new JsonObject();
        pending.addProperty("network_id", str(body, "network_id"));
        pending.addProperty("mode", node ? "node" : "hub");
        pending.addProperty("name", str(body, "name"));
        pending.addProperty("ip_address", node ? str(body, "node_ip") : str(obj(seed, "hub"), "ip_address"));
        hubState.add(id, pending);
        JsonObject network = networks.get(str(body, "network_id"));
        if (!node) {
            JsonArray wireless = new JsonArray();
            for (String band : new String[]{"2.4", "5"}) {
                JsonObject w = new JsonObject();
                w.addProperty("id", UUID.randomUUID().toString());
                w.addProperty("ssid", str(body, "ssid"));
                w.addProperty("passphrase", str(body, "ap_passphrase"));
                w.addProperty("band", band);
                w.add("channel", body.get(band.equals("5") ? "ac_channel" : "bgn_channel"));
                wireless.add(w);
            }
            network.add("wireless_configurations", wireless);
            network.addProperty("guest_ssid", str(body, "ssid") + "-guest");
        }
        if (id.equals(str(hubState, "started"))) {
            hubState.remove("started");
            startedLuma(id, pending);
        }
        return EMPTY;
    }

    /** The Luma start_setup names, added to the account of its network (once). */
    private void startedLuma(String id, JsonObject pending) {
        String networkId = str(pending, "network_id");
        JsonObject l = lumas.get(id);
        if (l == null) {
            l = new JsonObject();
            l.addProperty("id", id);
            l.addProperty("account_id", str(networks.get(networkId), "account_id"));
            l.addProperty("network_id", networkId);
            l.addProperty("mode", str(pending, "mode"));
            l.addProperty("name", str(pending, "name"));
            l.addProperty("ip_address", str(pending, "ip_address"));
            l.addProperty("eos_version", str(obj(seed, "hub"), "eos_version"));
            l.addProperty("online", true);
            l.addProperty("requires_update", false);
            l.addProperty("light_ring", true);
            lumas.put(id, l);
            // The next device on the setup network is another one.
            hubState.remove("current");
        }
    }

    /** The identity of the device now on the setup network; it keeps it until it is set up. */
    private String currentIdentity() {
        if (!hubState.has("current")) {
            hubState.addProperty("current", UUID.randomUUID().toString());
        }
        return str(hubState, "current");
    }

    private byte[] multipartFile(Request r) {
        String boundary = "--" + r.contentType.replaceAll(".*boundary=", "");
        String text = new String(r.raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    // JSON helpers

    private static JsonObject put(Map<String, JsonObject> map, JsonObject o) {
        if (!o.has("id") || o.get("id").isJsonNull()) {
            o.addProperty("id", UUID.randomUUID().toString());
        }
        map.put(str(o, "id"), o);
        return o;
    }

    private static JsonObject stamp(JsonObject o) {
        String now = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
        if (!o.has("inserted_at")) {
            o.addProperty("inserted_at", now);
        }
        o.addProperty("updated_at", now);
        return o;
    }

    /** Writes every field given, a JSON null included, over the stored object. */
    private static JsonObject merge(JsonObject target, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            target.add(e.getKey(), e.getValue());
        }
        return target;
    }

    private static JsonObject inner(JsonObject body, String key) throws HttpError {
        if (body == null) {
            throw new HttpError(400, "a JSON body is required");
        }
        return body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : body;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
