/*
 * Stand-in for kotlinx.coroutines' internal Symbol, under the name the app's code uses: a named
 * marker object, compared by identity.
 */
package state;

public class StateMarker {
    private final String symbol;

    public StateMarker(String symbol) {
        this.symbol = symbol;
    }
}
