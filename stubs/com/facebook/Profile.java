/*
 * Stand-in for the Facebook SDK's Profile: the signed-in user's basic details.
 */
package com.facebook;

import android.net.Uri;

/**
 * Accepts a null or empty id, which the SDK's Profile rejects, and exposes no getters.
 */
public class Profile {
    public static final String LOG_TAG = "Profile";

    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String name;
    private final Uri linkUri;
    private final Uri pictureUri;

    public Profile(String id, String firstName, String middleName, String lastName,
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
