/*
 * Stand-in for the Facebook SDK's FacebookServiceException (not served here), under the name the
 * app's merged code uses: an SDK failure reported by the server, carrying its request error.
 */
package request;

public class ServiceException extends SdkException {
    public final RequestError requestError;

    public ServiceException(RequestError requestError, String message) {
        super(message);
        this.requestError = requestError;
    }
}
