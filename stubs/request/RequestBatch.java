/*
 * Stand-in for the Facebook SDK's GraphRequestBatch (not served here), under the name the app's
 * merged code uses: the callbacks told when the whole batch has completed.
 */
package request;

import java.util.ArrayList;
import java.util.List;

public class RequestBatch {
    public final List<Callback> callbacks = new ArrayList<>();

    public interface Callback {
        void onBatchCompleted(RequestBatch batch);
    }
}
