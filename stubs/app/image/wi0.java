/*
 * Stand-in for a Google Mobile Ads internal yj0 subtype (not served here), under its R8 name; role
 * not identified.
 */
package app.image;

public class wi0 extends yj0 {
}
