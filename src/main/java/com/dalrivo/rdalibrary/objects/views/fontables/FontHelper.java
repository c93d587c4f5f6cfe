/*
 * Sets a TextView's typeface from its fonty layout attribute, looking up the font's asset path in
 * the FontFace enum and loading that TTF from the app's assets.
 */
package com.dalrivo.rdalibrary.objects.views.fontables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalrivo.rdalibrary.R;

public class FontHelper {



    public static void applyFont(TextView v, Context context, AttributeSet attrs, boolean isEditMode) {
        // Skips attribute reading and asset loading when the caller reports edit mode, leaving the
        // default typeface.
        if (!isEditMode) {
            // obtain any "custom" attributes on this View
            TypedArray customFont = context.obtainStyledAttributes(attrs, R.styleable.Fonts);

            if (customFont.hasValue(R.styleable.Fonts_fonty)) {
                // the attribute value is 1-based, the enum is 0-based
                int fontId = customFont.getInt(R.styleable.Fonts_fonty, 1);
                // For example, a value of 2 gives index 1, CONCERT_ONE_REGULAR; the default of 1
                // only applies when hasValue is false, which this branch excludes.
                FontFace font = FontFace.values()[fontId-1];
                v.setTypeface(Typeface.createFromAsset(context.getAssets(), font.getAssetPath()));
            }
            customFont.recycle();
        }
    }



    public enum FontFace {
        FREE_SANS_OBLIQUE("fonts/free_sans_oblique.ttf"),
        CONCERT_ONE_REGULAR("fonts/concert_one_regular.ttf"),
        WALK_AROUND("fonts/walk_around_the_block.ttf"),
        ALPHA("fonts/alpha.ttf");

        private String assetPath;

        FontFace(String assetPath) {
            this.assetPath = assetPath;
        }

        public String getAssetPath() {
            return assetPath;
        }


    }

}
