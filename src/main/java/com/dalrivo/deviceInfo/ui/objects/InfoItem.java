/*
 * Base type for the rows of the device info list. buildItems assembles them in display order as
 * three sections, each a TitleItem followed by its rows, with SpAdjustItem and DpAdjustItem
 * closing the developer section. InfoAdapter chooses a row layout by each item's subclass.
 */
package com.dalrivo.deviceInfo.ui.objects;

import android.app.Activity;

import com.dalrivo.deviceInfo.R;
import com.dalrivo.rdalibrary.utils.AndroidUtils;
import com.dalrivo.rdalibrary.utils.DeviceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public abstract class InfoItem implements Serializable {

    /**
     * Builds the items shown in the device info list.
     * 
     * @param activity is necessary for DeviceUtils.
     * @return values for view
     */
    public static ArrayList<InfoItem> buildItems(Activity activity) {
        ArrayList<InfoItem> items = new ArrayList<InfoItem>();

        items.add(new TitleItem(R.string.main_device));
        items.add(new ValueItem(R.string.main_device_mark, DeviceUtils.getMark()));
        items.add(new ValueItem(R.string.main_device_model, DeviceUtils.getModel()));
        items.add(new ValueItem(R.string.main_device_manufacturer, DeviceUtils.getManufacturer()));
        // Screen sizes are numbers from DeviceUtils, turned into text since ValueItem only holds
        // strings.
        items.add(new ValueItem(R.string.main_device_screen_height, String.valueOf(DeviceUtils.getScreenHeight(activity))));
        items.add(new ValueItem(R.string.main_device_screen_width, String.valueOf(DeviceUtils.getScreenWidth(activity))));
        // String.valueOf gives true or false, which is upper-cased to TRUE or FALSE; Locale.US
        // keeps the casing the same under every device locale.
        items.add(new ValueItem(R.string.main_device_is_tablet, String.valueOf(DeviceUtils.isTablet(activity)).toUpperCase(Locale.US)));

        items.add(new TitleItem(R.string.main_android));
        items.add(new ValueItem(R.string.main_android_name, AndroidUtils.getName()));
        items.add(new ValueItem(R.string.main_android_api_level, String.valueOf(AndroidUtils.getApiLevel())));
        items.add(new ValueItem(R.string.main_android_version, AndroidUtils.getVersion()));

        items.add(new TitleItem(R.string.main_for_developer));
        // Read through activity.getString, so the text comes from whichever resource variant
        // Android selects for the current configuration.
        items.add(new ValueItem(R.string.main_for_developer_values_folder, activity.getString(R.string.folder_name)));
        items.add(new SpAdjustItem());
        items.add(new DpAdjustItem());

        return items;
    }
}
