/*
 * Stand-in for Glide's GlideException (Glide is an AAR, not served here): why a load failed,
 * handed to RequestListener.onLoadFailed and thrown from a submitted request's Future.
 */
package com.bumptech.glide.load.engine;

public class GlideException extends Exception {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
