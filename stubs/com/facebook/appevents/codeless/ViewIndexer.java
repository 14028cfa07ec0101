/*
 * Stand-in for the Facebook SDK's ViewIndexer (codeless event indexing, not served here), under
 * the name the app's merged code uses: its log tag, the timer running the indexing task and the
 * digest of the last indexed screen.
 */
package com.facebook.appevents.codeless;

import java.util.Timer;

public class ViewIndexer {
    public static final String TAG = "ViewIndexer";

    public Timer indexingTimer;
    public String lastIndexed;
}
