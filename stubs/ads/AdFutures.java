/*
 * Stand-in for Google Mobile Ads' internal future helpers (Guava's Futures, repackaged), under the
 * name the app's code uses.
 */
package ads;

public class AdFutures {
    /**
     * The real helper runs the callback on the executor once the future completes. An AdFuture
     * stand-in never completes, so there is nothing to register and nothing is ever called.
     */
    public static void addCallback(AdFuture future, TaggedCallback callback, AdExecutor executor) {
    }
}
