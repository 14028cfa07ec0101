/*
 * Stand-in for Firebase's LibraryVersionComponent (not served here): only its extractor interface.
 */
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
