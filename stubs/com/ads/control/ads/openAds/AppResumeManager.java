/*
 * Stand-in for the ads library's resume-ad manager (com.ads.control, not served here), under its
 * R8 names: e() is the instance; z set true skips the ad on the next return to the app.
 */
package com.ads.control.ads.openAds;

public class AppResumeManager {
    private static final AppResumeManager INSTANCE = new AppResumeManager();

    public boolean z;

    public static AppResumeManager e() {
        return INSTANCE;
    }
}
