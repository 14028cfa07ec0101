/*
 * Stand-in for Lottie's BaseLayer (Lottie is not served here): a parameter type only.
 */
package com.airbnb.lottie.model.layer;

public class BaseLayer {
}
