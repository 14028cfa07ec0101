/*
 * Stand-in for Lottie's Content (Lottie is not served here): a return type only.
 */
package drawing;

public interface Content {
}
