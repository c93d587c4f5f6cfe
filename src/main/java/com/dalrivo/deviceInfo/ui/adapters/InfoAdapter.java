package com.dalrivo.deviceInfo.ui.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dalrivo.deviceInfo.R;
import com.dalrivo.deviceInfo.ui.objects.DpAdjustItem;
import com.dalrivo.deviceInfo.ui.objects.InfoItem;
import com.dalrivo.deviceInfo.ui.objects.SpAdjustItem;
import com.dalrivo.deviceInfo.ui.objects.TitleItem;
import com.dalrivo.deviceInfo.ui.objects.ValueItem;
import com.dalrivo.rdalibrary.base.adapter.RDAAdapter;
import com.dalrivo.rdalibrary.logger.Logger;
import com.dalrivo.rdalibrary.objects.views.fontables.RDATextView;

import java.util.List;

public class InfoAdapter extends RDAAdapter<InfoItem> {

    public InfoAdapter(Activity activity, List<InfoItem> items) {
        super(activity, items, R.layout.row_device_info_title);
    }

    /**
     * Picks the row layout by the item's concrete type; a recycled view is reused only if its tag
     * holds the matching holder class, otherwise a new layout is inflated.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final InfoItem item = getItem(position);

        if (item instanceof TitleItem) {
            TitleViewHolder viewHolder;

            if (hasViewHolder(convertView, TitleViewHolder.class)) {
                // in case convertView already holds this view holder, no inflate needed
                viewHolder = (TitleViewHolder) convertView.getTag();
            } else {
                // otherwise inflate the layout and create view holder with fields
                convertView = super.getView(position, convertView, parent);

                viewHolder = new TitleViewHolder();
                viewHolder.textView = (RDATextView) convertView.findViewById(R.id.row_device_info_title_textview);

                // and set view holder to view, when next time its recycled
                // no inflate and lookup will be needed
                convertView.setTag(viewHolder);
            }

            // Items of any type other than these four fall through and return convertView
            // unchanged, which may be null.
            viewHolder.textView.setText(activity.getString(((TitleItem) item).getTitleResId()));
        } else if (item instanceof ValueItem) {
            NameValueViewHolder viewHolder;

            if (hasViewHolder(convertView, NameValueViewHolder.class)) {

                // in case convertView already holds this view holder, no inflate needed
                viewHolder = (NameValueViewHolder) convertView.getTag();
            } else {
                // otherwise inflate the layout and create view holder with fields
                convertView = inflate(R.layout.row_device_info_name_value, parent);

                viewHolder = new NameValueViewHolder();
                viewHolder.nameView = (RDATextView) convertView.findViewById(R.id.row_device_info_name_value_textview_name);
                viewHolder.valueView = (RDATextView) convertView.findViewById(R.id.row_device_info_name_value_textview_value);

                // and set view holder to view, when next time its recycled
                // no inflate and lookup will be needed
                convertView.setTag(viewHolder);
            }

            viewHolder.nameView.setText(activity.getString(((ValueItem) item).getNameResId()));
            viewHolder.valueView.setText(((ValueItem) item).getValue());
        } else if (item instanceof SpAdjustItem) {
            SpViewHolder viewHolder;

            if (hasViewHolder(convertView, SpViewHolder.class)) {

                // in case convertView already holds this view holder, no inflate needed
                viewHolder = (SpViewHolder) convertView.getTag();
            } else {
                // otherwise inflate the layout and create view holder with fields
                convertView = inflate(R.layout.row_device_info_adjust_sp, parent);

                viewHolder = new SpViewHolder();
                viewHolder.textView = (RDATextView) convertView.findViewById(R.id.row_device_info_adjust_sp_textview);
                viewHolder.picker = (NumberPicker) convertView.findViewById(R.id.row_device_info_adjust_sp_number_picker);

                // and set view holder to view, when next time its recycled
                // no inflate and lookup will be needed
                convertView.setTag(viewHolder);
            }

            // Range and start value are reset on every bind, so a recycled row always reverts to
            // 15 sp instead of keeping the user's last choice.
            viewHolder.picker.setMinValue(1);
            viewHolder.picker.setMaxValue(1000);
            viewHolder.picker.setValue(15);
            //Disable Keyboard
            viewHolder.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            //Wrap around at the ends
            viewHolder.picker.setWrapSelectorWheel(true);

            // A final copy is needed for the anonymous listener; setting a new listener replaces
            // the old one, so a recycled row never updates a stale holder.
            final SpViewHolder holder = viewHolder;
            viewHolder.picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // The picker value is taken as sp directly, e.g. 15 gives 15sp text.
                    holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newVal);
                }
            });
        } else if (item instanceof DpAdjustItem) {
            DpViewHolder viewHolder;

            if (hasViewHolder(convertView, DpViewHolder.class)) {

                // in case convertView already holds this view holder, no inflate needed
                viewHolder = (DpViewHolder) convertView.getTag();
            } else {
                // otherwise inflate the layout and create view holder with fields
                convertView = inflate(R.layout.row_device_info_adjust_dp, parent);

                viewHolder = new DpViewHolder();
                viewHolder.view = convertView.findViewById(R.id.row_device_info_adjust_dp_view);
                viewHolder.picker = (NumberPicker) convertView.findViewById(R.id.row_device_info_adjust_dp_number_picker);

                // and set view holder to view, when next time its recycled
                // no inflate and lookup will be needed
                convertView.setTag(viewHolder);
            }

            // Same reset as the sp row; the sample view starts at 100 on each bind.
            viewHolder.picker.setMinValue(1);
            viewHolder.picker.setMaxValue(1000);
            viewHolder.picker.setValue(100);
            //Disable Keyboard
            viewHolder.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            //Wrap around at the ends
            viewHolder.picker.setWrapSelectorWheel(true);

            // Assumes the sample view sits in a LinearLayout; another parent type makes this cast
            // fail.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.view.getLayoutParams();
            final DpViewHolder holder = viewHolder;
            viewHolder.picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Converts dp to pixels with the current density, e.g. 100dp at density 2.0
                    // becomes 200px.
                    layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newVal, activity.getResources().getDisplayMetrics());
                    // Setting the params again is what triggers a new layout pass; changing the
                    // width alone does not.
                    holder.view.setLayoutParams(layoutParams);
                    Logger.debug("NEW " + newVal);
                }
            });
        }

        return convertView;
    }

    private static class TitleViewHolder {

        private RDATextView textView;
    }

    private static class NameValueViewHolder {

        private RDATextView nameView;
        private RDATextView valueView;
    }

    private static class SpViewHolder {

        private RDATextView textView;
        private NumberPicker picker;
    }

    private static class DpViewHolder {

        private View view;
        private NumberPicker picker;
    }
}
