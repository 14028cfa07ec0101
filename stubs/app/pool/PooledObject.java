/*
 * Stand-in for Glide's FactoryPools.Poolable (Glide is an AAR, not served here): an object kept in
 * a pool for reuse.
 */
package app.pool;

/**
 * Empty here; Glide's FactoryPools.Poolable declares getVerifier().
 */
public interface PooledObject {
}
