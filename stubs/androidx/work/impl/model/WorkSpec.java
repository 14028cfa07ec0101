/*
 * Stand-in for WorkManager's WorkSpec (an AAR, not served here): a piece of work and its
 * constraints, null when it has none.
 */
package androidx.work.impl.model;

public class WorkSpec {
    public final Object constraints;

    public WorkSpec(Object constraints) {
        this.constraints = constraints;
    }

    /**
     * Null means none here; WorkManager compares against Constraints.NONE instead.
     */
    public boolean hasConstraints() {
        return constraints != null;
    }
}
