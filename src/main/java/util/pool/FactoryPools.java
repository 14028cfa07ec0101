/*
 * Object pool helpers: create wraps a fixed-size SimplePool with a factory and a no-op resetter.
 * acquire takes a stored object, or a new one from the factory when the pool is empty, and release
 * resets an object and offers it back. Poolable objects have their state verifier's isReleased
 * flag cleared on acquire and set on release.
 */
package util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.StateVerifier;

public final class FactoryPools {

  public interface Poolable {

    StateVerifier.DefaultStateVerifier getPoolState();
  }

  public interface Factory<T> {

    T create();
  }

  public interface Resetter<T> {
    void reset(T object);
  }

  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
    }
  };

  @SuppressWarnings("unchecked")
  public static <T> FactoryPool<T> create(
      int maxPoolSize, Factory<T> factory) {
    // maxPoolSize must be positive, because SimplePool throws IllegalArgumentException for 0 or
    // less.
    return new FactoryPool<T>(new Pools.SimplePool<T>(maxPoolSize), factory, (Resetter<T>) NO_OP_RESETTER);
  }

  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> pool;

    public FactoryPool(
        Pools.SimplePool<T> pool,
        Factory<T> factory,
        Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public final T acquire() {
      T result = pool.acquire();
      // An empty pool sends acquire to the factory, and the creation is logged when the
      // FactoryPools tag allows VERBOSE.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      if (result instanceof Poolable) {
        ((Poolable) result).getPoolState().isReleased = false;
      }
      return result;
    }

    @Override
    public final boolean release(T instance) {
      // The flag is set before reset and storage, whatever pool.release returns.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getPoolState().isReleased = true;
      }
      resetter.reset(instance);
      // Returns false when the SimplePool already holds maxPoolSize objects, and the instance is
      // then dropped after being reset and marked released.
      return pool.release(instance);
    }
  }
}
