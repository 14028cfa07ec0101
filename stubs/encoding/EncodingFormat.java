/*
 * Stand-in for Google datatransport's Encoding (not served here), under the name the app's merged
 * code uses: the name of a payload encoding.
 */
package encoding;

public final class EncodingFormat {
    public final String name;

    public EncodingFormat(String name) {
        this.name = name;
    }
}
