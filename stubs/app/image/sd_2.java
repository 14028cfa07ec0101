/*
 * Stand-in for a pending reflective method lookup of Google Mobile Ads (not served here), under
 * its R8 name: a supplies the class loader, decryptor and key; b and c are the encrypted class and
 * method names; d receives the method found for parameter types e; f is released when the lookup
 * ends.
 */
package app.image;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class sd_2 {
    public Source a;
    public byte[] b;
    public byte[] c;
    public Method d;
    public Class[] e;
    public CountDownLatch f;

    /** What a points to (name ours: its R8 name is not known). */
    public static class Source {
        public ClassLoader c;
        public Decryptor d;
        public String e;
    }

    /** The decryptor a.d (name ours). No key is served here, so it always fails. */
    public static class Decryptor {
        public byte[] b(byte[] data, String key) throws tb_2 {
            throw new tb_2("no key");
        }
    }
}
