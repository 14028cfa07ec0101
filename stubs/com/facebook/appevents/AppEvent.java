/*
 * Stand-in for the Facebook SDK's AppEvent (not served here): one app event handed to the
 * uploader. Nothing reads it here.
 */
package com.facebook.appevents;

public final class AppEvent {
}
