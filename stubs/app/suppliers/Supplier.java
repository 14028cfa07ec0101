/*
 * Stand-in for the supplier type of Google datatransport's Dagger factories (not served here).
 */
package app.suppliers;

public interface Supplier {
    Object get();
}
