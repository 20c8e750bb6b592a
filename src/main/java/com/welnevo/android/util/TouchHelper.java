/*
 * Checks whether a touch lies within 10 pixels of a point, and at class load opens the sCached
 * field of android.text.TextLine by reflection.
 */
package com.welnevo.android.util;

import android.view.MotionEvent;

import java.lang.reflect.Field;

public final class TouchHelper {

    private static final Field sCachedField;

    static
    {
        Field field = null;
        try {
            field = Class.forName("android.text.TextLine").getDeclaredField("sCached");
            field.setAccessible(true);
        } catch (Exception e) {
            // A failed lookup only prints the trace, leaving sCachedField null.
            e.printStackTrace();
        }
        sCachedField = field;
    }

    private TouchHelper() {}
    
    public static boolean isNearPoint(MotionEvent event, android.support.v4.util.Pair<Integer, Integer> point) {
        // A square test, not a circle: point (100, 100) accepts (109.5, 91) but rejects (110,
        // 100); null arguments give false.
        return event != null && point != null &&
                (Math.abs(event.getX() - point.first) < 10 &&
                        Math.abs(event.getY() - point.second) < 10);
    }

}
