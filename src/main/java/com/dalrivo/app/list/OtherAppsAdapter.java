/*
 * Binds list rows that advertise other apps, each with an image, a name and description in the
 * device language, and an action label. Turkish text is used when the system language is exactly
 * "TR", English otherwise. Whether the app is installed decides the label, its color and the row's
 * click: open it or go to its download page. Child views are found once per new row and kept in a
 * ViewHolder on the view's tag for recycled rows.
 */
package com.dalrivo.app.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrivo.app.R;
import com.dalrivo.app.info.AppInfo;
import com.dalrivo.images.ImageLoader;
import com.dalrivo.rdalibrary.helpers.IntentHelper;
import com.dalrivo.rdalibrary.helpers.ResourceHelper;
import com.dalrivo.rdalibrary.helpers.SystemHelper;
import com.dalrivo.rdalibrary.objects.views.fontables.RDATextView;
import com.dalrivo.rdalibrary.ui.adapters.BaseListAdapter;

import java.util.ArrayList;

public class OtherAppsAdapter extends BaseListAdapter<AppInfo> {

    public OtherAppsAdapter(Activity activity, ArrayList<AppInfo> objects) {
        super(activity, objects, R.layout.row_layout_other_apps);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is built and searched with findViewById; a recycled row reuses the holder
        // stored in its tag, which is why the tag must always hold a ViewHolder.
        if (convertView == null) {
            convertView = super.getView(position, convertView, parent);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.row_layout_other_apps_imageview);
            holder.nameView = (RDATextView) convertView.findViewById(R.id.row_layout_other_apps_textview_app_name);
            holder.infoView = (RDATextView) convertView.findViewById(R.id.row_layout_other_apps_textview_app_info);
            holder.downloadView = (RDATextView) convertView.findViewById(R.id.row_layout_other_apps_textview_download);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every visible field and the listener are set on each call, because a recycled view still
        // carries the previous item's text, color and click action.
        final AppInfo appInfo = getItem(position);
        ImageLoader.load(activity.getApplicationContext(), appInfo.getImageUrl(), holder.imageView);
        // The match is exact, so "tr" or any other value falls through to English.
        if (SystemHelper.getLanguage().equals("TR")) {
            holder.nameView.setText(appInfo.getTurkishName());
            holder.infoView.setText(appInfo.getTurkishInfo());
        } else {
            holder.nameView.setText(appInfo.getEnglishName());
            holder.infoView.setText(appInfo.getEnglishInfo());
        }
        View.OnClickListener clickListener;
        // Installation is checked on every bind, so the label follows installs and removals
        // whenever the list redraws.
        if (SystemHelper.isAppInstalled(activity.getApplicationContext(), appInfo.getPackageName())) {
            holder.downloadView.setText(ResourceHelper.getString(activity.getApplicationContext(), R.string.other_apps_open));
            holder.downloadView.setTextColor(ResourceHelper.getColor(activity.getApplicationContext(), R.color.dark_yellow));
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentHelper.launchApp(activity, appInfo.getPackageName());
                }
            };
        } else {
            holder.downloadView.setText(ResourceHelper.getString(activity.getApplicationContext(), R.string.other_app_download));
            holder.downloadView.setTextColor(ResourceHelper.getColor(activity.getApplicationContext(), R.color.red));
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentHelper.openDownloadPage(activity, appInfo.getPackageName());
                }
            };
        }
        // The listener covers the whole row, not only the label, and replaces the one left by the
        // row's previous item.
        convertView.setOnClickListener(clickListener);
        return convertView;
    }

    private static class ViewHolder {

        ImageView imageView;

        RDATextView nameView;

        RDATextView infoView;

        RDATextView downloadView;

    }

}
