package com.welnevo.android;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's toast has no view; Android gives a text toast its view for an app of this target
 * SDK, and the app reads it. This gives it the view Android's text toast has.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setView(ToastPresenter.getTextToastView(context, text));
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }
}
