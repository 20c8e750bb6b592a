/*
 * Shrinks pager pages as they move away from the centre, never below 75% of their size.
 */
package com.welnevo.android.controller.assign;

import android.support.v4.view.ViewPager;
import android.view.View;

public class AssignPagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position > 1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else {
            // At position 0 the page is at full size, at 0.1 it is 0.9, and from 0.25 outward it
            // stays at 0.75.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
}
