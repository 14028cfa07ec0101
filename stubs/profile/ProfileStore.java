/*
 * Stand-in for the Facebook SDK's ProfileManager, under the name the app's code uses. Companion
 * mirrors how Kotlin's companion object looks from Java. Nothing is cached to disk here.
 */
package profile;

public class ProfileStore {
    public static final Companion Companion = new Companion();

    private static final ProfileStore INSTANCE = new ProfileStore();

    private UserProfile currentProfile;

    /** writeToCache is ignored: this stand-in has no profile cache. */
    public void setCurrentProfile(UserProfile profile, boolean writeToCache) {
        currentProfile = profile;
    }

    public static final class Companion {
        public ProfileStore getInstance() {
            return INSTANCE;
        }
    }
}
