/*
 * Stand-in for Google Mobile Ads' internal holder of its shared executors, under the name the
 * app's code uses.
 */
package ads;

public class AdExecutors {
    public static final AdExecutor preferredExecutor = new AdExecutor();
    public static final AdExecutor alternateExecutor = new AdExecutor();
    public static final AdExecutor defaultExecutor = new AdExecutor();
    public static final AdExecutor callbackExecutor = new AdExecutor();
}
