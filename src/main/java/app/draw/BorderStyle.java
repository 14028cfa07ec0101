/*
 * Wraps a list of EmojiPart shapes. getParts returns the very list the constructor received, not a
 * copy, so later edits to it show through.
 */
package app.draw;

import java.util.List;

/**
 * An emoji border style: the shapes drawn as one icon along the border. Null parts draw no icon.
 */
public final class BorderStyle {
    private final List<EmojiPart> parts;

    public BorderStyle(List<EmojiPart> parts) {
        this.parts = parts;
    }

    public Iterable<EmojiPart> getParts() {
        return parts;
    }
}
