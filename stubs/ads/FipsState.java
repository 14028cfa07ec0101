/*
 * Stand-in for Tink's TinkFipsUtil, under the name the app's code uses.
 */
package ads;

import java.util.logging.Logger;

public class FipsState {
    public static final Logger logger = Logger.getLogger(FipsState.class.getName());

    /** Tink requires FIPS only when built or configured for it; this build never is. */
    public static boolean fipsRequired() {
        return false;
    }
}
