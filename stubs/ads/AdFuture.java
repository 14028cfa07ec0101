/*
 * Stand-in for Google Mobile Ads' internal listenable future, under the name the app's code uses.
 * It holds no result and never completes.
 */
package ads;

public class AdFuture {
}
