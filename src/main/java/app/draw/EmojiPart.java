/*
 * Carries one path string that cannot change after construction; getPath hands it back as stored.
 */
package app.draw;

/**
 * One shape of an emoji border icon, as SVG path data on a 64-unit grid.
 */
public final class EmojiPart {
    private final String path;

    public EmojiPart(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
