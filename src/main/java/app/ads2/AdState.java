/*
 * States an ad holder moves through: idle, loading, loaded, or failed to load.
 */
package app.ads2;

public enum AdState {
    AD_INIT,
    AD_LOADING,
    AD_LOADED,
    AD_LOAD_FAIL;

    private AdState() {
    }

}
