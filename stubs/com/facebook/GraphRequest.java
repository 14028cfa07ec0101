/*
 * Stand-in for the Facebook SDK's GraphRequest (not served here): only its completion callback.
 */
package com.facebook;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
