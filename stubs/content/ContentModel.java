/*
 * Stand-in for Lottie's ContentModel (Lottie is not served here).
 */
package content;

import composition.CompositionDrawable;
import drawing.Content;
import layers.Layer;

public interface ContentModel {
    Content toContent(CompositionDrawable drawable, Layer layer);
}
