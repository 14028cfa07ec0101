/*
 * Stand-in for WorkManager's WorkSpecDao (an AAR, not served here).
 */
package workmodel;

public abstract class WorkSpecDaoImpl {
    public abstract WorkSpec getWorkSpec(String id);
}
