/*
 * Stand-in for the Facebook SDK's FacebookException (not served here), under the name the app's
 * merged code uses: an unchecked SDK failure with a message.
 */
package request;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
