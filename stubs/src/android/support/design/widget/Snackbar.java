/*
 * Stand-in for the design support library's Snackbar, which is not served on Maven Central: a
 * SnackbarLayout holding one text view is laid at the bottom of the activity's content and
 * removed again when its duration is over.
 */
package android.support.design.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.design.R;

public final class Snackbar {

    /**
     * How long the Snackbar shows, in milliseconds.
     */
    public static final int LENGTH_LONG = 2750;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;

    private Snackbar(ViewGroup parent, int duration) {
        this.parent = parent;
        this.view = new SnackbarLayout(parent.getContext());
        this.duration = duration;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        // Always the content view; the library prefers a CoordinatorLayout ancestor.
        final ViewGroup content = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        final Snackbar snackbar = new Snackbar(content, duration);
        ((TextView) snackbar.view.findViewById(R.id.snackbar_text)).setText(text);
        return snackbar;
    }

    public View getView() {
        return view;
    }

    /**
     * No queue or animation, unlike the library: concurrent snackbars overlap.
     */
    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(view);
            }
        }, duration);
    }

    public static class SnackbarLayout extends LinearLayout {

        public SnackbarLayout(Context context) {
            super(context);
            final int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            final TextView textView = new TextView(context);
            textView.setId(R.id.snackbar_text);
            addView(textView);
        }
    }
}
