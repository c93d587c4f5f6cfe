package com.dalrivo.images;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageLoader {

    /**
     * Forwards url and target view through a chain of short-named calls; the chain's behaviour on
     * a null url is not decided here.
     */
    public static void load(Context context, String url, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }
}
