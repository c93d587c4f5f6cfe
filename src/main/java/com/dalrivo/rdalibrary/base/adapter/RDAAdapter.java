package com.dalrivo.rdalibrary.base.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list whose default row is inflated anew from the layout given at construction.
 */
public class RDAAdapter<T> extends BaseAdapter {

    protected final Activity activity;
    private final List<T> items;
    private final int layoutResId;

    public RDAAdapter(Activity activity, List<T> items, int layoutResId) {
        this.activity = activity;
        this.items = items;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused here, so every call inflates a new row. A subclass that
        // recycles rows overrides this and checks hasViewHolder first.
        return inflate(layoutResId, parent);
    }

    protected View inflate(int layoutResId, ViewGroup parent) {
        // The list view adds the row itself, so it is not attached here; the parent only supplies
        // layout params.
        return activity.getLayoutInflater().inflate(layoutResId, parent, false);
    }

    /**
     * @return whether the view is a row already holding a view holder of that class
     */
    protected boolean hasViewHolder(View view, Class<?> holderClass) {
        // A null view or a missing tag counts as no holder.
        return view != null && holderClass.isInstance(view.getTag());
    }
}
