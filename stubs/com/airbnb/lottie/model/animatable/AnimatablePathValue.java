/*
 * Stand-in for Lottie's AnimatablePathValue (Lottie is not served here): a field type only.
 */
package com.airbnb.lottie.model.animatable;

public class AnimatablePathValue {
}
