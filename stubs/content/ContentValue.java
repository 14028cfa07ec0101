/*
 * Stand-in for a Lottie value type (Lottie is not served here): a type argument only.
 */
package content;

public class ContentValue {
}
