/*
 * Describes one start page: an image, a description string, a background drawable and one of three
 * layout constants. The no-argument constructor uses fixed resources with the CENTER layout and
 * leaves imageRes at 0.
 */
package com.elsanor.standbyios.standbymode.model;

import com.elsanor.standbyios.standbymode.R;

public class StartPageItem {

    public static final int CENTER = 1;
    public static final int BOTTOM_SMALL = 2;
    public static final int BOTTOM_EXPAND = 3;
    public int imageRes;
    public final int descRes;
    public final int backgroundRes;
    public final int layoutType;

    public StartPageItem() {
        this.descRes = R.string.content_start_2;
        this.backgroundRes = R.drawable.im_start_page_2;
        this.layoutType = CENTER;
    }

    public StartPageItem(int imageRes, int descRes, int backgroundRes, int layoutType) {
        this.imageRes = imageRes;
        this.descRes = descRes;
        this.backgroundRes = backgroundRes;
        this.layoutType = layoutType;
    }
}
