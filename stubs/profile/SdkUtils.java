/*
 * Stand-in for the Facebook SDK's FacebookException, under the name the app's code uses. The app
 * only receives it and prints it.
 */
package profile;

public class SdkUtils {
}
