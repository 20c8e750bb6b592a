/*
 * Converts between Integer and String lists element by element, always returning a new ArrayList;
 * a null or empty input yields an empty list.
 */
package com.welnevo.android.util;

import java.util.ArrayList;
import java.util.List;

public final class ListConverter {

    public static List<String> intListToStringList(List<Integer> integerList) {
        List<String> outList = new ArrayList<>();
        if (integerList != null && !integerList.isEmpty()) {
            for (Integer in : integerList) {
                outList.add(String.valueOf(in));
            }
        }
        return outList;
    }

    public static List<Integer> stringListToIntList(List<String> stringList) {
        List<Integer> outList = new ArrayList<>();
        if (stringList != null && !stringList.isEmpty()) {
            for (String s : stringList) {
                // A non-numeric string throws NumberFormatException out of the method, so no list
                // is returned at all.
                outList.add(Integer.parseInt(s));
            }
        }
        return outList;
    }

}
