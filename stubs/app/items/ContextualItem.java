/*
 * Stand-in for the value Google datatransport's Dagger factory builds (not served here): a
 * context with a name and a number.
 */
package app.items;

import android.content.Context;

public class ContextualItem {
    public final int id;
    public final Context context;
    public final String name;

    public ContextualItem(int id, Context context, String name) {
        this.id = id;
        this.context = context;
        this.name = name;
    }
}
