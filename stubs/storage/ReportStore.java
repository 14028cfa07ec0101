/*
 * Stand-in for the Facebook SDK's InstrumentUtility (not served here), under the name the app's
 * merged code uses: saving a report logs it instead of writing a file.
 */
package storage;

import android.util.Log;

public final class ReportStore {
    private ReportStore() {
    }

    public static void save(String id, String report) {
        Log.d("ReportStore", id + " " + report);
    }
}
