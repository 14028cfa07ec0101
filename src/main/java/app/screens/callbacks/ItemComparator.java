package app.screens.callbacks;

import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

/**
 * Comparator implementation for comparing ItemTheme or CustomAttribute objects based on the operation type.
 */
public final class ItemComparator implements Comparator {
    /**
     * The kind of operation to perform.
     */
    public final int kind;

    /**
     * Constructor for the ItemComparator class.
     *
     * @param kind The kind of operation to perform.
     */
    public ItemComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Compares two objects based on the operation type.
     *
     * @param o1 The first object to be compared.
     * @param o2 The second object to be compared.
     * @return A negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater than the second.
     */
    @Override
    public int compare(Object o1, Object o2) {
        // Kind 0 compares ItemTheme values. Every other kind passes the pair to
        // SessionReportingCoordinator.b as CustomAttribute objects.
        switch (kind) {
            case 0: // Comparator<ItemTheme> in ListThemesActivity, newest first
                ItemTheme t1 = (ItemTheme) o1;
                ItemTheme t2 = (ItemTheme) o2;
                // The arguments are swapped so that larger saved times sort first. Long.compare
                // avoids the overflow that subtracting the times could cause. For example, times
                // 200 and 100 put 200 first.
                return Long.compare(t2.getSavedTime(), t1.getSavedTime());
            default: // Comparator<CustomAttribute>
                return SessionReportingCoordinator.b((CrashlyticsReport.CustomAttribute) o1,
                        (CrashlyticsReport.CustomAttribute) o2);
        }
    }
}
