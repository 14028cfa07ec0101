/*
 * Stand-in for the Facebook SDK's Utility, for its callback of a Graph API "me" request.
 */
package com.facebook.internal;

import org.json.JSONObject;

import com.facebook.FacebookException;

public class Utility {
    public interface GraphMeRequestWithCacheCallback {
        void onSuccess(JSONObject object);

        void onFailure(FacebookException error);
    }
}
