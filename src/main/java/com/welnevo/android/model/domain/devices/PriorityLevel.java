/*
 * Two-value priority flag; from() matches constant names ignoring case and returns NULL for null,
 * empty or unknown text, the state Device treats as not prioritized.
 */
package com.welnevo.android.model.domain.devices;

import android.text.TextUtils;

public enum PriorityLevel {

    HIGH,


    NULL;


    public static PriorityLevel from(String priorityLevel) {
        if (!TextUtils.isEmpty(priorityLevel)) {
            for (PriorityLevel val : values()) {
                if (val.name().equalsIgnoreCase(priorityLevel)) {
                    return val;
                }
            }
        }

        return PriorityLevel.NULL;
    }
}
