/*
 * Stand-in for the Facebook SDK's in-app purchase history query (not served here), under the name
 * the app's merged code uses: there is no billing client, so a details query finds nothing and
 * runs its completion at once.
 */
package billing;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseHistoryQuery {
    public final List<String> purchases = new ArrayList<>();

    public void queryDetails(ArrayList<String> skus, Runnable onDone) {
        onDone.run();
    }
}
