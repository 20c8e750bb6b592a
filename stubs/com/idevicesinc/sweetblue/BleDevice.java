// Stand-in for com.idevicesinc.sweetblue.BleDevice of SweetBlue (not served by Maven Central): the
// Luma the stand-in scan hears (see BleManager). Its characteristics are answered by the hub's
// local HTTP API at the "PREF_HUB_URL" setting:
//   D8DA0100 status          <- GET hub/status         {status}
//   D8DA0101 identity        <- GET identity           {luma_uuid}
//   D8DA0102 hub channel bgn <- GET hub/channel/bgn    {bgn_channel}
//   D8DA0103 hub channel ac  <- GET hub/channel/ac     {ac_channel}
//   D8DA0104 firmware        <- the "PREF_HUB_FIRMWARE_VERSION" setting (the API has none)
//   D8DA0105 connectivity    <- "wait" until a setup write was accepted, then "pass"
//   D8DA0200 hub setup       -> POST hub/setup/async   (the written JSON, values URL-decoded)
//   D8DA0201 node setup      -> POST node/setup/async  (likewise)
// (each UUID ending -C923-4751-878E-2EC3FE400213). A refusal (non-2xx) is REMOTE_GATT_FAILURE, an
// unreachable hub TIMED_OUT.
package com.idevicesinc.sweetblue;

import com.idevicesinc.sweetblue.utils.Interval;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads, writes and notification polls each become an Operation handed to BleManager.enqueue,
 * which turns their exceptions into statuses. connect and disconnect only flip the flag and bump
 * the counter, so the hub is first contacted when an operation runs, unlike a real connection,
 * which can fail.
 */
public class BleDevice {

    public interface StateListener {

        class StateEvent {
            private final BleDevice device;
            private final BleDeviceState entered;

            StateEvent(BleDevice device, BleDeviceState entered) {
                this.device = device;
                this.entered = entered;
            }

            public BleDevice device() {
                return device;
            }

            public boolean didEnter(BleDeviceState state) {
                return entered == state;
            }
        }

        void onEvent(StateEvent event);
    }

    public interface ReadWriteListener {

        enum Status {
            SUCCESS, NOT_CONNECTED, NO_MATCHING_TARGET, CANCELLED_FROM_DISCONNECT, REMOTE_GATT_FAILURE, TIMED_OUT
        }

        class ReadWriteEvent {
            private final BleDevice device;
            private final UUID charUuid;
            private final byte[] data;
            private final Status status;

            ReadWriteEvent(BleDevice device, UUID charUuid, byte[] data, Status status) {
                this.device = device;
                this.charUuid = charUuid;
                this.data = data;
                this.status = status;
            }

            public BleDevice device() {
                return device;
            }

            public String macAddress() {
                return device.getMacAddress();
            }

            public UUID charUuid() {
                return charUuid;
            }

            public Status status() {
                return status;
            }

            public boolean wasSuccess() {
                return status == Status.SUCCESS;
            }

            /** The data read, as UTF-8 text ("" when there is none). */
            public String data_string() {
                return data == null ? "" : new String(data, StandardCharsets.UTF_8);
            }
        }

        void onEvent(ReadWriteEvent event);
    }

    /** An operation on the hub, run on the manager's queue thread. */
    interface Operation {
        byte[] run() throws IOException;
    }

    static final class NoSuchCharacteristic extends IOException {
        NoSuchCharacteristic(UUID uuid) {
            super("No characteristic " + uuid);
        }
    }

    private static final String SUFFIX = "-C923-4751-878E-2EC3FE400213";
    private static final UUID STATUS = UUID.fromString("D8DA0100" + SUFFIX);
    private static final UUID IDENTITY = UUID.fromString("D8DA0101" + SUFFIX);
    private static final UUID HUB_CHANNEL_BGN = UUID.fromString("D8DA0102" + SUFFIX);
    private static final UUID HUB_CHANNEL_AC = UUID.fromString("D8DA0103" + SUFFIX);
    private static final UUID FIRMWARE_VERSION = UUID.fromString("D8DA0104" + SUFFIX);
    private static final UUID CONNECTIVITY_STATUS = UUID.fromString("D8DA0105" + SUFFIX);
    private static final UUID HUB_SETUP = UUID.fromString("D8DA0200" + SUFFIX);
    private static final UUID NODE_SETUP = UUID.fromString("D8DA0201" + SUFFIX);

    private final BleManager manager;
    private final String macAddress;

    /** Bumped on every connect and disconnect; operations of an older connection are cancelled. */
    int connection;
    private boolean connected;
    private volatile String connectivity = "wait";
    private final Map<UUID, ReadWriteListener> notifications = new HashMap<>();

