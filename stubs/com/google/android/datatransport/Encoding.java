/*
 * Stand-in for Google datatransport's Encoding (not served here): the name of a payload encoding.
 */
package com.google.android.datatransport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
