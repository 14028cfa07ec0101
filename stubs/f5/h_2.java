/*
 * Stand-in for Glide's RequestOptions (Glide is an AAR, not served here), under its R8 name: a
 * fresh set of options; the settings themselves live in f5.a_2.
 */
package f5;

public class h_2 extends a_2 {
}
