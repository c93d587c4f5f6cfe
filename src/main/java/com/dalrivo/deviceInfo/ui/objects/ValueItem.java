/*
 * Name and value row: InfoAdapter resolves the name resource id to text and shows the value string
 * unchanged.
 */
package com.dalrivo.deviceInfo.ui.objects;

public class ValueItem extends InfoItem {

    private int nameResId;
    private String value;

    public ValueItem(int nameResId, String value) {
        this.nameResId = nameResId;
        this.value = value;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getValue() {
        return value;
    }
}
