/*
 * Stand-in for Volley's NetworkResponse (the copy inside Google Mobile Ads, not served here), under
 * its R8 name: b is the body, c the headers.
 */
package app.image;

import java.util.Map;

public class u7_2 {
    public byte[] b;
    public Map c;
}
