/*
 * Stand-in for androidx.core.util.Pools.SimplePool (not served here), under its R8 name: keeps up
 * to maxPoolSize released objects for reuse.
 */
package m0;

public class f_2<T> implements d_2<T> {
    private final Object[] pool;
    private int size;

    public f_2(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }

    @SuppressWarnings("unchecked")
    @Override
    public T b() {
        if (size == 0) {
            return null;
        }
        T instance = (T) pool[--size];
        pool[size] = null;
        return instance;
    }

    @Override
    public boolean a(T instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
