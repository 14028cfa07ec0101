/*
 * Stand-in for the Facebook SDK's GraphRequest (not served here), under the name the app's merged
 * code uses: only its completion callback.
 */
package request;

public class Request {
    public interface Callback {
        void onCompleted(Response response);
    }
}
