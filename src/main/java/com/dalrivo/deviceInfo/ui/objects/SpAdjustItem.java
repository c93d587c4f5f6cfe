/*
 * Marker row that InfoAdapter shows as an sp text-size picker.
 */
package com.dalrivo.deviceInfo.ui.objects;

public class SpAdjustItem extends InfoItem {

}
