/*
 * Stand-in for Play services' OnCompleteListener (an AAR, not served here), under its R8 name.
 */
package p8;

public interface d_2 {
    void b(i_2 task);
}
