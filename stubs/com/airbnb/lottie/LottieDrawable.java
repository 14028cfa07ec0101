/*
 * Stand-in for Lottie's LottieDrawable (Lottie is not served here): a parameter type only.
 */
package com.airbnb.lottie;

/**
 * Not a Drawable here, unlike Lottie's.
 */
public class LottieDrawable {
}
