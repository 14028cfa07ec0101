/*
 * Stand-in for the Facebook SDK's FacebookRequestError (not served here): the error type, code and
 * message a Graph request failed with.
 */
package com.facebook;

public class FacebookRequestError {
    public final String errorType;
    public final int errorCode;
    private final String errorMessage;

    public FacebookRequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
