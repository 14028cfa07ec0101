/*
 * Stand-in for androidx.databinding's DataBinderMapper (the runtime is an AAR, not served here).
 */
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
