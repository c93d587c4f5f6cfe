/*
 * Stand-in for the design support library's FloatingActionButton, which is not served on Maven
 * Central: a plain ImageButton.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Lacks the library's show()/hide().
 */
public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
