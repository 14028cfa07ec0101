/*
 * Stand-in for androidx.fragment's FragmentManager (an AAR here, not served): its fragment store,
 * whose getFragments() lists the added fragments (none: nothing adds support fragments
 * in this build).
 */
package androidx.fragment.app;

import java.util.Collections;
import java.util.List;

public class FragmentManager {
    public final FragmentStore mFragmentStore = new FragmentStore();

    public static final class FragmentStore {
        public List<Fragment> getFragments() {
            return Collections.emptyList();
        }
    }
}
