/*
 * Merges flag values into one int mask by bitwise OR; an empty argument list yields 0.
 */
package com.d.a.c;

public final class BitFlags extends ReflectionBase {
    private BitFlags() {
    }

    public static int combineFlags(Flag... flags) {
        int result = 0;

        for (int i = 0; i < flags.length; i++) {
            result = result | flags[i].getValue();
        }

        return result;
    }



}
