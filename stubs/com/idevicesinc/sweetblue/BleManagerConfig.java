// Stand-in for com.idevicesinc.sweetblue.BleManagerConfig of SweetBlue (not served by Maven
// Central); here only its ScanFilter, which picks the devices a scan reports (see BleManager).
package com.idevicesinc.sweetblue;

import java.util.List;
import java.util.UUID;

public class BleManagerConfig {

    public interface ScanFilter {

        /** A device heard while scanning. */
        class ScanEvent {
            private final List<UUID> advertisedServices;

            ScanEvent(List<UUID> advertisedServices) {
                this.advertisedServices = advertisedServices;
            }

            public List<UUID> advertisedServices() {
                return advertisedServices;
            }
        }

        /** Whether to report the device, and whether to stop scanning afterwards. */
        class Please {
            final boolean acknowledge;
            boolean stopScan;

            private Please(boolean acknowledge) {
                this.acknowledge = acknowledge;
            }

            public static Please acknowledgeIf(boolean condition) {
                return new Please(condition);
            }

            /** Stops the scan if this device is acknowledged. */
            public Please thenStopScan() {
                stopScan = acknowledge;
                return this;
            }
        }

        Please onEvent(ScanEvent event);
    }
}
