/*
 * Stand-in for Glide's MultiClassKey (Glide is not served here), under its R8 name: a type
 * argument only.
 */
package j5;

public class k_2 {
}
