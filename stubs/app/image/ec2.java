/*
 * Stand-in for the request dispatcher (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public interface ec2 {
    void o(dc2 input, qg2 output);

    void l(je0 call, r40 failure);
}
