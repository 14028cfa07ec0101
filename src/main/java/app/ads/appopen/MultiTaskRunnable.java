package app.ads.appopen;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable dùng chung cho nhiều việc, chọn theo taskType:
 *  - taskType=0    → payload=AppOpenAdManager , extra=Activity     : showAdIfAvailable(activity)
 *  - taskType=1    → payload=ArrayList<Pair>  , extra=GraphRequestBatch : gọi callback của từng request rồi callback của batch
 *  - taskType khác → payload=ViewIndexer          , extra=TimerTask    : lên lịch indexing job mỗi giây
 */
public final class MultiTaskRunnable implements Runnable {

    private final Object payload;
    private final Object extra;
    private final int taskType;

    /**
     * payload and extra must have the types listed for taskType. A mismatch fails with
     * ClassCastException in run().
     */
    public MultiTaskRunnable(Object payload, int taskType, Object extra) {
        this.taskType = taskType;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: { // hiển thị app open ad nếu có
                ((AppOpenAdManager) payload)
                        .showAdIfAvailable((Activity) extra);
                break;
            }
            case 1: { // gọi callback của từng request rồi callback của batch
                ArrayList callbacks = (ArrayList) payload;
                GraphRequestBatch requests = (GraphRequestBatch) extra;
                Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
                Intrinsics.checkNotNullParameter(requests, "$requests");
                // Every request callback runs before any batch callback. A null pair.second fails
                // the check before that request's onCompleted, and the remaining callbacks are not
                // reached.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    GraphRequest.Callback callback = (GraphRequest.Callback) pair.first;
                    Object second = pair.second;
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                    callback.onCompleted((GraphResponse) second);
                }
                for (GraphRequestBatch.Callback listener : (ArrayList<GraphRequestBatch.Callback>) requests.callbacks) {
                    listener.onBatchCompleted(requests);
                }
                break;
            }
            default: { // schedule indexing job
                ViewIndexer indexer = (ViewIndexer) payload;
                TimerTask timerTask = (TimerTask) extra;
                String TAG = ViewIndexer.TAG;

                // Does nothing while CrashShieldHandler has ViewIndexer disabled. Any Throwable, including a
                // failed parameter check, goes to CrashShieldHandler.handleThrowable rather than to the
                // caller.
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        Intrinsics.checkNotNullParameter(timerTask, "$indexingTask");

                        try {
                            // Cancel the previous timer first, so only one indexing timer runs per
                            // indexer.
                            Timer timer = indexer.indexingTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            indexer.lastIndexed = null;

                            // A cancelled Timer cannot take new tasks, so a fresh one is made.
                            // Delay 0 and period 1000 ms: the task runs at once, then about every
                            // second.
                            Timer newTimer = new Timer();
                            // A TimerTask can be scheduled only once; reusing one throws
                            // IllegalStateException. That is logged below, and indexingTimer keeps
                            // pointing at the cancelled timer.
                            newTimer.scheduleAtFixedRate(timerTask, 0L, 1000L);
                            indexer.indexingTimer = newTimer;
                        } catch (Exception e) {
                            Log.e(TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(ViewIndexer.class, th);
                    }
                }
                break;
            }
        }
    }
}
