package com.dalrivo.images;

import android.content.Context;
import android.widget.ImageView;

import com.c.a.t;

public class ImageLoader {

    /**
     * Forwards url and target view through a chain of short-named calls; the chain's behaviour on
     * a null url is not decided here.
     */
    public static void load(Context context, String url, ImageView imageView) {
        t.a(context).a(url).a(imageView);
    }
}
