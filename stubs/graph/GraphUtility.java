/*
 * Stand-in for the Facebook SDK's Utility, under the name the app's code uses, for its callback
 * of a Graph API "me" request.
 */
package graph;

import org.json.JSONObject;

import profile.SdkUtils;

public class GraphUtility {
    public interface MeRequestCallback {
        void onCompleted(JSONObject object);

        void onError(SdkUtils error);
    }
}
