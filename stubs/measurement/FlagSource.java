/*
 * Stand-in for one of Firebase measurement's phenotype flag holders, under the name the app's
 * code uses. No phenotype values are served here, so the flag reads as off.
 */
package measurement;

import java.util.function.Supplier;

public class FlagSource {
    public static final Supplier<FlagSource> supplier = FlagSource::new;

    public boolean readFlag() {
        return false;
    }
}
