/*
 * Stand-in for Firebase measurement's internal list of its declared flags, under the name the
 * app's code uses. No flags are declared here, so it stays empty.
 */
package flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlagRegistry {
    public static final List<Object> entries = Collections.synchronizedList(new ArrayList<>());
}
