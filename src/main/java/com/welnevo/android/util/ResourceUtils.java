package com.welnevo.android.util;

import android.content.Context;

public final class ResourceUtils {

    /**
     * Convenience method for getting a color from the resources.
     *
     * @param resourceIds A list of resource ids
     * @return An array of resolved color ints
     */
    public static int[] getColors(Context context, int... resourceIds) {
        // Colors are in argument order; passing no ids returns an empty array.
        int[] colors = new int[resourceIds.length];
        for (int i=0;i<resourceIds.length;i++) {
            colors[i] = android.support.v4.content.ContextCompat.getColor(context, resourceIds[i]);
        }
        return colors;
    }

}
