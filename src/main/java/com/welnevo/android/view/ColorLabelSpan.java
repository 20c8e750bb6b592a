/*
 * Replaces a run of text with a drawn label. getSize reserves the measured text width plus padding
 * on both sides. draw fills a rounded box of that width and then draws the text inset by the same
 * padding.
 */
package com.welnevo.android.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Shows its text as a label: the text in one colour on a rounded box of another.
 */
public class ColorLabelSpan extends ReplacementSpan {

    private final int mBackgroundColor;
    private final int mTextColor;

    public ColorLabelSpan(int backgroundColor, int textColor) {
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
    }

    /**
     * A quarter of the text size: 40px text gets 10px on each side and a 10px corner radius.
     */
    private static float padding(Paint paint) {
        return paint.getTextSize() / 4;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end) + 2 * padding(paint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float padding = padding(paint);
        // The box spans the full line height from top to bottom. Its width is getSize's value
        // before rounding.
        RectF box = new RectF(x, top, x + paint.measureText(text, start, end) + 2 * padding, bottom);
        // The paint is shared with the rest of the line, so its colour is saved here and set back
        // after drawing.
        int color = paint.getColor();
        paint.setColor(mBackgroundColor);
        canvas.drawRoundRect(box, padding, padding, paint);
        paint.setColor(mTextColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
