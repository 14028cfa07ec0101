/*
 * Stand-in for androidx.collection.ArrayMap (an AAR, not served here).
 */
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
