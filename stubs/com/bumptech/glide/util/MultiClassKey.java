/*
 * Stand-in for Glide's MultiClassKey (Glide is not served here): a type argument only.
 */
package com.bumptech.glide.util;

public class MultiClassKey {
}
