/*
 * Converts byte counts to decimal kilobits and megabits with truncating integer division, so
 * fractions are dropped.
 */
package com.welnevo.android.util;

public final class DataSizeConverter {


    public static int bytesToKilobits(int bytes) {
        // Example: 2500 bytes is 20000 bits, so 20 kilobits.
        int kilobits = (bytes * 8) / 1000;
        return kilobits;
    }


    public static int bytesToMegabits(int bytes) {
        int kilobits = bytesToKilobits(bytes);
        int megabits = kilobits / 1000;
        return megabits;
    }

}
