/*
 * Stand-in for androidx.core's PathParser (an AAR, not served here): turns SVG path data into a
 * Path, through the framework's own parser.
 */
package androidx.core.graphics;

import android.graphics.Path;

public final class PathParser {
    public static Path createPathFromPathData(String pathData) {
        return android.util.PathParser.createPathFromPathData(pathData);
    }
}
