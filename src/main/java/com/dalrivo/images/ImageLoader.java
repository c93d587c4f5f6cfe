package com.dalrivo.images;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageLoader {

    /**
     * Loads the image at url into the view with Picasso, which also decides what a null url
     * does.
     */
    public static void load(Context context, String url, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }
}
