// Stand-in for icepick.Bundler of the Icepick library (not served by Maven Central): writes and
// reads a value of a type the Bundle does not know.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
