/*
 * Stand-in for WorkManager's SystemForegroundDispatcher (an AAR, not served here), under its R8
 * name: the tracked work specs and the constraints tracker they are handed to.
 */
package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import workmodel.WorkSpec;

public class a_2 {
    public final Object u = new Object();
    public final Map<String, WorkSpec> x = new HashMap<>();
    public final Set<WorkSpec> y = new HashSet<>();
    public final ConstraintsTracker z;

    public a_2(ConstraintsTracker z) {
        this.z = z;
    }

    public interface ConstraintsTracker {
        void b(Iterable<WorkSpec> workSpecs);
    }
}
