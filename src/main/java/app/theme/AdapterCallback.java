/*
 * Both hooks take no arguments, so the screen learns only that an item was bound or touched, not
 * which one.
 */
package app.theme;

/**
 * Tells the screen showing a theme pager about its items: ThemeListAdapter and PreviewAdapter
 * call onItemBound after binding an item, and their touch listeners call onItemTouched when an
 * item is touched.
 */
public interface AdapterCallback {
    void onItemBound();

    void onItemTouched();
}
