/*
 * Stand-in for the Facebook SDK's GraphResponse (not served here), under the name the app's
 * merged code uses: the result a request callback receives.
 */
package request;

public class Response {
}
