/*
 * Stand-in for androidx.collection.ArrayMap (an AAR, not served here), under its R8 name.
 */
package q;

import java.util.HashMap;

public class b_2<K, V> extends HashMap<K, V> {
}
