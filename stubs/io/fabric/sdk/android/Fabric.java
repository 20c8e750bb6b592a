// Stand-in for io.fabric.sdk.android.Fabric of the Fabric SDK (not served by Maven Central). It
// starts the kits the app hands it once and logs them; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static volatile Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit kit : kits) {
                Log.i("Fabric", "Started kit " + kit.getClass().getSimpleName() + " (stand-in, sends nothing)");
            }
        }
        return singleton;
    }
}
