/*
 * Draws the theme's listDivider drawable on chosen edges of each RecyclerView row. The constructor
 * reads the drawable once. getItemOffsets reserves room on those edges, and onDraw paints the
 * divider into that room; both take the thickness from size, so the space and the drawing stay the
 * same width. When the theme has no divider, nothing is reserved or drawn.
 */
package com.welnevo.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider along the chosen edges of every row: above it, below it and on
 * its right. By default only the right edge, which separates the items of a horizontal row.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final boolean mDrawTop;
    private final boolean mDrawBottom;
    private final boolean mDrawRight;

    public ListDividerDecoration(Context context) {
        this(context, false, false, true);
    }

    public ListDividerDecoration(Context context, boolean drawTop, boolean drawBottom, boolean drawRight) {
        // Reads the listDivider attribute from the context's theme. The TypedArray is recycled
        // straight after, as the framework requires.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mDrawTop = drawTop;
        mDrawBottom = drawBottom;
        mDrawRight = drawRight;
    }

    /**
     * Uses the larger intrinsic side, with a minimum of 1. A drawable that reports -1 for both
     * sizes, such as a plain colour, still gets 1px.
     */
    private int size() {
        if (mDivider == null) {
            return 0;
        }
        return Math.max(1, Math.max(mDivider.getIntrinsicHeight(), mDivider.getIntrinsicWidth()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = size();
        // The left edge always gets 0, and each chosen edge gets size pixels. With the default
        // flags and a 2px divider, the offsets are (0, 0, 2, 0).
        outRect.set(0, mDrawTop ? size : 0, mDrawRight ? size : 0, mDrawBottom ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int size = size();
        // Only attached children are visited, so rows that are not laid out draw nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The edges are widened by the margins, so each divider lands outside the margin, in
            // the space getItemOffsets reserved.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (mDrawTop) {
                // The top divider ends where the top margin begins and extends size pixels above
                // it.
                mDivider.setBounds(left, top - size, right, top);
                mDivider.draw(c);
            }
            if (mDrawBottom) {
                mDivider.setBounds(left, bottom, right, bottom + size);
                mDivider.draw(c);
            }
            if (mDrawRight) {
                // The right divider runs the row's full height, including its vertical margins.
                mDivider.setBounds(right, top, right + size, bottom);
                mDivider.draw(c);
            }
        }
    }
}
