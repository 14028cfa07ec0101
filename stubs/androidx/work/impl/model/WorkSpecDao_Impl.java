/*
 * Stand-in for WorkManager's WorkSpecDao (an AAR, not served here).
 */
package androidx.work.impl.model;

/**
 * Abstract here, while Room generates it as a concrete class.
 */
public abstract class WorkSpecDao_Impl {
    public abstract WorkSpec getWorkSpec(String id);
}
