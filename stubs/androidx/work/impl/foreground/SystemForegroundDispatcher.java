/*
 * Stand-in for WorkManager's SystemForegroundDispatcher (an AAR, not served here): the tracked
 * work specs and the constraints tracker they are handed to.
 */
package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.work.impl.model.WorkSpec;

/**
 * Only the tracking fields are kept here; WorkManager's dispatcher also handles start, stop and
 * notification commands.
 */
public class SystemForegroundDispatcher {
    public final Object mLock = new Object();
    public final Map<String, WorkSpec> mWorkSpecById = new HashMap<>();
    public final Set<WorkSpec> mTrackedWorkSpecs = new HashSet<>();
    public final WorkConstraintsTracker mConstraintsTracker;

    public SystemForegroundDispatcher(WorkConstraintsTracker constraintsTracker) {
        this.mConstraintsTracker = constraintsTracker;
    }

    public interface WorkConstraintsTracker {
        void replace(Iterable<WorkSpec> workSpecs);
    }
}
