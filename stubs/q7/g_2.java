/*
 * Stand-in for Google Play services' availability exception (not served here), under its R8 name.
 */
package q7;

public class g_2 extends Exception {
}
