/*
 * Stand-in for Google Mobile Ads' internal listening executor service, under the name the app's
 * code uses. The app only passes it around, so it carries no thread pool here.
 */
package ads;

public class AdExecutor {
}
