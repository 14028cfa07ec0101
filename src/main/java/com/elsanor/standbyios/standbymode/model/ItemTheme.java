/*
 * Holds one theme as a serializable record: id, category, name, link, thumbnail string, pro flag
 * and saved time. ThemeDao_Impl writes these fields to the item_theme table and reads them back.
 * The constructor leaves savedTime at 0, so it has to be set afterward through setSavedTime. The
 * thumbnail helpers find a cached PNG under the app's files directory, named by themeId.
 */
package com.elsanor.standbyios.standbymode.model;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

public class ItemTheme implements Serializable {
    private int themeId;
    private int category;
    private String name;
    private String link;
    private String thumb;
    private boolean isPro;
    private long savedTime;

    public ItemTheme(int themeId, int category, String name, String link, String thumb, boolean isPro) {
        this.themeId = themeId;
        this.name = name;
        this.link = link;
        this.thumb = thumb;
        this.category = category;
        this.isPro = isPro;
    }

    public final int getCategory() {
        return category;
    }

    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    public final long getSavedTime() {
        return savedTime;
    }

    public final int getThemeId() {
        return themeId;
    }

    public final String getThumb() {
        return thumb;
    }

    public final boolean isPro() {
        return isPro;
    }

    /**
     * Returns files/thumb/<themeId>.png; for example, themeId 7 gives thumb/7.png. It creates the
     * thumb directory if needed and returns null only if that fails. The PNG itself is neither
     * created nor checked here.
     */
    public final File getThumbFile(Context applicationContext) {
        File filesDir = applicationContext.getFilesDir();
        File file = new File(filesDir, "/thumb");
        boolean exists = file.exists();
        if (!exists) {
            boolean mkdir = file.mkdir();
            if (!mkdir) {
                return null;
            }
        }
        return new File(file, "/" + themeId + ".png");
    }

    /**
     * Returns an empty string, not null, when the directory cannot be made or the PNG has not been
     * written yet.
     */
    public final String getThumbPath(Context context) {
        File thumbFile = getThumbFile(context);
        if (thumbFile != null && thumbFile.exists()) return thumbFile.getAbsolutePath();
        else return "";
    }

    public final void setSavedTime(long savedTime) {
        this.savedTime = savedTime;
    }
}
