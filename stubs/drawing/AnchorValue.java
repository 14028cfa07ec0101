/*
 * Stand-in for Lottie's AnimatablePathValue (Lottie is not served here): a field type only.
 */
package drawing;

public class AnchorValue {
}
