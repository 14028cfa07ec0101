/*
 * Stand-in for androidx.core.util.Pools (androidx.core is an AAR, not served here): the Pool
 * interface and SimplePool, which keeps up to maxPoolSize released objects for reuse.
 */
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    public static class SimplePool<T> implements Pool<T> {
        private final Object[] pool;
        private int size;

        public SimplePool(int maxPoolSize) {
            // No check on maxPoolSize: zero gives a pool that keeps nothing and a negative size
            // throws NegativeArraySizeException, where androidx throws IllegalArgumentException
            // for any size below 1.
            pool = new Object[maxPoolSize];
        }

        @SuppressWarnings("unchecked")
        @Override
        public T acquire() {
            if (size == 0) {
                return null;
            }
            T instance = (T) pool[--size];
            pool[size] = null;
            return instance;
        }

        @Override
        public boolean release(T instance) {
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
}
