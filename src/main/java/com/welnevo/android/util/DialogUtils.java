/*
 * Applies the shared dialog button text style to an AlertDialog's positive and negative buttons.
 */
package com.welnevo.android.util;

import android.app.AlertDialog;
import android.support.v4.widget.TextViewCompat;
import android.widget.Button;

import com.welnevo.android.R;

public final class DialogUtils {

    public static void styleDialogButtons(AlertDialog dialog) {
        // getButton returns null for a button the dialog lacks or before the dialog is created, so
        // this only styles buttons once show() or create() has run.
        Button pos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (pos != null) {
            TextViewCompat.setTextAppearance(pos, R.style.DialogButtonTextViewStyle);
        }
        Button neg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (neg != null) {
            TextViewCompat.setTextAppearance(neg, R.style.DialogButtonTextViewStyle);
        }
    }

}
