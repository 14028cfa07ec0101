/*
 * Loads one work spec by id. If the spec has constraints, it is added to the dispatcher's map and
 * tracked set, and the updated set is handed to the dispatcher's constraints tracker.
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

public final class ForegroundWorkUpdater implements Runnable {
    public final SystemForegroundDispatcher tracker;
    public final String workSpecId;
    public final WorkDatabase database;

    public ForegroundWorkUpdater(SystemForegroundDispatcher tracker, WorkDatabase database, String workSpecId) {
        this.tracker = tracker;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        // The database read runs before the lock is taken, so the lock covers only the in-memory
        // updates.
        WorkSpec workSpec = ((WorkSpecDao_Impl) database.workSpecDao()).getWorkSpec(workSpecId);
        // A missing spec, or one without constraints, is not tracked at all.
        if (workSpec != null && workSpec.hasConstraints()) {
            // The map update, set update and tracker replace happen as one step under mLock. The
            // whole tracked set is passed, not just the new spec.
            synchronized (tracker.mLock) {
                tracker.mWorkSpecById.put(workSpecId, workSpec);
                tracker.mTrackedWorkSpecs.add(workSpec);
                tracker.mConstraintsTracker.replace(tracker.mTrackedWorkSpecs);
            }
        }
    }
}
