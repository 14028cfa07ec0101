/*
 * Stand-in for the Facebook SDK's LoginClient (not served here), under the name the app's merged
 * code uses: only its nested Request, a login request handed between handler steps.
 */
package handler;

public class RequestClient {
    public static class Request {
    }
}
