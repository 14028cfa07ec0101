/*
 * Stand-in for the Facebook SDK's FacebookServiceException (not served here): an SDK failure
 * reported by the server, carrying its request error.
 */
package com.facebook;

public class FacebookServiceException extends FacebookException {
    public final FacebookRequestError requestError;

    public FacebookServiceException(FacebookRequestError requestError, String message) {
        super(message);
        this.requestError = requestError;
    }
}
