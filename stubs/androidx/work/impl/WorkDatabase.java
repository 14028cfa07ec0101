/*
 * Stand-in for WorkManager's WorkDatabase (an AAR, not served here): y() is its work-spec DAO.
 */
package androidx.work.impl;

import workmodel.WorkSpecDaoImpl;

public abstract class WorkDatabase {
    public abstract WorkSpecDaoImpl y();
}
