/*
 * Stand-in for the Facebook SDK's Profile, under the name the app's code uses: the signed-in
 * user's basic details.
 */
package profile;

import android.net.Uri;

public class UserProfile {
    public static final String LOG_TAG = "Profile";

    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String name;
    private final Uri linkUri;
    private final Uri pictureUri;

    public UserProfile(String id, String firstName, String middleName, String lastName,
            String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }
}
