package app.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.image.SdkUtils;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.UploadWindowReader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dùng cho hai việc: đọc các event bị drop từ cursor để dựng metrics report,
 * và ghi paid event của app open ad lúc splash.
 */
public final class EventStoreReader implements OnPaidEventListener, SQLiteEventStore.Function {

    private final Object store;
    private final Object eventsByKey;
    private final Object metricsBuilder;

    /**
     * The three fields change meaning with the role. For apply they are SQLiteEventStore, Map and
     * ClientMetrics.Builder; for onPaidEvent they are SplashAdLoadCallback, Activity and
     * AppOpenAd. Calling the other method fails with ClassCastException.
     */
    public EventStoreReader(Object store, Object eventsByKey, Object metricsBuilder) {
        this.store = store;
        this.eventsByKey = eventsByKey;
        this.metricsBuilder = metricsBuilder;
    }

    @Override
    public final Object apply(Object input) {
        SQLiteEventStore store = (SQLiteEventStore) this.store;
        Map eventsByKey = (Map) this.eventsByKey;
        ClientMetrics.Builder metricsBuilder = (ClientMetrics.Builder) this.metricsBuilder;
        Cursor cursor = (Cursor) input;
        Encoding format = SQLiteEventStore.PROTOBUF_ENCODING;
        store.getClass();
        LogEventDropped.Reason loseReason;
        // Cursor columns: 0 is the source key, 1 the drop reason index, 2 the drop count. Rows
        // with the same key are appended in input order to one list in eventsByKey, which is the
        // caller's map and is changed in place.
        while (cursor.moveToNext()) {
            String key = cursor.getString(0);
            int reasonIdx = cursor.getInt(1);
            // Indexes 0 to 6 map to the reasons below. Any other value is logged and counted as
            // REASON_UNKNOWN.
            if (reasonIdx == 0) {
                loseReason = LogEventDropped.Reason.REASON_UNKNOWN;
            } else if (reasonIdx == 1) {
                loseReason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            } else if (reasonIdx == 2) {
                loseReason = LogEventDropped.Reason.CACHE_FULL;
            } else if (reasonIdx == 3) {
                loseReason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
            } else if (reasonIdx == 4) {
                loseReason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
            } else if (reasonIdx == 5) {
                loseReason = LogEventDropped.Reason.INVALID_PAYLOD;
            } else if (reasonIdx == 6) {
                loseReason = LogEventDropped.Reason.SERVER_ERROR;
            } else {
                Logging.debug(reasonIdx, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                loseReason = LogEventDropped.Reason.REASON_UNKNOWN;
            }
            long dropCount = cursor.getLong(2);
            if (!eventsByKey.containsKey(key)) {
                eventsByKey.put(key, new ArrayList());
            }
            ((List) eventsByKey.get(key)).add(new LogEventDropped(dropCount, loseReason));
        }
        // One LogSourceMetrics per key is appended to the builder's list. Each holds an unmodifiable
        // view of that key's list, not a copy.
        for (Map.Entry entry : (Set<Map.Entry>) eventsByKey.entrySet()) {
            int capacity = LogSourceMetrics.DEFAULT_CAPACITY;
            new ArrayList();
            LogSourceMetrics sourceMetrics = new LogSourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
            metricsBuilder.sourceMetrics.add(sourceMetrics);
        }
        long now = store.clock.getTime();
        SQLiteDatabase database = store.getDatabase();
        // The last-upload read runs in a transaction that is always ended in finally, so a failing
        // query does not leave the database inside a transaction.
        database.beginTransaction();
        TimeWindow uploadWindow;
        try {
            uploadWindow = (TimeWindow) SQLiteEventStore.tryWithCursor(
                    database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                    new UploadWindowReader(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        metricsBuilder.window = uploadWindow;
        long pageCount = store.getPageCount();
        // Used size is page size times page count, e.g. 4096 bytes × 250 pages = 1,024,000 bytes,
        // reported against the EventStoreConfig.DEFAULT limit.
        long usedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxBytes = EventStoreConfig.DEFAULT.maxStorageSizeBytes;
        StorageMetrics storageUsage = new StorageMetrics(usedBytes, maxBytes);
        metricsBuilder.storeMetrics = new GlobalMetrics(storageUsage);
        metricsBuilder.appName = store.nameSupplier.get();
        // sourceMetrics is wrapped as an unmodifiable view, so later additions to the builder's
        // list appear in this report.
        return new ClientMetrics(metricsBuilder.window, Collections.unmodifiableList(metricsBuilder.sourceMetrics), metricsBuilder.storeMetrics, metricsBuilder.appName);
    }

    /**
     * Splash role: logs ad_paid against the manager's application, then the revenue with the
     * activity's application context and the adapter class name of the loaded ad.
     */
    @Override
    public final void onPaidEvent(AdValue value) {
        SplashAdLoadCallback loadCallback = (SplashAdLoadCallback) this.store;
        Context context = (Activity) this.eventsByKey;
        AppOpenAd ad = (AppOpenAd) this.metricsBuilder;
        AppOpenAdManager appOpenManager = loadCallback.appOpenManager;
        SdkUtils.logAdEvent(appOpenManager.application, "open_app", "openAd", "ad_paid", appOpenManager.adUnitId);
        SdkUtils.logPaidEvent(context.getApplicationContext(), value, loadCallback.appOpenManager.adUnitId, ad.getResponseInfo().getMediationAdapterClassName(), "app_open");
    }
}
