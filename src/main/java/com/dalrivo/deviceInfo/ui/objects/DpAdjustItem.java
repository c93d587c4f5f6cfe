/*
 * Marker row that InfoAdapter shows as a dp width picker.
 */
package com.dalrivo.deviceInfo.ui.objects;

public class DpAdjustItem extends InfoItem {

}
