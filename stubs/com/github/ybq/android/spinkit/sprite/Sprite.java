/*
 * Stand-in for SpinKit's Sprite (SpinKit is not served here): the object whose properties an
 * AnimatorBuilder animates.
 */
package com.github.ybq.android.spinkit.sprite;

public class Sprite {
}
