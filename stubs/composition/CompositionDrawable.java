/*
 * Stand-in for Lottie's LottieDrawable (Lottie is not served here): a parameter type only.
 */
package composition;

public class CompositionDrawable {
}
