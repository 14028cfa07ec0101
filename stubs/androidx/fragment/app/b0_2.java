/*
 * Stand-in for androidx.fragment's FragmentManager (an AAR here, not served), under its R8 name:
 * its fragment store c, whose g() lists the added fragments (none: nothing adds support fragments
 * in this build).
 */
package androidx.fragment.app;

import java.util.Collections;
import java.util.List;

public class b0_2 {
    public final FragmentStore c = new FragmentStore();

    public static final class FragmentStore {
        public List<n_2> g() {
            return Collections.emptyList();
        }
    }
}
