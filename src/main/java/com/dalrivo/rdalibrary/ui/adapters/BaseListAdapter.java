/*
 * RDAAdapter narrowed to ArrayList-backed lists; it adds nothing else, so rows come from
 * RDAAdapter's getView.
 */
package com.dalrivo.rdalibrary.ui.adapters;

import android.app.Activity;

import com.dalrivo.rdalibrary.base.adapter.RDAAdapter;

import java.util.ArrayList;

public class BaseListAdapter<T> extends RDAAdapter<T> {

    public BaseListAdapter(Activity activity, ArrayList<T> items, int layoutResId) {
        super(activity, items, layoutResId);
    }
}
