// Stand-in for com.idevicesinc.sweetblue.BleManager of SweetBlue (not served by Maven Central).
// The radio is a device, so this stand-in has no radio: its scan hears one Luma, described by
// settings in the app's default SharedPreferences (see HubSettings), and the reads and writes of
// that device's characteristics go to the hub's local HTTP API at the address the setting
// "PREF_HUB_URL" names (see BleDevice). Events are delivered on the main thread, as SweetBlue does.
package com.idevicesinc.sweetblue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.idevicesinc.sweetblue.utils.Interval;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BleManager {

    public interface DiscoveryListener {

        enum LifeCycle {
            DISCOVERED, REDISCOVERED, UNDISCOVERED
        }

        class DiscoveryEvent {
            private final BleDevice device;
            private final LifeCycle lifeCycle;

            DiscoveryEvent(BleDevice device, LifeCycle lifeCycle) {
                this.device = device;
                this.lifeCycle = lifeCycle;
            }

            public BleDevice device() {
                return device;
            }

            public String macAddress() {
                return device.getMacAddress();
            }

            public boolean was(LifeCycle lifeCycle) {
                return this.lifeCycle == lifeCycle;
            }
        }

        void onEvent(DiscoveryEvent event);
    }

    private static BleManager instance;

    final Context context;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService queue = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "SweetBlue stand-in queue");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Map<String, BleDevice> devices = new HashMap<>();

    /** Bumped by clearQueue: operations queued before are dropped. */
    private int queueGeneration;
    /** Bumped by every startScan/stopScan: a scan of an older number is over. */
    private int scanGeneration;

    private BleManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BleManager get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new BleManager(context);
        }
        return instance;
    }

    /**
     * Scans for scanTime. The Luma the settings describe is heard once; if the filter acknowledges
     * it, the listener learns of it (DISCOVERED, or REDISCOVERED while still known).
     */
    public void startScan(Interval scanTime, final BleManagerConfig.ScanFilter filter, final DiscoveryListener listener) {
        final int scan = ++scanGeneration;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scan != scanGeneration) {
                    return;
                }
                HubSettings settings = HubSettings.read(context);
                BleManagerConfig.ScanFilter.Please please = filter.onEvent(
                        new BleManagerConfig.ScanFilter.ScanEvent(Collections.singletonList(settings.serviceUuid)));
                if (!please.acknowledge) {
                    return;
                }
                if (please.stopScan) {
                    scanGeneration++;
                }
                BleDevice device = devices.get(settings.macAddress);
                DiscoveryListener.LifeCycle lifeCycle = DiscoveryListener.LifeCycle.REDISCOVERED;
                if (device == null) {
                    device = new BleDevice(BleManager.this, settings.macAddress);
                    devices.put(settings.macAddress, device);
                    lifeCycle = DiscoveryListener.LifeCycle.DISCOVERED;
                }
                listener.onEvent(new DiscoveryListener.DiscoveryEvent(device, lifeCycle));
            }
        });
        if (scanTime != Interval.INFINITE) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scan == scanGeneration) {
                        scanGeneration++;
                    }
                }
            }, scanTime.millis());
        }
    }

    public void stopScan() {
        scanGeneration++;
    }

    /** No periodic scan is ever started here, so there is none to stop. */
    public void stopPeriodicScan() {
    }

    /** Forgets every device heard; the next scan discovers them anew. */
    public void undiscoverAll() {
        devices.clear();
    }

    /** Drops every read and write not yet delivered. */
    public void clearQueue() {
        queueGeneration++;
    }

    public void disconnectAll() {
        for (BleDevice device : devices.values()) {
            device.disconnect();
        }
    }

    /**
     * Runs an operation on the queue thread and delivers its result on the main thread, unless the
     * queue was cleared meanwhile. A device disconnected meanwhile gets CANCELLED_FROM_DISCONNECT.
     */
    void enqueue(final BleDevice device, final java.util.UUID charUuid, final BleDevice.Operation operation,
                 final BleDevice.ReadWriteListener listener) {
        final int generation = queueGeneration;
        final int connection = device.connection;
        queue.execute(new Runnable() {
            @Override
            public void run() {
                byte[] data = null;
                BleDevice.ReadWriteListener.Status status;
                if (!device.isConnected(connection)) {
                    status = BleDevice.ReadWriteListener.Status.NOT_CONNECTED;
                } else {
                    try {
                        data = operation.run();
                        status = BleDevice.ReadWriteListener.Status.SUCCESS;
                    } catch (BleDevice.NoSuchCharacteristic e) {
                        status = BleDevice.ReadWriteListener.Status.NO_MATCHING_TARGET;
                    } catch (HubLink.Refused e) {
                        status = BleDevice.ReadWriteListener.Status.REMOTE_GATT_FAILURE;
                    } catch (java.io.IOException | RuntimeException e) {
                        status = BleDevice.ReadWriteListener.Status.TIMED_OUT;
                    }
                }
                final byte[] result = data;
                final BleDevice.ReadWriteListener.Status outcome = status;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != queueGeneration || listener == null) {
                            return;
                        }
                        boolean cancelled = !device.isConnected(connection);
                        listener.onEvent(new BleDevice.ReadWriteListener.ReadWriteEvent(device, charUuid,
                                cancelled ? null : result,
                                cancelled ? BleDevice.ReadWriteListener.Status.CANCELLED_FROM_DISCONNECT : outcome));
                    }
                });
            }
        });
    }
}
