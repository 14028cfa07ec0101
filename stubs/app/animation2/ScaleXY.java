/*
 * Stand-in for Lottie's ScaleXY (Lottie is not served here): a type argument only.
 */
package app.animation2;

public class ScaleXY {
}
