/*
 * Holds one app's catalog entry: an English and a Turkish name and description, a package name and
 * an image URL. Fields have no setters, so they are filled by reflection, as Gson does in the
 * loader. The natural order compares Turkish names with String.compareTo, by UTF-16 code units and
 * case-sensitive.
 */
package com.dalrivo.app.info;

import java.io.Serializable;

public class AppInfo implements Serializable, Comparable {

    private String englishName;

    private String turkishName;

    private String englishInfo;

    private String turkishInfo;

    private String packageName;

    private String imageUrl;

    /**
     * Throws NullPointerException if either Turkish name is null. Uppercase sorts before
     * lowercase, so "Zeka" comes before "alarm" because 'Z' is 90 and 'a' is 97.
     */
    public int compareByTurkishName(AppInfo other) {
        return this.getTurkishName().compareTo(other.getTurkishName());
    }

    /**
     * @return the englishName
     */
    public String getEnglishName() {
        return englishName;
    }

    /**
     * @return the turkishName
     */
    public String getTurkishName() {
        return turkishName;
    }

    /**
     * @return the englishInfo
     */
    public String getEnglishInfo() {
        return englishInfo;
    }

    @Override
    public int compareTo(Object o) {
        // The raw Comparable type means any Object can be passed, and a non-AppInfo argument fails
        // the cast with ClassCastException.
        return compareByTurkishName((AppInfo)o);
    }

    /**
     * @return the turkishInfo
     */
    public String getTurkishInfo() {
        return turkishInfo;
    }

    /**
     * @return the packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @return the imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "englishName='" + englishName + '\'' +
                ", turkishName='" + turkishName + '\'' +
                ", englishInfo='" + englishInfo + '\'' +
                ", turkishInfo='" + turkishInfo + '\'' +
                ", packageName='" + packageName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
