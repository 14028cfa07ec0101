/*
 * Stand-in for the Facebook SDK's FacebookRequestError (not served here), under the name the
 * app's merged code uses: the error type, code and message a Graph request failed with.
 */
package request;

public class RequestError {
    public final String errorType;
    public final int errorCode;
    private final String errorMessage;

    public RequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
