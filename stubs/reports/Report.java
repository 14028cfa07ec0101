/*
 * Stand-in for the Facebook SDK's InstrumentData (not served here), under the name the app's
 * merged code uses: a crash or error report named by its file. No report files exist here, so
 * content and timestamp stay null.
 */
package reports;

public final class Report {
    public final String id;
    public String content;
    public Long timestamp;

    public Report(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "{\"id\":\"" + id + "\",\"content\":" + content + ",\"timestamp\":" + timestamp + "}";
    }
}
