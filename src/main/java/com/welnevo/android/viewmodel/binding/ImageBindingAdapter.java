package com.welnevo.android.viewmodel.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImageBindingAdapter {

    public static void loadImage(ImageView view, String url, Drawable defaultDrawable) {
        // The border stays 1 only when a remote image is loaded; the default drawable gets none.
        int borderWidth = 1;
        // If the url is empty or default, then load a default drawable instead
        if (TextUtils.isEmpty(url) || url.endsWith("default_profile_pic")) {
            view.setImageDrawable(defaultDrawable);
            borderWidth = 0;
        } else {
            // Otherwise, load the image
            Picasso.with(view.getContext()).load(url)
                    .resize(512, 512)
                    .centerCrop()
                    .into(view);
        }

        // Other ImageView types have no border to set, so only the image or drawable changes for
        // them.
        if (view instanceof CircleImageView) {
            // Set circular image border width
            ((CircleImageView) view).setBorderWidth(borderWidth);
        }
    }
}
