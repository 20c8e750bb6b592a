package com.welnevo.android.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welnevo.android.R;

public final class ToastUtils {

    /**
     * Shows a Confirmation toast with a custom message.
     *
     * @param context The package context
     * @param drawableId The drawable resId for the confirmation icon
     * @param textId The string resId for the text message to be displayed
     */
    public static void showConfirmationToast(Context context, int drawableId, int textId) {
        // A null context shows nothing.
        if (context != null) {
            // Inflated with no parent. The layout must contain the textView and imageView ids.
            View layout = LayoutInflater.from(context).inflate(R.layout.fragment_confirmation_toast, null);
            ((TextView) layout.findViewById(R.id.textView)).setText(textId);
            ((ImageView) layout.findViewById(R.id.imageView)).setImageResource(drawableId);

            Toast toast = new Toast(context);
            // Centred, then moved 200 pixels down; the offset is in pixels, not dp.
            toast.setGravity(Gravity.CENTER, 0, 200);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);

            // show the toast
            toast.show();
        }
    }

}
