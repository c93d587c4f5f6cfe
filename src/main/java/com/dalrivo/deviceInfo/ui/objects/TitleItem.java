/*
 * Section header row; InfoAdapter resolves its string resource id to the title text.
 */
package com.dalrivo.deviceInfo.ui.objects;

public class TitleItem extends InfoItem {

    private int titleResId;

    public TitleItem(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
