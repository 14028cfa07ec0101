/*
 * Stand-in for androidx.core.util.Pools.Pool (androidx.core is an AAR, not served here), under its
 * R8 name: b() acquires, a(T) releases.
 */
package m0;

public interface d_2<T> {
    T b();

    boolean a(T instance);
}
