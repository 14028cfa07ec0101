/*
 * Stand-in for WorkManager's WorkDatabase (an AAR, not served here): its work-spec DAO.
 */
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao_Impl;

/**
 * Unlike WorkManager's, this is not a RoomDatabase.
 */
public abstract class WorkDatabase {
    public abstract WorkSpecDao_Impl workSpecDao();
}
