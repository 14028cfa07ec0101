/*
 * Stand-in for androidx.core's PathParser (an AAR, not served here), under the name the app's code
 * uses: turns SVG path data into a Path, through the framework's own parser.
 */
package f0;

import android.graphics.Path;
import android.util.PathParser;

public final class IconPathLoader {
    public static Path load(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
