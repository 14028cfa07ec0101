/*
 * Stand-in for Glide's GlideBuilder (Glide is an AAR, not served here), holding only the
 * experiment flag whose class literal the app uses, as a key the retriever's experiment map never
 * holds.
 */
package com.bumptech.glide;

public final class GlideBuilder {
    private GlideBuilder() {
    }

    public static final class UseLifecycleInsteadOfInjectingFragments {
        private UseLifecycleInsteadOfInjectingFragments() {
        }
    }
}
