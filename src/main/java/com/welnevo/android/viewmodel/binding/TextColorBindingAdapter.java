/*
 * Resolves a color resource id against the view's own context and applies the result as the text
 * color.
 */
package com.welnevo.android.viewmodel.binding;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public final class TextColorBindingAdapter {

    public static void setTextColorResource(TextView view, int colorResource) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorResource));
    }
}
