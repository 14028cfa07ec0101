/*
 * Stand-in for Lottie's Content (Lottie is not served here): a return type only.
 */
package com.airbnb.lottie.animation.content;

public interface Content {
}
