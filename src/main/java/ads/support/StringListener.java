/*
 * Empty subclass of n40 that StringRequest and UrlLoadErrorListener share as their listener type.
 */
package ads.support;

import app.image.n40;

public final class StringListener extends n40 {
}
