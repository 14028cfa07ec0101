/*
 * Stand-in for the Facebook SDK's ProfileManager. Companion mirrors how Kotlin's companion object
 * looks from Java. Nothing is cached to disk here.
 */
package com.facebook;

public class ProfileManager {
    public static final Companion Companion = new Companion();

    private static final ProfileManager INSTANCE = new ProfileManager();

    private Profile currentProfile;

    /** writeToCache is ignored: this stand-in has no profile cache. */
    public void setCurrentProfile(Profile profile, boolean writeToCache) {
        // No change broadcast is sent, unlike the SDK's ProfileManager.
        currentProfile = profile;
    }

    public static final class Companion {
        public ProfileManager getInstance() {
            return INSTANCE;
        }
    }
}
