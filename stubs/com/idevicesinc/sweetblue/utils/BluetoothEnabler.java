// Stand-in for com.idevicesinc.sweetblue.utils.BluetoothEnabler of SweetBlue (not served by Maven
// Central). The radio here is the stand-in of BleManager, which is always on, so enabling passes
// straight to its last stage: the filter gets one event, and that event is done.
package com.idevicesinc.sweetblue.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BluetoothEnabler {

    public interface BluetoothEnablerFilter {

        class BluetoothEnablerEvent {
            private final boolean done;

            BluetoothEnablerEvent(boolean done) {
                this.done = done;
            }

            /** Whether Bluetooth (and what it needs) is ready and the enabler has finished. */
            public boolean isDone() {
                return done;
            }
        }

        /** What the enabler should do after an event. */
        class Please {
            private Please() {
            }
        }

        Please onEvent(BluetoothEnablerEvent event);
    }

    /** The filter the app extends: it lets the enabler go on after every event. */
    public static class DefaultBluetoothEnablerFilter implements BluetoothEnablerFilter {
        @Override
        public Please onEvent(BluetoothEnablerEvent event) {
            return new Please();
        }
    }

    private BluetoothEnabler() {
    }

    public static BluetoothEnabler start(final Activity activity, final BluetoothEnablerFilter filter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                filter.onEvent(new BluetoothEnablerFilter.BluetoothEnablerEvent(true));
            }
        });
        return new BluetoothEnabler();
    }
}
