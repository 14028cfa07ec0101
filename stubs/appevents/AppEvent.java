/*
 * Stand-in for the Facebook SDK's AppEvent (not served here), under the name the app's merged code
 * uses: one app event handed to the uploader. Nothing reads it here.
 */
package appevents;

public final class AppEvent {
}
