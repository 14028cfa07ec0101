/*
 * Stand-in for Lottie's ScaleXY (Lottie is not served here): a type argument only.
 */
package com.airbnb.lottie.value;

public class ScaleXY {
}