    BleDevice(BleManager manager, String macAddress) {
        this.manager = manager;
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    synchronized boolean isConnected(int connection) {
        return connected && this.connection == connection;
    }

    /**
     * Always succeeds and reports only INITIALIZED, once, on the main thread; SweetBlue reports
     * each state it passes through and can fail to connect.
     */
    public void connect(final StateListener listener) {
        final int attempt;
        synchronized (this) {
            connected = true;
            attempt = ++connection;
        }
        manager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isConnected(attempt) && listener != null) {
                    listener.onEvent(new StateListener.StateEvent(BleDevice.this, BleDeviceState.INITIALIZED));
                }
            }
        });
    }

    /**
     * Unlike SweetBlue, no DISCONNECTED event reaches the listener given to connect; operations of
     * this connection still queued end as CANCELLED_FROM_DISCONNECT.
     */
    public void disconnect() {
        synchronized (this) {
            connected = false;
            connection++;
        }
        notifications.clear();
    }

    /** Reads each characteristic in turn; the listener gets one event per characteristic. */
    public void read(UUID[] charUuids, ReadWriteListener listener) {
        for (final UUID uuid : charUuids) {
            manager.enqueue(this, uuid, new Operation() {
                @Override
                public byte[] run() throws IOException {
                    return readValue(uuid).getBytes(StandardCharsets.UTF_8);
                }
            }, listener);
        }
    }

    public void write(final UUID charUuid, final byte[] data, ReadWriteListener listener) {
        manager.enqueue(this, charUuid, new Operation() {
            @Override
            public byte[] run() throws IOException {
                String path;
                if (HUB_SETUP.equals(charUuid)) {
                    path = "hub/setup/async";
                } else if (NODE_SETUP.equals(charUuid)) {
                    path = "node/setup/async";
                } else {
                    throw new NoSuchCharacteristic(charUuid);
                }
                HubLink.call(HubSettings.read(manager.context).hubUrl, "POST", path, decodeSetup(data));
                connectivity = "pass";
                return data;
            }
        }, listener);
    }

    /**
     * Notifies the listener of the characteristic's value now and then whenever it changes (checked
     * every second) until disableNotify or disconnect.
     */
    public void enableNotify(final UUID charUuid, Interval forceReadTimeout, final ReadWriteListener listener) {
        // forceReadTimeout is ignored, and the listener hears a value only when it differs from
        // the last one seen, whereas device notifications arrive whenever the device sends them,
        // even unchanged.
        notifications.put(charUuid, listener);
        notifyIfChanged(charUuid, listener, null);
    }

    public void disableNotify(UUID charUuid) {
        notifications.remove(charUuid);
    }

    private void notifyIfChanged(final UUID charUuid, final ReadWriteListener listener, final String last) {
        final String[] seen = {last};
        manager.enqueue(this, charUuid, new Operation() {
            @Override
            public byte[] run() throws IOException {
                return readValue(charUuid).getBytes(StandardCharsets.UTF_8);
            }
        }, new ReadWriteListener() {
            @Override
            public void onEvent(ReadWriteEvent event) {
                if (notifications.get(charUuid) != listener) {
                    return;
                }
                if (event.wasSuccess() && !event.data_string().equals(seen[0])) {
                    seen[0] = event.data_string();
                    listener.onEvent(event);
                }
                if (notifications.get(charUuid) == listener) {
                    manager.mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (notifications.get(charUuid) == listener) {
                                notifyIfChanged(charUuid, listener, seen[0]);
                            }
                        }
                    }, 1000);
                }
            }
        });
    }

    private String readValue(UUID uuid) throws IOException {
        HubSettings settings = HubSettings.read(manager.context);
        if (STATUS.equals(uuid)) {
            return field(HubLink.call(settings.hubUrl, "GET", "hub/status", null), "status");
        } else if (IDENTITY.equals(uuid)) {
            return field(HubLink.call(settings.hubUrl, "GET", "identity", null), "luma_uuid");
        } else if (HUB_CHANNEL_BGN.equals(uuid)) {
            return field(HubLink.call(settings.hubUrl, "GET", "hub/channel/bgn", null), "bgn_channel");
        } else if (HUB_CHANNEL_AC.equals(uuid)) {
            return field(HubLink.call(settings.hubUrl, "GET", "hub/channel/ac", null), "ac_channel");
        } else if (FIRMWARE_VERSION.equals(uuid)) {
            return settings.firmwareVersion;
        } else if (CONNECTIVITY_STATUS.equals(uuid)) {
            return connectivity;
        }
        throw new NoSuchCharacteristic(uuid);
    }

    private static String field(String json, String name) throws IOException {
        try {
            Object value = new JSONObject(json).opt(name);
            return value == null || value == JSONObject.NULL ? "" : String.valueOf(value);
        } catch (JSONException e) {
            throw new IOException("Unreadable answer: " + json, e);
        }
    }

    /** The written setup JSON (null-terminated, values URL-encoded) as the API's request body. */
    private static String decodeSetup(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.UTF_8);
        int end = text.indexOf('\0');
        if (end >= 0) {
            text = text.substring(0, end);
        }
        try {
            JSONObject written = new JSONObject(text);
            JSONObject body = new JSONObject();
            for (Iterator<String> keys = written.keys(); keys.hasNext(); ) {
                String key = keys.next();
                body.put(key, URLDecoder.decode(written.getString(key), "UTF-8"));
            }
            return body.toString();
        } catch (JSONException e) {
            throw new IOException("Unreadable setup data", e);
        }
    }
}
