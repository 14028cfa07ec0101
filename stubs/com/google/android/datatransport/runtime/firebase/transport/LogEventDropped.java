/*
 * Stand-in for Google datatransport's LogEventDropped (not served here): how many events of a
 * source were dropped, and why.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public final long count;
    public final Reason reason;

    public LogEventDropped(long count, Reason reason) {
        this.count = count;
        this.reason = reason;
    }

    public enum Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
