/*
 * Accepts file names made of anr_log_, one or more digits and .json, such as anr_log_42.json;
 * matches() requires the whole name to fit, and the pattern is rebuilt on every call.
 */
package app.anr.logs;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AnrLogFilenameFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[] { "anr_log_" }, 1));
        Intrinsics.checkNotNullParameter(format, "java.lang.String.format(format, *args)");
        return Pattern.compile(format).matcher(name).matches();
    }
}
