/*
 * A TextView whose attribute-taking constructors apply the fonty font through FontHelper after the
 * superclass is built; the context-only constructor has no attributes, so it keeps the default
 * typeface.
 */
package com.dalrivo.rdalibrary.objects.views.fontables;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RDATextView extends TextView {

    public RDATextView(Context context) {
        super(context);
    }

    public RDATextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHelper.applyFont(this, context, attrs, isInEditMode());
    }

    public RDATextView(Context context, AttributeSet attrs, int styleId) {
        super(context, attrs, styleId);
        FontHelper.applyFont(this, context, attrs, isInEditMode());
    }

}
