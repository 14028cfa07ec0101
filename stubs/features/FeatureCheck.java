/*
 * Stand-in for the Facebook SDK's FeatureManager (not served here), under the name the app's
 * merged code uses: only its callback, told whether a feature is enabled.
 */
package features;

public final class FeatureCheck {
    private FeatureCheck() {
    }

    public interface Callback {
        void onResult(boolean enabled);
    }
}
