/*
 * Stand-in for the Facebook SDK's GraphRequestBatch (not served here): the callbacks told when the
 * whole batch has completed.
 */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class GraphRequestBatch {
    public final List<Callback> callbacks = new ArrayList<>();

    public interface Callback {
        void onBatchCompleted(GraphRequestBatch batch);
    }
}
