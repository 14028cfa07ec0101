package app.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import workmodel.WorkSpec;
import workmodel.WorkSpecDaoImpl;

/**
 * Adds a stored work spec to the tracker when that spec has constraints.
 */
public final class ForegroundWorkUpdater implements Runnable {
    public final a_2 tracker;
    public final String workSpecId;
    public final WorkDatabase database;

    public ForegroundWorkUpdater(a_2 tracker, WorkDatabase database, String workSpecId) {
        this.tracker = tracker;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkSpec workSpec = ((WorkSpecDaoImpl) database.y()).getWorkSpec(workSpecId);
        // Specs that are missing or have no constraints leave the tracker untouched.
        if (workSpec != null && workSpec.hasConstraints()) {
            // All three updates happen under one lock, so other holders of that lock never see
            // them half applied.
            synchronized (tracker.u) {
                tracker.x.put(workSpecId, workSpec);
                tracker.y.add(workSpec);
                tracker.z.b(tracker.y);
            }
        }
    }
}
