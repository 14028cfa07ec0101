/*
 * Stand-in for one of Glide's experiment flags (Glide is an AAR, not served here), under its R8
 * name: only its class literal is used, as a key the retriever's experiment map never holds.
 */
package com.bumptech.glide;

public final class f_2 {
    private f_2() {
    }
}
